package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * Top-level live list response with its reload interval, filter options and events.
 */
interface ILive {
    /**
     * Typ des Teasers
     */
    val type: String

    /**
     * Intervall des Reload
     */
    val reloadInterval: Int

    /**
     * Filteroptionen
     */
    val filterOptions: List<IFilter>?

    /**
     * Liste mit den Events
     */
    val liveEvents: List<ILiveEvent>
}
