package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Detail response for one event, with its own reload interval.
 */
interface ILiveDetail {
    /**
     * Typ name
     */
    fun getType(): String

    /**
     * Intervall des Reloads
     */
    fun getReloadInterval(): Int

    /**
     * Hauptteil des Content
     */
    fun getEvent(): ILiveDetailEvent
}
