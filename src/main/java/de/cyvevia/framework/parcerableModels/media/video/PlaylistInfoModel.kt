/*
 * Carries a playlist's page URL and API link as an IPlaylist that can be passed through a Parcel.
 * It is built either from any IPlaylist or from a Parcel, and writeToParcel writes the two strings
 * in the order the Parcel constructor reads them, HTML URL first.
 */
package de.cyvevia.framework.parcerableModels.media.video

import android.os.Parcel
import android.os.Parcelable

import de.cyvevia.framework.models.media.IPlaylist

class PlaylistInfoModel(private val htmlUrl : String?, private val apiLink : String?) : IPlaylist, Parcelable {

    override fun getHtmlUrl(): String? {
        return htmlUrl
    }

    override fun getApiLink(): String? {
        return apiLink
    }

    constructor(parcel: Parcel) : this(parcel.readString(),
            parcel.readString()) {
    }

    constructor(playlistInfoModel: IPlaylist) : this(playlistInfoModel.htmlUrl, playlistInfoModel.apiLink)

    /**
     * Goes through the getters rather than the fields, so the values written are whatever the
     * getters return.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(getHtmlUrl())
        parcel.writeString(getApiLink())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistInfoModel> {
        override fun createFromParcel(parcel: Parcel): PlaylistInfoModel {
            return PlaylistInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
