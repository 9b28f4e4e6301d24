/*
 * Parcelable team data for the match bar. Only icon may be null.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MatchTeam(val name: String, val icon: String?, val score: String) : Parcelable
