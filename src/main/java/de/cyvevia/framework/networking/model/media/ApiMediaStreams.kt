/*
 * Small Gson models for the nested parts of media content: the adaptive and progressive stream
 * urls, subtitle tracks, live channel streams, the playlist link and broadcast data. Each keeps
 * its JSON values in private nullable fields and returns them unchanged through its interface
 * getters, with no defaults or checks, so any key missing from the JSON reads as null.
 * ApiMediaContent holds these types and returns them typed as their interfaces.
 */
package de.cyvevia.framework.networking.model.media

import com.google.gson.annotations.SerializedName
import de.cyvevia.framework.models.media.ILiveStream
import de.cyvevia.framework.models.media.IMediaBroadcast
import de.cyvevia.framework.models.media.IMediaStreams
import de.cyvevia.framework.models.media.IMediaSubTitle
import de.cyvevia.framework.models.media.IPlaylist

/** Gson model of `{"adaptive": "<hls/dash url>", "progressive": "<mp4/mp3 url>"}`. */
class ApiMediaStreams : IMediaStreams {
    @SerializedName("adaptive") private var mAdaptive: String? = null
    @SerializedName("progressive") private var mProgressive: String? = null

    /**
     * Either url may be null on its own, so a caller choosing between adaptive and progressive
     * must handle one or both being absent.
     */
    override fun getAdaptiveStreamUrl(): String? = mAdaptive

    override fun getProgressiveStreamUrl(): String? = mProgressive
}

/** Gson model of `{"url", "mimeType", "language"}`. */
class ApiMediaSubTitle : IMediaSubTitle {
    @SerializedName("url") private var mUrl: String? = null
    @SerializedName("mimeType") private var mMimeType: String? = null
    @SerializedName("language") private var mLanguage: String? = null

    override fun getUrl(): String? = mUrl

    override fun getMimeType(): String? = mMimeType

    override fun getLanguage(): String? = mLanguage
}

/** Gson model of `{"url"}`, one stream of a live channel. */
class ApiLiveStream : ILiveStream {
    @SerializedName("url") private var mUrl: String? = null

    override fun getUrl(): String? = mUrl
}

/** Gson model of `{"htmlUrl", "apiLink"}`. */
class ApiPlaylist : IPlaylist {
    @SerializedName("htmlUrl") private var mHtmlUrl: String? = null
    @SerializedName("apiLink") private var mApiLink: String? = null

    override fun getHtmlUrl(): String? = mHtmlUrl

    override fun getApiLink(): String? = mApiLink
}

/** Gson model of `{"title", "seriesTitle", "channel", "startDate", "endDate", "broadcastingTime"}`. */
class ApiMediaBroadcast : IMediaBroadcast {
    @SerializedName("title") private var mTitle: String? = null
    @SerializedName("seriesTitle") private var mSeriesTitle: String? = null
    @SerializedName("channel") private var mChannel: String? = null
    /**
     * The dates and the broadcasting time stay raw strings; nothing here parses or checks their
     * format.
     */
    @SerializedName("startDate") private var mStartDate: String? = null
    @SerializedName("endDate") private var mEndDate: String? = null
    @SerializedName("broadcastingTime") private var mBroadcastingTime: String? = null

    override fun getTitle(): String? = mTitle

    override fun getSeriesTitle(): String? = mSeriesTitle

    override fun getChannel(): String? = mChannel

    override fun getStartDate(): String? = mStartDate

    override fun getEndDate(): String? = mEndDate

    /**
     * The "broadcastingTime" key is exposed under the interface name getAVBroadcastingTime.
     */
    override fun getAVBroadcastingTime(): String? = mBroadcastingTime
}
