package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * A goal entry; the score is kept as a string, not as an IScore.
 */
interface IGoal {
    /**
     * Zeit der Tore
     */
    val period: String?

    /**
     * Schütze
     */
    val person: String?

    /**
     * Torname
     */
    val team: String?

    /**
     * Tor Resultat
     */
    val score: String?
}
