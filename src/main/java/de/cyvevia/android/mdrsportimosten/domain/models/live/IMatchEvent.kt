package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * Title, short title and summary of an event, shared by live list and detail.
 */
interface IMatchEvent {
    /**
     * Title des Ereignisses
     */
    val title: String?

    /**
     * Label des Ereignisses
     */
    val shortTitle: String?

    /**
     * Informationen zum Ereignis
     */
    val summary: String?
}
