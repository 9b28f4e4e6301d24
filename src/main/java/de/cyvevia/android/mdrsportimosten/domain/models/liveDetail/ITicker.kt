package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Ticker entries together with the rating switch; null ratingEnabled is distinct from false.
 */
interface ITicker {
    /**
     * Support Text
     */
    fun getLabel(): String

    /**
     * Eintrage im Ticker
     */
    fun getEntries(): List<ITickerEntry>

    /**
     * Rating aktiviert ?
     */
    fun getRatingEnabled(): Boolean?
}
