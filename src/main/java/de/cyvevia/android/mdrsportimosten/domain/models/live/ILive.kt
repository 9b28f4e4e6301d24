package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * Top-level live list response with its reload interval, filter options and events.
 */
interface ILive {
    /**
     * Typ des Teasers
     */
    fun getType(): String

    /**
     * Intervall des Reload
     */
    fun getReloadInterval(): Int

    /**
     * Filteroptionen
     */
    fun getFilterOptions(): List<IFilter>

    /**
     * Liste mit den Events
     */
    fun getLiveEvents(): List<ILiveEvent>
}
