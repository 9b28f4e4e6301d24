/*
 * One page of news items, with whether and where the next page is.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

class NewsModel(
	val hasNext: Boolean,
	val nextLink: String?,
	val newsItems: List<INewsItem>
)
