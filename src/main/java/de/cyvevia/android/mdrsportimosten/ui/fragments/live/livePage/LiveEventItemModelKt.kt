/*
 * Turns live page rows into navigation bar models for the ticker detail screen and for the live
 * screen. Match rows become a home team on top and an away team below, each with its logo and
 * score; event rows become just the event's short title. Missing names, logos and titles fall back
 * to empty strings, and a missing score falls back to a dash.
 */
@file:JvmName("LiveEventItemModelKt")

package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveNavigationBarModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.MatchTeam
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel
import de.cyvevia.framework.util.AspectRatio

fun LiveEventItemModel.LiveEventNotEmptyModel.LiveEventMatchItemModel.toTickerNavigationBarModel() : TickerNavigationBarModel.MatchNavigationBar {
    // The home team goes first and is shown on top; the away team goes second and is shown below.
    val teams = Pair(match.teamHome, match.teamAway)

    // Each ticker team gets its name, a 1:1 logo image at TEAM_LOGO_SIZE and its score, so a match
    // with no score yet shows "-" on both sides.
    val topTeam = MatchTeam(
        teams.first?.name ?: "",
        teams.first?.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE) ?: "",
        match.score?.teamHome ?: "-"
    )

    val bottomTeam = MatchTeam(
        teams.second?.name ?: "",
        teams.second?.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE) ?: "",
        match.score?.teamAway ?: "-"
    )

    return TickerNavigationBarModel.MatchNavigationBar(topTeam, bottomTeam)
}

/**
 * Uses the same mapping as for running matches, so a future match whose score is null shows "-"
 * for both teams.
 */
fun LiveEventItemModel.LiveEventNotEmptyModel.LiveEventFutureMatchItemModel.toTickerNavigationBarModel() : TickerNavigationBarModel.MatchNavigationBar {
    val teams = Pair(match.teamHome, match.teamAway)

    val topTeam = MatchTeam(
        teams.first?.name ?: "",
        teams.first?.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE) ?: "",
        match.score?.teamHome ?: "-"
    )

    val bottomTeam = MatchTeam(
        teams.second?.name ?: "",
        teams.second?.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE) ?: "",
        match.score?.teamAway ?: "-"
    )

    return TickerNavigationBarModel.MatchNavigationBar(topTeam, bottomTeam)
}

fun LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel.toTickerNavigationBarModel() : TickerNavigationBarModel.EventNavigationBar {
    // A null event or a null short title gives an empty title string.
    return TickerNavigationBarModel.EventNavigationBar(match.event?.shortTitle ?: "")
}

/**
 * Both match kinds share one branch. Unlike in the ticker mapping, the live bar's MatchTeam takes
 * only a logo and a score, with no team name.
 */
fun LiveEventItemModel.LiveEventNotEmptyModel.toLiveNavigationBarModel(): LiveNavigationBarModel {
    when (this) {
        is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel -> {
            return LiveNavigationBarModel.EventNavigationBar(match.event?.shortTitle ?: "")
        }
        is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventFutureMatchItemModel,
        is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventMatchItemModel -> {
            val teams = Pair(match.teamHome, match.teamAway)

            val topTeam = de.cyvevia.android.mdrsportimosten.ui.fragments.live.MatchTeam(
                teams.first?.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE)
                    ?: "",
                match.score?.teamHome ?: "-"
            )

            val bottomTeam = de.cyvevia.android.mdrsportimosten.ui.fragments.live.MatchTeam(
                teams.second?.logo?.getImage(AspectRatio.V1x1, TEAM_LOGO_SIZE)
                    ?: "",
                match.score?.teamAway ?: "-"
            )

            return LiveNavigationBarModel.MatchNavigationBar(topTeam, bottomTeam)
        }
    }
}
