/*
 * The delegate joins CastSession when it is built and leaves it in release. Loading, play, pause
 * and seek all pass through mark, which stores a position and the clock time it was taken at.
 * getCurrentRemotePosition adds the elapsed time to that position while playing. setPlaying keeps
 * isPlaying and the PlayerItemState handed out on disconnect in step, and reports the event code.
 */
package de.cyvevia.framework.delegate

import android.content.Context
import android.os.SystemClock
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.module.PlayerItemState
import de.cyvevia.framework.modules.media.IPlayerItemState

/**
 * Plays a player item on a cast device.
 *
 * Casting needs a device, so this is a plain stand-in for the cast session: [CastSession] holds
 * whether a device is connected (nothing connects one on its own), and this delegate records what
 * it is given (the loaded media, start position, play/pause, seeks, subtitles) and reports the
 * framework event codes a device would (2 playing, 3 paused) through [ICastListener]. The remote
 * position runs on from the last seek while "playing".
 */
class CastPlayerDelegate(context: Context, private val listener: ICastListener) : CastSession.Listener {

    /**
     * Null until loadRemoteMedia and again after a disconnect; onPlay and onPause do nothing while
     * it is null.
     */
    var loadedMedia: IMediaModel? = null
        private set
    var isVideo: Boolean = false
        private set
    var subtitlesOn: Boolean = false
        private set
    var isPlaying: Boolean = false
        private set

    /**
     * With positionAtMark 5000 and markTime 100000, the position read at clock 103000 while
     * playing is 8000.
     */
    private var positionAtMark = 0L
    private var markTime = 0L
    private val state = PlayerItemState()

    init {
        CastSession.addListener(this)
    }

    fun loadRemoteMedia(mediaModel: IMediaModel, position: Long, isVideo: Boolean) {
        loadedMedia = mediaModel
        this.isVideo = isVideo
        mark(position)
        setPlaying(true)
    }

    fun onPlay() {
        if (loadedMedia != null) {
            mark(getCurrentRemotePosition())
            setPlaying(true)
        }
    }

    fun onPause() {
        if (loadedMedia != null) {
            // Read while isPlaying is still true, so the time played up to the pause is kept.
            mark(getCurrentRemotePosition())
            setPlaying(false)
        }
    }

    fun onSeek(position: Long) {
        // Keeps the play state and restarts the clock at the new position.
        mark(position)
    }

    fun onSubtitlesChanged(turnOn: Boolean) {
        subtitlesOn = turnOn
    }

    fun getCurrentRemotePosition(): Long =
        if (isPlaying) positionAtMark + (SystemClock.elapsedRealtime() - markTime) else positionAtMark

    fun release() {
        // Without this call, CastSession keeps a weak reference to the delegate until it is
        // collected.
        CastSession.removeListener(this)
    }

    override fun onSessionConnected() {
        listener.onApplicationConnected()
    }

    override fun onSessionDisconnected() {
        // Read before isPlaying is cleared, so the time played up to the disconnect counts.
        state.position = getCurrentRemotePosition()
        state.playing = false
        isPlaying = false
        loadedMedia = null
        listener.onApplicationDisconnected(state)
    }

    private fun mark(position: Long) {
        positionAtMark = position.coerceAtLeast(0L)
        markTime = SystemClock.elapsedRealtime()
    }

    private fun setPlaying(playing: Boolean) {
        isPlaying = playing
        state.playing = playing
        state.position = positionAtMark
        listener.onCastStateChanged(if (playing) STATE_PLAYING else STATE_PAUSED)
    }

    interface ICastListener {
        fun onApplicationConnected()

        fun onApplicationDisconnected(state: IPlayerItemState)

        fun onCastStateChanged(state: Int)
    }

    companion object {
        private const val STATE_PLAYING = 2
        private const val STATE_PAUSED = 3
    }
}
