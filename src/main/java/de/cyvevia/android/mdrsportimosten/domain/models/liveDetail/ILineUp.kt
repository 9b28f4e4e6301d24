package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam

/**
 * Line-ups of both teams, with home and away entries in separate lists.
 */
interface ILineUp {
    /**
     * Support Text
     */
    val label: String?

    /**
     * Heim Team
     */
    val teamHome: ITeam?

    /**
     * Team auswärts
     */
    val teamAway: ITeam?

    /**
     * Line up Heim Team
     */
    val teamHomeTexts: List<ILineUpItem>?

    /**
     * Line up Team auswärts
     */
    val teamAwayTexts: List<ILineUpItem>?
}
