/*
 * Gson models of a media item's tracking data: a pixel with custom variables, page names and rich
 * media data. A missing nested object is replaced by a fresh empty model on every read, a missing
 * string by "" and a missing number by 0. Callers can therefore chain atiPixel.page.name without
 * null checks; only richMedia, the chapters and custom vars stay nullable. The refresh table is
 * converted from JSON string keys into a SparseIntArray each time it is read.
 */
package de.cyvevia.framework.networking.model.media

import android.util.SparseIntArray
import com.google.gson.annotations.SerializedName
import de.cyvevia.framework.models.media.IAtiPage
import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.models.media.IAtiRichMedia
import de.cyvevia.framework.models.media.IMediaTrackingPixel

/** Gson model of `{"atiPixel": {…}}`; a missing pixel reads as an empty one. */
class ApiMediaTrackingPixel : IMediaTrackingPixel {
    @SerializedName("atiPixel") private var mAtiPixel: ApiAtiPixel? = null

    override val atiPixel: IAtiPixel
        get() = mAtiPixel ?: ApiAtiPixel()
}

/**
 * Gson model of `{"customVars": {"1": "…", …}, "page": {"name", "level2", "chapter1", …},
 * "richMedia": {…}}`.
 */
class ApiAtiPixel : IAtiPixel {
    @SerializedName("customVars") private var mCustomVars: Map<String, String>? = null
    @SerializedName("page") private var mPage: ApiAtiPage? = null
    @SerializedName("richMedia") private var mRichMedia: ApiAtiRichMedia? = null

    override val page: IAtiPage
        get() = mPage ?: ApiAtiPage()

    override val richMedia: IAtiRichMedia?
        get() = mRichMedia

    /**
     * Keys are the JSON strings as sent, so the index is looked up as text, e.g. "1"; a missing
     * map or a missing key gives null.
     */
    override fun getCustomVar(index: String): String? = mCustomVars?.get(index)
}

class ApiAtiPage : IAtiPage {
    @SerializedName("name") private var mName: String? = null
    @SerializedName("level2") private var mLevel2: String? = null
    @SerializedName("chapter1") override val chapter1: String? = null
    @SerializedName("chapter2") override val chapter2: String? = null
    @SerializedName("chapter3") override val chapter3: String? = null

    override val name: String
        get() = mName ?: ""

    override val level2: String
        get() = mLevel2 ?: ""
}

/**
 * Gson model of `{"mediaType": "audio|video", "broadcastMode": "live|clip", "duration": <s>,
 * "mediaTheme2", "mediaTheme3", "refreshDuration": {"<from minute>": <interval s>, …}}`.
 */
class ApiAtiRichMedia : IAtiRichMedia {
    @SerializedName("mediaType") private var mMediaType: String? = null
    @SerializedName("broadcastMode") private var mBroadcastMode: String? = null
    @SerializedName("duration") private var mDuration: Int? = null
    @SerializedName("mediaTheme2") override val mediaTheme2: String? = null
    @SerializedName("mediaTheme3") override val mediaTheme3: String? = null
    @SerializedName("refreshDuration") private var mRefreshDuration: Map<String, Int>? = null

    override val refreshDuration: SparseIntArray?
        get() = mRefreshDuration?.let { table ->
            SparseIntArray(table.size).apply {
                // Keys that are not integers are skipped. Example: {"0": 5, "10": 30, "x": 60}
                // gives 0→5 and 10→30. A new array is built on every read, so changing it does not
                // touch the model.
                table.forEach { (from, interval) -> from.toIntOrNull()?.let { put(it, interval) } }
            }
        }

    override val mediaType: String
        get() = mMediaType ?: ""

    override val broadCastMode: String
        get() = mBroadcastMode ?: ""

    override val duration: Int
        get() = mDuration ?: 0
}
