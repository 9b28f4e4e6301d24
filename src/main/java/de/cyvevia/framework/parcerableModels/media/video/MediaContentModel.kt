/*
 * Copies an IMediaContent (streams, playlist, titles and texts, duration, image, broadcast,
 * tracking pixel, subtitles, aspect ratio) into an open Parcelable class that answers the same
 * interface from its own fields. Nested values are converted into their parcelable model types
 * when copied. They are then written and read in one fixed order by writeToParcel and by the
 * Parcel constructor, which CREATOR calls.
 */
package de.cyvevia.framework.parcerableModels.media.video

import android.os.Parcel
import android.os.Parcelable

import de.cyvevia.android.mdrsportimosten.models.ticker.MediaBroadcastModel
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.ILiveStream
import de.cyvevia.framework.models.media.IMediaBroadcast
import de.cyvevia.framework.models.media.IMediaContent
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.media.IMediaStreams
import de.cyvevia.framework.models.media.IMediaSubTitle
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.models.media.IPlaylist
import de.cyvevia.framework.models.tracking.MediaTrackingPixelModel
import de.cyvevia.framework.parcerableModels.media.image.AdaptableImageModel

/**
 * mStreams and mPlayListInfo are protected vars that subclasses can replace; every other field is
 * a val set once during construction.
 */
open class MediaContentModel(protected var mStreams: MediaStreamModel?, protected var mPlayListInfo : PlaylistInfoModel?, private val mTopLine: String?, private val mTitle: String?,
                             private val mShortTitle: String?, private val mText: String?, private val mRight: String?, private val mTransmissionType: String?,
                             private val mDuration: Int?, private val mAvDocuments: Any?,
                             private val mImage: AdaptableImageModel?, private val mBroadcast:  MediaBroadcastModel?,
                             private val mTrackingPixel: MediaTrackingPixelModel?, private val mSubTitles: ArrayList<MediaSubTitle>?,
                             private val mAspectRatio :String?) : IMediaContent, Parcelable {

    /**
     * Streams, broadcast and tracking pixel are wrapped unconditionally, while playlist and image
     * are wrapped only when the source has one; mAvDocuments is always null here and the subtitle
     * list starts empty.
     */
    constructor(mediaContent: IMediaContent) : this(MediaStreamModel(mediaContent.mediaStreams),
            mediaContent.playList?.let { PlaylistInfoModel(it) },
                                                    mediaContent.topLine,
            mediaContent.title,
            mediaContent.shortTitle,
            mediaContent.text,
            mediaContent.rights,
            mediaContent.transmissionType,
            mediaContent.duration,
            null,
            (mediaContent.mediaImage?.let { AdaptableImageModel(it) }),
                                                    MediaBroadcastModel(mediaContent.mediaBroadcast),
                                                    MediaTrackingPixelModel(mediaContent.mediaTracking),
                                                    ArrayList<MediaSubTitle>(),
                                                    mediaContent.aspectRatio) {
        // Fills the list passed above by converting each source subtitle to MediaSubTitle in
        // source order; a null source list leaves it empty.
        mediaContent.subTitles?.forEach { title ->
            mSubTitles?.add(MediaSubTitle(title))
        }
    }

    /**
     * Each read lines up with one write in writeToParcel, so adding or reordering a field needs
     * the same change in both places. The avDocuments and subtitle slots get null because nothing
     * is read for them, and the safe cast turns any non-Int duration value into null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(MediaStreamModel::class.java.classLoader),
                                       parcel.readParcelable(PlaylistInfoModel::class.java.classLoader),
                                       parcel.readString(),
                                       parcel.readString(),
                                       parcel.readString(),
                                       parcel.readString(),
                                       parcel.readString(),
                                       parcel.readString(),
                                       parcel.readValue(Int::class.java.classLoader) as? Int?,
                                       null,
                                       parcel.readParcelable(AdaptableImageModel::class.java.classLoader),
                                       parcel.readParcelable(MediaBroadcastModel::class.java.classLoader),
                                       parcel.readParcelable(MediaTrackingPixelModel::class.java.classLoader),
                                       null,
                                       parcel.readString()) {
    }

    override fun getAspectRatio(): String? {
        return mAspectRatio
    }

    override fun getMediaTracking(): IMediaTrackingPixel? {
        return mTrackingPixel
    }

    override fun getMediaBroadcast(): IMediaBroadcast? {
        return mBroadcast
    }

    /**
     * A missing duration is reported as 0, so callers cannot tell null from a real zero; for
     * example, null yields 0.
     */
    override fun getDuration(): Int {
        return mDuration ?: 0
    }

    override fun getShortTitle(): String? {
        return mShortTitle
    }

    override fun getText(): String? {
        return mText
    }

    override fun getRights(): String? {
        return mRight
    }

    override fun getMediaImage(): IAdaptableImage? {
        return mImage
    }

    override fun getTopLine(): String? {
        return mTopLine
    }

    override fun getAvDocuments(): List<IMediaModel?>? {
        return ArrayList<IMediaModel>()
    }

    override fun getTitle(): String? {
        return mTitle
    }

    override fun getTransmissionType(): String? {
        return mTransmissionType
    }

    override fun getMediaStreams(): IMediaStreams? {
        return mStreams
    }

    override fun getPlayList(): IPlaylist? {
        return mPlayListInfo
    }
    override fun getStreams(): List<ILiveStream>? {
        return null
    }
    override fun getDocumentsAudioCount(): Int {
        return 0
    }

    override fun getDocumentsVideoCount(): Int {
        return 0
    }

    override fun getSubTitles(): MutableList<IMediaSubTitle>? {
        return mSubTitles as MutableList<IMediaSubTitle>?
    }

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested models go through writeParcelable, which records the class name or a null marker.
        // This lets the Parcel constructor call readParcelable with each class's loader and get
        // null back for absent objects.
        parcel.writeParcelable(mStreams, flags)
        parcel.writeParcelable(mPlayListInfo, flags)
        parcel.writeString(mTopLine)
        parcel.writeString(mTitle)
        parcel.writeString(mShortTitle)
        parcel.writeString(mText)
        parcel.writeString(mRight)
        parcel.writeString(mTransmissionType)
        // writeValue also writes a type tag, so readValue returns null or a boxed Int exactly as
        // it was written.
        parcel.writeValue(mDuration)
        parcel.writeParcelable(mImage, flags)
        parcel.writeParcelable(mBroadcast, flags)
        parcel.writeParcelable(mTrackingPixel, flags)
        parcel.writeString(mAspectRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the whole Parcel to the secondary constructor, which does the
     * reading.
     */
    companion object CREATOR : Parcelable.Creator<MediaContentModel> {
        override fun createFromParcel(parcel: Parcel): MediaContentModel {
            return MediaContentModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaContentModel?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
