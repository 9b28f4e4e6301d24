/*
 * Carries one team's icon reference and score as a Parcelable value. writeToParcel writes icon
 * then score, and CREATOR reads them back in that same order. Score is non-null, so reading it
 * asserts with !! and throws if the parcel held null there.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.os.Parcel
import android.os.Parcelable

data class MatchTeam(
        val icon: String?,
        val score: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchTeam> = object : Parcelable.Creator<MatchTeam> {
            override fun createFromParcel(parcel: Parcel): MatchTeam {
                return MatchTeam(parcel.readString(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MatchTeam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
