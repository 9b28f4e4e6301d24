/*
 * Tags the first element of a news page key pair, as GetNewsRxRepository builds it.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

/**
 * Kind of a news page key: FILTER = the first page for a filter value, URL = the next-page link of the page before,
 * EMPTY = there is no further page.
 */
enum class KeyType {
	EMPTY,
	URL,
	FILTER
}
