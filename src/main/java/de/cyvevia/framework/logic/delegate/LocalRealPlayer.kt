/*
 * init must run first, since it creates the lateinit player and attaches the listener that turns
 * ExoPlayer callbacks into codes through reportState. Setting media builds a MediaItem and
 * prepares it, or stops and clears the player when no item can be built. The control methods only
 * change play-when-ready, prepare or seek, and the resulting state reaches the listener through
 * the callbacks. lastReportedState is written by both reportState and the error callback, so both
 * share one notion of the last code.
 */
package de.cyvevia.framework.logic.delegate

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.util.MimeTypes
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.modules.media.IMediaProperties
import de.cyvevia.framework.modules.media.IRealPlayer
import de.cyvevia.framework.modules.media.IRealPlayerListener

/**
 * Plays a player item's media on the device with ExoPlayer and reports the framework event codes:
 * 1 buffering, 2 playing, 3 paused, 4 ended, 5 error (extra: the exception), 10 playback speed
 * changed. A code is reported when it differs from the last one reported (10 every time).
 *
 * The stream is the content's adaptive stream, or its progressive file when there is none; side
 * loaded subtitles are added as text tracks. Media without a stream address is not prepared.
 */
class LocalRealPlayer : IRealPlayer {

    /**
     * Any call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayer: LocalExoPlayer
    private var listener: IRealPlayerListener? = null
    /**
     * STATE_NONE is never sent, so the first real state always differs and gets reported.
     */
    private var lastReportedState = STATE_NONE
    private var mediaProperties: IMediaProperties? = null

    fun init(context: Context) {
        // The application context keeps the player from holding on to a passed activity.
        exoPlayer = LocalExoPlayer(SimpleExoPlayer.Builder(context.applicationContext))
        // With audio focus handled, a player that starts pauses the one that played before.
        exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Pauses playback when output becomes noisy, such as when headphones are unplugged.
        exoPlayer.setHandleAudioBecomingNoisy(true)
        exoPlayer.addListener(object : Player.Listener {
            // Both changes can alter the code: ready with play-when-ready off is paused, and with
            // it on is playing.
            override fun onPlaybackStateChanged(playbackState: Int) = reportState()

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = reportState()

            override fun onPlayerError(error: PlaybackException) {
                // Set before notifying, so a later ready or buffering state counts as a change and
                // is reported.
                lastReportedState = STATE_ERROR
                listener?.onPlayerStateChanged(STATE_ERROR, error)
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                // Speed changes skip lastReportedState and are sent every time, with the new
                // factor as extra.
                listener?.onPlayerStateChanged(STATE_SPEED_CHANGED, playbackParameters.speed)
            }
        })
    }

    fun setListener(listener: IRealPlayerListener) {
        this.listener = listener
    }

    fun getExoPlayer(): LocalExoPlayer = exoPlayer

    override var media: IMediaProperties
        get() = mediaProperties ?: throw IllegalStateException("no media set")
        set(value) {
            mediaProperties = value
            // Muted media starts silent; setVolume can change that later.
            exoPlayer.volume = if (value.muted) 0f else 1f
            // Null for a missing model or for one without a usable stream.
            val mediaItem = value.mediaModel?.let { createMediaItem(it) }
            if (mediaItem == null) {
                // The player is left idle with no items, so play only sets play-when-ready.
                exoPlayer.stop()
                exoPlayer.clearMediaItems()
                return
            }
            exoPlayer.setMediaItem(mediaItem, value.startPosition)
            // Set before prepare, so autoplay media starts as soon as it is ready.
            exoPlayer.playWhenReady = value.autoPlay
            exoPlayer.prepare()
        }

    override val position: Long
        get() = exoPlayer.currentPosition.coerceAtLeast(0L)

    override val duration: Long
        get() = exoPlayer.duration.let { if (it == C.TIME_UNSET || it < 0) 0L else it }

    override fun play() {
        // After an error or a stop the player is idle and has to be prepared again; an ended
        // player starts over.
        if (exoPlayer.playbackState == Player.STATE_IDLE && exoPlayer.mediaItemCount > 0) {
            exoPlayer.prepare()
        } else if (exoPlayer.playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0L)
        }
        // The new state reaches the listener through onPlayWhenReadyChanged.
        exoPlayer.playWhenReady = true
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    override fun resume() {
        play()
    }

    override fun seek(position: Long) {
        val duration = duration
        // With a known duration the target is clamped into range, e.g. seek(90000) on a 60000 ms
        // item goes to 60000. Otherwise only negative positions become 0.
        exoPlayer.seekTo(if (duration > 0) position.coerceIn(0L, duration) else position.coerceAtLeast(0L))
    }

    override fun setVolume(volume: Float) {
        exoPlayer.volume = volume
    }

    override fun setPlaybackSpeed(speed: Float) {
        exoPlayer.setPlaybackSpeed(speed)
    }

    override fun destroy() {
        // Cleared before release, so nothing more is reported to the old listener.
        listener = null
        exoPlayer.release()
    }

    private fun reportState() {
        val state = when (exoPlayer.playbackState) {
            Player.STATE_BUFFERING -> if (exoPlayer.playWhenReady) STATE_BUFFERING else STATE_PAUSED
            Player.STATE_READY -> if (exoPlayer.playWhenReady) STATE_PLAYING else STATE_PAUSED
            Player.STATE_ENDED -> STATE_ENDED
            // idle: nothing loaded, or stopped after an error that was reported already
            else -> return
        }
        // Only changes are sent: a second ready-and-playing callback reports nothing.
        if (state != lastReportedState) {
            lastReportedState = state
            listener?.onPlayerStateChanged(state)
        }
    }

    private fun createMediaItem(mediaModel: IMediaModel): MediaItem? {
        val content = mediaModel.mediaContent ?: return null
        val streams = content.mediaStreams
        // Adaptive stream first, then the progressive file; blank strings count as missing.
        val url = streams?.adaptiveStreamUrl?.takeIf { it.isNotBlank() }
            ?: streams?.progressiveStreamUrl?.takeIf { it.isNotBlank() }
            ?: return null
        // Null entries and entries without a url are dropped; a missing MIME type defaults to
        // WebVTT.
        val subtitles = content.subTitles.orEmpty().mapNotNull { subTitle ->
            val subTitleUrl = subTitle?.url ?: return@mapNotNull null
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(subTitleUrl))
                .setMimeType(subTitle.mimeType ?: MimeTypes.TEXT_VTT)
                .setLanguage(subTitle.language)
                .build()
        }
        return MediaItem.Builder()
            .setUri(url)
            .setMediaId(mediaModel.sophoraId ?: url)
            .setSubtitleConfigurations(subtitles)
            .build()
    }

    /**
     * The ExoPlayer of a local player, with text outputs for subtitle views.
     */
    @Suppress("DEPRECATION")
    class LocalExoPlayer(builder: SimpleExoPlayer.Builder) : SimpleExoPlayer(builder) {
        /**
         * Wraps the output in a player listener that forwards only cue changes; each call adds
         * another listener.
         */
        fun addTextOutput(output: TextOutput) {
            addListener(object : Player.Listener {
                override fun onCues(cueGroup: CueGroup) = output.onCues(cueGroup)
            })
        }
    }

    companion object {
        /**
         * 0 is only the start value of lastReportedState and is never reported.
         */
        private const val STATE_NONE = 0
        const val STATE_BUFFERING = 1
        const val STATE_PLAYING = 2
        const val STATE_PAUSED = 3
        const val STATE_ENDED = 4
        const val STATE_ERROR = 5
        const val STATE_SPEED_CHANGED = 10
    }
}
