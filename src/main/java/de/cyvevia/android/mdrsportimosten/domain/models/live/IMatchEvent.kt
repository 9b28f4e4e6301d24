package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * Title, short title and summary of an event, shared by live list and detail.
 */
interface IMatchEvent {
    /**
     * Title des Ereignisses
     */
    fun getTitle(): String

    /**
     * Label des Ereignisses
     */
    fun getShortTitle(): String

    /**
     * Informationen zum Ereignis
     */
    fun getSummary(): String
}
