/*
 * Maps a network HeaderModel to the navigation bar model. An Event keeps only its short title, and
 * a Match copies each team's name, icon and score into MatchTeam.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar

import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.HeaderModel

fun HeaderModel.toTickerNavigationBarModel(): TickerNavigationBarModel =
  when (this) {
    is HeaderModel.Event -> {
      TickerNavigationBarModel.EventNavigationBar(shortTitle)
    }
    is HeaderModel.Match -> {
      TickerNavigationBarModel.MatchNavigationBar(
        teamHome = MatchTeam(name = teamHome.name, icon = teamHome.icon, score = teamHome.score),
        teamAway = MatchTeam(name = teamAway.name, icon = teamAway.icon, score = teamAway.score)
      )
    }
  }
