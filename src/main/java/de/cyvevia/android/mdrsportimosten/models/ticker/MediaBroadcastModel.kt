/*
 * Holds a parcelable copy of an IMediaBroadcast's six string fields so it can be passed through a
 * Parcel. The secondary constructor copies the fields from any IMediaBroadcast and leaves them all
 * null when it gets null. writeToParcel writes a marker and then the six strings. The nested
 * Creator reads the marker and then the strings back in the same order, so the two sequences must
 * change together. The companion exposes the Creator as CREATOR, which the Android framework
 * expects when recreating Parcelable objects.
 */
package de.cyvevia.android.mdrsportimosten.models.ticker

import android.os.Parcel
import android.os.Parcelable

import de.cyvevia.framework.models.media.IMediaBroadcast

class MediaBroadcastModel() : IMediaBroadcast, Parcelable {

    private var mTitle: String? = null
    private var mSeriesTitle: String? = null
    private var mChannel: String? = null
    private var mStartDate: String? = null
    private var mEndDate : String? = null
    private var mAvBroadcastingDateTime : String? = null

    /**
     * A null broadcast yields a model whose getters all return null.
     */
    constructor(brodcast: IMediaBroadcast?): this() {
        brodcast?.let {
            mTitle = it.getTitle()
            mSeriesTitle = it.getSeriesTitle()
            mChannel = it.getChannel()
            mStartDate = it.getStartDate()
            mEndDate = it.getEndDate()
            mAvBroadcastingDateTime = it.getAVBroadcastingTime()
        }
    }

    override fun getAVBroadcastingTime(): String? {
        return mAvBroadcastingDateTime
    }

    override fun getStartDate(): String? {
        return mStartDate
    }

    override fun getEndDate(): String? {
        return mEndDate
    }

    override fun getTitle(): String? {
        return mTitle
    }

    override fun getChannel(): String? {
        return mChannel
    }

    override fun getSeriesTitle(): String? {
        return mSeriesTitle
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    // A presence marker, then the six fields
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Because this always writes 1, a model written here always reads back as non-null.
        writeInt(1)
        writeString(mTitle)
        writeString(mSeriesTitle)
        writeString(mChannel)
        writeString(mStartDate)
        writeString(mEndDate)
        writeString(mAvBroadcastingDateTime)
    }

    /**
     * The nullable type argument lets createFromParcel return null for a zero marker.
     */
    class Creator : Parcelable.Creator<MediaBroadcastModel?> {
        /**
         * Any nonzero marker gives a model with the six fields read in the order written; zero gives null.
         */
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) {
            MediaBroadcastModel().apply {
                mTitle = parcel.readString()
                mSeriesTitle = parcel.readString()
                mChannel = parcel.readString()
                mStartDate = parcel.readString()
                mEndDate = parcel.readString()
                mAvBroadcastingDateTime = parcel.readString()
            }
        } else null

        override fun newArray(size: Int): Array<MediaBroadcastModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field on MediaBroadcastModel, where Android's Parcelable
         * lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MediaBroadcastModel?> = Creator()
    }
}
