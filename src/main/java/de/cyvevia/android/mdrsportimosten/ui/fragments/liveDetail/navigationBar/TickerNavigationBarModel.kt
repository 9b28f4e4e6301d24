/*
 * Describes the two forms the live ticker's navigation bar can take: a short title for an event,
 * or a home and an away team for a match.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Sealed and Parcelable, so either variant can be put into a Bundle and handled exhaustively in a
 * when.
 */
sealed class TickerNavigationBarModel : Parcelable {

    @Parcelize
    data class EventNavigationBar(
        val shortTitle: String
    ): TickerNavigationBarModel()

    @Parcelize
    data class MatchNavigationBar(
        val teamHome: MatchTeam,
        val teamAway: MatchTeam
    ): TickerNavigationBarModel()

}
