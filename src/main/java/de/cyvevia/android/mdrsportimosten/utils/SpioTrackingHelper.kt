/*
 * Name and title string constants for tracking the ticker, news, and current and finished live
 * screens, plus an extra value for team news.
 */
package de.cyvevia.android.mdrsportimosten.utils

const val TRACKING_TICKER_NAME = "ticker"
const val TRACKING_TICKER_TITLE = "TICKER"

const val TRACKING_NEWS_NAME = "news"
const val TRACKING_NEWS_TITLE = "NEWS"
const val TRACKING_NEWS_EXTRA_TEAM_NEWS = "vereinsnews"

const val TRACKING_LIVE_AKTUELL_NAME = "live.aktuell"
const val TRACKING_LIVE_AKTUELL_TITLE = "LIVE AKTUELL"

const val TRACKING_LIVE_FINISHED_NAME = "live.beendet"
const val TRACKING_LIVE_FINISHED_TITLE = "LIVE BEENDET"
