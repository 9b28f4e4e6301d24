/*
 * Carries a feed's title, request parameter and tracking name, and makes them Parcelable by
 * writing and reading the three strings in one fixed order.
 */
package de.cyvevia.framework.presenter.list

import android.os.Parcel
import android.os.Parcelable

data class ArticleFeedType(
    val title: String,
    val requestParam: String,
    val trackingName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(requestParam)
        parcel.writeString(trackingName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleFeedType> {
        /**
         * Reads the strings back in the same order writeToParcel wrote them; a null read fails on
         * the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): ArticleFeedType {
            return ArticleFeedType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ArticleFeedType?> = arrayOfNulls(size)
    }
}
