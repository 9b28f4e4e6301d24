package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * A penalty entry, for example a card, with its period, team and player as plain strings.
 */
interface ICard {
    /**
     * Spielzeit
     */
    fun getPeriod(): String

    /**
     * Kürzel Strafseverneräge
     */
    fun getIcon(): String

    /**
     * Tetx der Strafe
     */
    fun getText(): String

    /**
     * Mannschaft der Spieler
     */
    fun getTeam(): String

    /**
     * Vollständiger namen des Spielers
     */
    fun getPerson(): String

    /**
     * URL vom Icon
     */
    fun getIconUrl(): String
}
