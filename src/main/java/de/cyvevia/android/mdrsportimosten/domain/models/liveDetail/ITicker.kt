package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Ticker entries together with the rating switch; null ratingEnabled is distinct from false.
 */
interface ITicker {
    /**
     * Support Text
     */
    val label: String?

    /**
     * Eintrage im Ticker
     */
    val entries: List<ITickerEntry>

    /**
     * Rating aktiviert ?
     */
    val ratingEnabled: Boolean?
}
