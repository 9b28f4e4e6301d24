package de.cyvevia.android.mdrsportimosten.domain.models.live

/**
 * Labelled summary text of an event.
 */
interface IMatchSummary {
    /**
     * Label der Zusammenfassung
     */
    val label: String?

     /**
     * Zusammenfassung des Ereignisses
     */
    val text: String?
}
