package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Match statistics. Changes reuse the IGoal shape, and spectator numbers may be null when none are
 * reported.
 */
interface IStatistics {
    /**
     * Header für die Liveliste mit den Ereignissen
     */
    val label: String?

    /**
     * Anzahl der Zuschauer
     */
    val numberOfSpectators: String?

    /**
     * Liste mit den Toren
     */
    val goals: List<IGoal>?

    /**
     * Liste mit den Änderungen
     */
    val changes: List<IGoal>?

    /**
     * Liste mit den Karten
     */
    val cards: List<ICard>?
}
