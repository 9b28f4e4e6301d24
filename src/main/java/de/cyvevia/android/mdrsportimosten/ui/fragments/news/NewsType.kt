/*
 * Maps each kind of news to its type string.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

enum class NewsType(val type: String) {
	ARTICLE("article"),
	VIDEO("video"),
	AUDIO("audio")
}
