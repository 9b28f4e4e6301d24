/*
 * The IMediaStreams constructor reads both urls once. writeToParcel writes the adaptive url and
 * then the progressive url, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. Changing the order on one side only would swap the two urls.
 */
package de.cyvevia.framework.parcerableModels.media.video

import android.os.Parcel
import android.os.Parcelable

import de.cyvevia.framework.models.media.IMediaStreams

/**
 * Parcelable copy of an IMediaStreams; a null source gives a model with both URLs null.
 */
class MediaStreamModel(private val adaptiveStreamUrl: String?, private val progressiveStreamUrl: String?) : IMediaStreams, Parcelable {

    constructor(mediaStreams: IMediaStreams?) : this(mediaStreams?.adaptiveStreamUrl, mediaStreams?.progressiveStreamUrl)

    /**
     * readString gives back null for a null written by writeString, so a missing url stays missing
     * after the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun getAdaptiveStreamUrl(): String? {
        return adaptiveStreamUrl
    }

    override fun getProgressiveStreamUrl(): String? {
        return progressiveStreamUrl
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adaptiveStreamUrl)
        parcel.writeString(progressiveStreamUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaStreamModel> {
        override fun createFromParcel(parcel: Parcel): MediaStreamModel {
            return MediaStreamModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaStreamModel?> {
            return arrayOfNulls(size)
        }
    }
}
