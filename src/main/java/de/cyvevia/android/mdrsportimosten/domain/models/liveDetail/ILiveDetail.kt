package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Detail response for one event, with its own reload interval.
 */
interface ILiveDetail {
    /**
     * Typ name
     */
    val type: String

    /**
     * Intervall des Reloads
     */
    val reloadInterval: Int

    /**
     * Hauptteil des Content
     */
    val event: ILiveDetailEvent
}
