/*
 * Copies tracking parameters into a new map and adds two media fields.
 */
package de.cyvevia.framework.utils

/**
 * The player's tracking parameters plus the media kind the AV tracking reads: "av.mediaType"
 * ("video"/"audio") and "av.mediaStreamType" ("videoplay"/"audioplay" on demand,
 * "videolive"/"audiolive" for live streams).
 */
fun buildExtraParams(isVideo: Boolean, isLive: Boolean, trackingParams: Map<String, String>?): Map<String, String>? {
    val mediaType = if (isVideo) "video" else "audio"
    // The copy leaves the caller's map unchanged, and the two keys overwrite any values already
    // given for them; the result is never null.
    return HashMap(trackingParams ?: emptyMap()).apply {
        put("av.mediaType", mediaType)
        put("av.mediaStreamType", mediaType + if (isLive) "live" else "play")
    }
}
