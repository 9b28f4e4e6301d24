package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * A penalty entry, for example a card, with its period, team and player as plain strings.
 */
interface ICard {
    /**
     * Spielzeit
     */
    val period: String?

    /**
     * Kürzel Strafseverneräge
     */
    val icon: String?

    /**
     * Tetx der Strafe
     */
    val text: String?

    /**
     * Mannschaft der Spieler
     */
    val team: String?

    /**
     * Vollständiger namen des Spielers
     */
    val person: String?

    /**
     * URL vom Icon
     */
    val iconUrl: String?
}
