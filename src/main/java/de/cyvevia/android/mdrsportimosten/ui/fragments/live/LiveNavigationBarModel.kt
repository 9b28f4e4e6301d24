/*
 * Parcelable bar content: either a match bar with home and away teams, or an event bar showing a
 * short title.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class LiveNavigationBarModel : Parcelable {

    @Parcelize
    class MatchNavigationBar(val teamHome: MatchTeam, val teamAway: MatchTeam) : LiveNavigationBarModel()

    @Parcelize
    class EventNavigationBar(val shortTitle : String) : LiveNavigationBarModel()

}
