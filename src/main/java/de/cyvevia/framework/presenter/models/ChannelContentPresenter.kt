/*
 * Carries one entry of a channel's running order through a Parcel, with an observable flag the
 * view binds to. The flag is written as an int, so it survives being passed in a Bundle with the
 * two strings.
 */
package de.cyvevia.framework.presenter.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

/**
 * One title in a live channel's running order; mIsCurrentPlaying marks the title on air.
 */
class ChannelContentPresenter(val title: String?, val interpreter: String?) : Parcelable {

    val mIsCurrentPlaying = ObservableBoolean(false)

    override fun describeContents() = 0

    /** Written as title, interpreter, playing flag. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(interpreter)
        parcel.writeInt(if (mIsCurrentPlaying.get()) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelContentPresenter> {
            override fun createFromParcel(parcel: Parcel) =
                ChannelContentPresenter(parcel.readString(), parcel.readString()).apply {
                    mIsCurrentPlaying.set(parcel.readInt() != 0)
                }

            override fun newArray(size: Int): Array<ChannelContentPresenter?> = arrayOfNulls(size)
        }
    }
}
