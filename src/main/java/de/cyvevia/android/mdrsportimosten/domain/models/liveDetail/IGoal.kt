package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * A goal entry; the score is kept as a string, not as an IScore.
 */
interface IGoal {
    /**
     * Zeit der Tore
     */
    fun getPeriod(): String

    /**
     * Schütze
     */
    fun getPerson(): String

    /**
     * Torname
     */
    fun getTeam(): String

    /**
     * Tor Resultat
     */
    fun getScore(): String
}
