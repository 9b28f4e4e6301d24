package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * Labelled summary text of an event.
 */
interface IMatchSummary {
    /**
     * Label der Zusammenfassung
     */
    fun getLabel(): String

     /**
     * Zusammenfassung des Ereignisses
     */
    fun getText(): String
}
