/*
 * Pairs a title with its content list, and turns match and event models into the navigation bar
 * model the ticker detail screen shows.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.MatchTeam
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel

data class SubscriptionContentModel(
    val title: SubscriptionTitleModel,
    val contentList: List<SubTeamSportModel>
)

/**
 * Events have no teams, so the navigation bar shows only the short title.
 */
fun SubTeamSportModel.ShowModel.Event.toTickerNavBarModel() =
    TickerNavigationBarModel.EventNavigationBar(shortTitle)

/**
 * The home team comes first and the away team second, each given as name, icon and score.
 */
fun SubTeamSportModel.ShowModel.Match.toTickerNavBarModel() =
    TickerNavigationBarModel.MatchNavigationBar(
        MatchTeam(teamHomeName, teamHomeIcon, teamHomeScore),
        MatchTeam(teamAwayName, teamAwayIcon, teamAwayScore)
    )
