package de.cyvevia.android.mdrsportimosten.ui.fragments.news

/**
 * Ends the feed: the load after the last page fails with it, and the screen shows no error for it.
 */
class EndOfListException : Exception()
