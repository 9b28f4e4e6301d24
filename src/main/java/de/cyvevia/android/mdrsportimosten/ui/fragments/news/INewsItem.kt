package de.cyvevia.android.mdrsportimosten.ui.fragments.news

/**
 * A row of the news feed: a teaser (NewsItemModel) or the end-of-list row (NoMoreElements).
 */
interface INewsItem
