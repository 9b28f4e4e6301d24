/*
 * Drives playback of one item and exposes its state, locally or on a cast device; the caller
 * provides the TextureView for video and the text output for subtitles.
 */
package de.cyvevia.framework.modules.media

import android.view.TextureView
import com.google.android.exoplayer2.text.TextOutput
import de.cyvevia.framework.enums.AudioPlaybackSpeed
import de.cyvevia.framework.enums.VideoPlaybackSpeed
import de.cyvevia.framework.util.IOnSeekListener

/**
 * One media in a player, with its playback state. It keeps its id when it moves between players;
 * originalPlayerId is the player it was first added to, currentPlayerId the one it is in now.
 */
interface IPlayerItem {
    val id: String
    var originalPlayerId: String?
    var currentPlayerId: String
    var onSeekListener: IOnSeekListener?
    var media: IMediaProperties
    val state: IPlayerItemState
    val currentPosition: Long
    val isVideo: Boolean
    var isPlayingInChromecast: Boolean
    /**
     * Position on the cast device, kept apart from currentPosition of the local player;
     * isPlayingInChromecast marks when playback runs there.
     */
    val currentRemotePosition: Long
    var videoPlaybackSpeed: VideoPlaybackSpeed
    var audioPlaybackSpeed: AudioPlaybackSpeed

    fun destroy()

    fun next()

    fun previous()

    fun play()

    fun replay()

    fun pause()

    fun resume()

    fun seek(position: Long)

    fun setSubtitles(turnOn: Boolean)

    fun setVolume(volume: Float)

    fun setPlayerSurface(surfaceView: TextureView)

    fun setTextRenderOutput(output: TextOutput)

    /** Copies duration and position from the player into the state. */
    fun updateProgress()

    /**
     * Removal takes a Runnable, so keep the instance that was added in order to remove it later.
     */
    fun addPlaybackSpeedChangeListener(listener: Runnable)

    fun removePlaybackSpeedChangeListener(listener: Runnable)

    fun disconectChromecastFromItem()
}
