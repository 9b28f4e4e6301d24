/*
 * Holds bindable state for a channel list and the content items shown for it, and makes that state
 * parcelable. populateChannels builds the channel list and then calls findActiveChannel, which
 * marks the channel whose id matches the content id and records its index. addContentPresenters
 * appends content items. When the title resource flag is true, it also points the scroll position
 * one past the currently playing item. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them.
 */
package de.cyvevia.framework.presenter.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.appsfactory.mvplib.annotations.MVPIncludeToState
import de.cyvevia.framework.media.base.R
import de.cyvevia.framework.models.IStream

class ChannelPresenterHelper() : BaseObservable(), Parcelable {

    @MVPIncludeToState
    val mHasTrackInfo = ObservableBoolean()

    @MVPIncludeToState
    val mShowProgressbar = ObservableBoolean()

    @MVPIncludeToState
    val mPlayerVariant = ObservableInt()

    @MVPIncludeToState
    val mChannelPosition = ObservableInt()

    @MVPIncludeToState
    val mChannelContentPresenters = ObservableArrayList<ChannelContentPresenter>()

    @MVPIncludeToState
    val mChannelPresenters = ObservableArrayList<ChannelPresenter>()

    /**
     * This field is neither written to the parcel nor annotated for state, so a restored instance
     * starts again at 0.
     */
    val mScrollToPosition = ObservableInt(0)

    fun setPlayerVariant(playerVariant: Int) {
        mPlayerVariant.set(playerVariant)
    }

    fun clear() {
        // Only the content list is emptied, and the channels stay. A later populateChannels call
        // therefore keeps the existing channels rather than rebuilding them.
        mChannelContentPresenters.clear()
    }

    fun populateChannels(channels: List<IStream>?, contentId: String) {
        // Channels are built only once. A non-empty list or null input keeps the current channels,
        // but the active channel is still recomputed below.
        if (mChannelPresenters.isEmpty() && null != channels) {
            mChannelPresenters.clear()
            mChannelPresenters.addAll(ChannelPresenter.create(channels))
        }

        findActiveChannel(contentId)
    }

    fun findActiveChannel(contentId: String) {
        // Every channel is first set inactive, then any channel whose id equals contentId becomes
        // active and its index is stored. If several ids match, the last one's index is kept. If
        // none match, the old position stays.
        mChannelPresenters.forEach { channel ->
            channel.mIsActive.set(false)
            if (contentId == channel.id) {
                channel.mIsActive.set(true)
                mChannelPosition.set(mChannelPresenters.indexOf(channel))
                // The forced notification reaches listeners even when set() stored the same index
                // again, for example when the same channel is selected twice.
                mChannelPosition.notifyChange()
            }
        }
    }

    fun addContentPresenters(channelContentPresenters: List<ChannelContentPresenter>, context: Context?) {
        mChannelContentPresenters.addAll(channelContentPresenters)
        context?.let { myContext ->
            // if we would like to show it...
            if (myContext.resources.getBoolean(R.bool.show_title_in_maxi_player_in_livestream)) {
                // need to scroll as much as blank title is
                Log.d(TAG, "addContentPresenters: need to scroll to title after the currently playing...")

                // find position of currently playing
                for (i in mChannelContentPresenters.indices) {
                    // The scan covers the whole list and stops at the first playing item. With
                    // five items and item 2 playing, the position becomes 3. If item 4, the last
                    // one, is playing, the position is left unchanged.
                    if (mChannelContentPresenters[i].mIsCurrentPlaying.get()) {
                        // check if it's  not the last item in the list
                        if (i < mChannelContentPresenters.size - 1) {
                            // scroll to the next item - blank title item
                            mScrollToPosition.set(i + 1)
                            Log.d(TAG, "addContentPresenters: scrolling to " + mScrollToPosition.get())
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Fields are read in write order: progress flag, track-info flag, player variant, channel
     * position, content list, then channel list. A null entry fails at the !! checks.
     */
    protected constructor(parcel: Parcel) : this() {
        val showProgressbar = parcel.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)
        val hasTrackInfo = parcel.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)
        val playerVariant = parcel.readParcelable<ObservableInt>(ObservableInt::class.java.classLoader)
        val channelPosition = parcel.readParcelable<ObservableInt>(ObservableInt::class.java.classLoader)
        val channelContentPresenters = parcel.createTypedArrayList(ChannelContentPresenter.CREATOR)
        val channelPresenters = parcel.createTypedArrayList(ChannelPresenter.CREATOR)
        mHasTrackInfo.set(hasTrackInfo!!.get())
        mPlayerVariant.set(playerVariant!!.get())
        mChannelPosition.set(channelPosition!!.get())
        mShowProgressbar.set(showProgressbar!!.get())
        mChannelContentPresenters.addAll(channelContentPresenters!!)
        mChannelPresenters.addAll(channelPresenters!!)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mShowProgressbar, flags)
        parcel.writeParcelable(mHasTrackInfo, flags)
        parcel.writeParcelable(mPlayerVariant, flags)
        parcel.writeParcelable(mChannelPosition, flags)
        parcel.writeTypedList(mChannelContentPresenters)
        parcel.writeTypedList(mChannelPresenters)
    }

    companion object {
        private val TAG = ChannelPresenter::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelPresenterHelper> {
            override fun createFromParcel(parcel: Parcel): ChannelPresenterHelper {
                return ChannelPresenterHelper(parcel)
            }

            override fun newArray(size: Int): Array<ChannelPresenterHelper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
