package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Match statistics. Changes reuse the IGoal shape, and spectator numbers may be null when none are
 * reported.
 */
interface IStatistics {
    /**
     * Header für die Liveliste mit den Ereignissen
     */
    fun getLabel(): String

    /**
     * Anzahl der Zuschauer
     */
    fun getNumberOfSpectators(): String?

    /**
     * Liste mit den Toren
     */
    fun getGoals(): List<IGoal>

    /**
     * Liste mit den Änderungen
     */
    fun getChanges(): List<IGoal>

    /**
     * Liste mit den Karten
     */
    fun getCards(): List<ICard>
}
