package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam

/**
 * Line-ups of both teams, with home and away entries in separate lists.
 */
interface ILineUp {
    /**
     * Support Text
     */
    fun getLabel(): String

    /**
     * Heim Team
     */
    fun getTeamHome(): ITeam

    /**
     * Team auswärts
     */
    fun getTeamAway(): ITeam

    /**
     * Line up Heim Team
     */
    fun getTeamHomeTexts(): List<ILineUpItem>

    /**
     * Line up Team auswärts
     */
    fun getTeamAwayTexts(): List<ILineUpItem>
}
