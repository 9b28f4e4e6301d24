/*
 * Callbacks a news screen implements for its rows' visibility and link events.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

/**
 * What the news rows ask of their screen.
 */
interface NewsActions {
	fun onBreakingNewsVisible()

	fun onWebNewsClicked(url: String)
}
