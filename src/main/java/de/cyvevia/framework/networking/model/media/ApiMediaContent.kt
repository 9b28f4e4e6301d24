/*
 * Gson fills the private fields by their JSON names, and the IMediaContent getters return them
 * unchanged, typed as the interfaces. Nested objects such as image, tracking, broadcast, media
 * streams and playlist are parsed into their own models, and the lists of live streams, subtitles
 * and av documents are parsed the same way. Only the duration and the two document counts derive a
 * value; every other getter returns null when its key is absent. The class is open, so audio and
 * video teaser content share one field layout.
 */
package de.cyvevia.framework.networking.model.media

import com.google.gson.annotations.SerializedName
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.ILiveStream
import de.cyvevia.framework.models.media.IMediaBroadcast
import de.cyvevia.framework.models.media.IMediaContent
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.media.IMediaStreams
import de.cyvevia.framework.models.media.IMediaSubTitle
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.models.media.IPlaylist

/**
 * Gson model of the content of an audio or video document. The duration is in seconds; a missing
 * duration reads as 0. The document counts are those of the avDocuments list.
 */
open class ApiMediaContent : IMediaContent {
    @SerializedName("topline") private var mTopLine: String? = null
    @SerializedName("title") private var mTitle: String? = null
    @SerializedName("shortTitle") private var mShortTitle: String? = null
    @SerializedName("text") private var mText: String? = null
    @SerializedName("rights") private var mRights: String? = null
    @SerializedName("transmissionType") private var mTransmissionType: String? = null
    @SerializedName("duration") private var mDuration: Int? = null
    @SerializedName("aspectRatio") private var mAspectRatio: String? = null
    @SerializedName("image") private var mImage: ApiAdaptableImage? = null
    @SerializedName("tracking") private var mTracking: ApiMediaTrackingPixel? = null
    @SerializedName("broadcast") private var mBroadcast: ApiMediaBroadcast? = null
    @SerializedName("mediaStreams") private var mMediaStreams: ApiMediaStreams? = null
    @SerializedName("playlist") private var mPlaylist: ApiPlaylist? = null
    @SerializedName("streams") private var mStreams: List<ApiLiveStream>? = null
    @SerializedName("subtitles") private var mSubTitles: List<ApiMediaSubTitle>? = null
    @SerializedName("avDocuments") private var mAvDocuments: List<ApiMediaModel>? = null

    override fun getAspectRatio(): String? = mAspectRatio

    override fun getMediaTracking(): IMediaTrackingPixel? = mTracking

    override fun getMediaBroadcast(): IMediaBroadcast? = mBroadcast

    override fun getDuration(): Int = mDuration ?: 0

    override fun getShortTitle(): String? = mShortTitle

    override fun getText(): String? = mText

    override fun getRights(): String? = mRights

    override fun getMediaImage(): IAdaptableImage? = mImage

    override fun getTopLine(): String? = mTopLine

    override fun getAvDocuments(): List<IMediaModel>? = mAvDocuments

    override fun getTitle(): String? = mTitle

    override fun getTransmissionType(): String? = mTransmissionType

    override fun getMediaStreams(): IMediaStreams? = mMediaStreams

    override fun getPlayList(): IPlaylist? = mPlaylist

    override fun getStreams(): List<ILiveStream>? = mStreams

    /**
     * Counts av documents whose type starts with "audio"; a null type never counts, and a null
     * list gives 0. Example: types ["audio", "video", null, "audio2"] give an audio count of 2 and
     * a video count of 1.
     */
    override fun getDocumentsAudioCount(): Int = mAvDocuments?.count { it.type?.startsWith("audio") == true } ?: 0

    /**
     * Uses the same prefix rule as the audio count, with "video"; no type can start with both
     * prefixes, so a document counts in at most one of the two totals.
     */
    override fun getDocumentsVideoCount(): Int = mAvDocuments?.count { it.type?.startsWith("video") == true } ?: 0

    override fun getSubTitles(): List<IMediaSubTitle>? = mSubTitles
}
