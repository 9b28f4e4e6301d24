/*
 * Holds one channel entry with id, title and optional tag, plus an observable active flag, and
 * makes it parcelable. create turns a list of streams into these entries in the same order, all
 * inactive.
 */
package de.cyvevia.framework.presenter.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import de.cyvevia.framework.models.IStream

/**
 * One live channel in the audio player's channel list; mIsActive marks the channel playing.
 */
class ChannelPresenter(val id: String, val title: String, val tag: String?) : Parcelable {

    val mIsActive = ObservableBoolean(false)

    override fun describeContents() = 0

    /** Written as id, title, tag, active flag. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(tag)
        parcel.writeInt(if (mIsActive.get()) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelPresenter> {
            override fun createFromParcel(parcel: Parcel) =
                ChannelPresenter(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString()).apply {
                    mIsActive.set(parcel.readInt() != 0)
                }

            override fun newArray(size: Int): Array<ChannelPresenter?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun create(streams: List<IStream>): List<ChannelPresenter> = streams.map { ChannelPresenter(it.id, it.title, it.tag) }
    }
}
