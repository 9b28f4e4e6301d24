package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.MatchTeam
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel

/**
 * Events have no teams, so the navigation bar shows only the summary text.
 */
fun SubTeamSportModel.ShowModel.Event.toTickerNavBarModel() =
    TickerNavigationBarModel.EventNavigationBar(summary)

/**
 * Home is passed first and away second, in that order.
 */
fun SubTeamSportModel.ShowModel.Match.toTickerNavBarModel() =
    TickerNavigationBarModel.MatchNavigationBar(
        MatchTeam(teamHomeName, teamHomeIcon, teamHomeScore),
        MatchTeam(teamAwayName, teamAwayIcon, teamAwayScore)
    )
