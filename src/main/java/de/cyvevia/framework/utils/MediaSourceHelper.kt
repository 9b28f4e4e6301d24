/*
 * Classifies media models by string checks on their type and transmission type; a null type is
 * neither video nor live by type.
 */
package de.cyvevia.framework.utils

import de.cyvevia.framework.models.media.IMediaModel

/**
 * Reads what kind of media a model is from its type ("audio", "video", "audioLivestream",
 * "videoLivestream") and, for live, also from the transmission type ("live", "geo-live").
 */
object MediaSourceHelper {

    @JvmStatic
    fun isVideo(mediaModel: IMediaModel): Boolean = mediaModel.type?.startsWith("video") == true

    /**
     * Either source is enough: a model typed "audio" with transmission "geo-live" is live.
     */
    @JvmStatic
    fun isLive(mediaModel: IMediaModel): Boolean =
        mediaModel.type?.endsWith("Livestream") == true ||
            mediaModel.mediaContent?.transmissionType?.endsWith("live") == true
}
