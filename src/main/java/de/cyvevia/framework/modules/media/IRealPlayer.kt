/*
 * Plays the media it is given through the writable media property, and reports position and
 * duration back to the caller.
 */
package de.cyvevia.framework.modules.media

/**
 * The engine that plays a player item's media; position and duration in ms.
 */
interface IRealPlayer {
    var media: IMediaProperties
    val position: Long
    val duration: Long

    fun play()

    fun pause()

    fun resume()

    fun seek(position: Long)

    fun setVolume(volume: Float)

    fun setPlaybackSpeed(speed: Float)

    fun destroy()
}
