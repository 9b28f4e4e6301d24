/*
 * Wraps one media item for playback, running it on a local player and handing it to a cast session
 * when one is connected. Setting media applies autoplay, mute and speed rules from the settings
 * module before passing the media to the local player. Playback commands go to the local player or
 * to the cast delegate depending on isChromecast, while local and cast events both arrive in
 * onPlayerStateChanged, which updates the shared state object and forwards each event to the media
 * module. Injection must run before the first media assignment, since those rules read
 * settingsModule.
 */
package de.cyvevia.framework.module

import android.content.Context
import android.view.TextureView

import com.google.android.exoplayer2.text.TextOutput

import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.delegate.CastPlayerDelegate
import de.cyvevia.framework.enums.AudioPlaybackSpeed
import de.cyvevia.framework.enums.AvMediaTypes
import de.cyvevia.framework.enums.VideoPlaybackSpeed
import de.cyvevia.framework.logic.delegate.LocalRealPlayer
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IMediaProperties
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.modules.media.IRealPlayer
import de.cyvevia.framework.modules.media.IRealPlayerListener
import de.cyvevia.framework.util.ConnectivityHelper
import de.cyvevia.framework.util.IOnSeekListener
import de.cyvevia.framework.utils.MediaSourceHelper

import java.util.ArrayList
import java.util.UUID

class PlayerItem(context: Context, val properties: IMediaProperties, currentPlayerId: String) : IPlayerItem, IRealPlayerListener, CastPlayerDelegate.ICastListener {

    @MVPInject
    lateinit var settingsModule: ISettingsModule
    @MVPInject
    lateinit var mediaModule: IMediaModule

    override var originalPlayerId: String? = null
    override var currentPlayerId: String = ""
    /**
     * A random UUID made once per instance and exposed as id, so two items with the same media
     * still differ.
     */
    private val playerItemId: String
    override var onSeekListener: IOnSeekListener? = null
    override var media: IMediaProperties = properties
        set(value) {
            field = value
            onMediaChanged(value)
        }
    var context: Context
    override var state: IPlayerItemState
    val realPlayer: IRealPlayer
    /**
     * True while commands are routed to the cast delegate; isChromecastStarted only arms a handoff
     * that onApplicationConnected performs later.
     */
    private var isChromecast = false
    private var isChromecastStarted = false
    private var castPlayerDelegate: CastPlayerDelegate? = null
    private val onPlaybackSpeedChangeListeners: MutableList<Runnable> = ArrayList()
    init {
        this.context = context
        playerItemId = UUID.randomUUID().toString()
        this.currentPlayerId = currentPlayerId
        state = PlayerItemState()
        MVPInjector.inject(this.context, this)
        realPlayer = LocalRealPlayer().apply {
            init(this@PlayerItem.context)
            setListener(this@PlayerItem)
        }
        // Self-assignment runs the setter so the initial properties pass through onMediaChanged;
        // it must follow injection and realPlayer creation because that method uses both.
        media = media
        state.volume = (realPlayer as LocalRealPlayer).getExoPlayer().volume

        // If construction throws, the delegate stays null and every later cast call is skipped by
        // the safe calls.
        try {
            castPlayerDelegate = CastPlayerDelegate(this.context, this)
        } catch (e: Exception) {
            // do nothing.
        }
    }

    override fun destroy() {
        realPlayer.destroy()
    }

    override fun next() {

    }

    override fun previous() {
    }

    protected fun onMediaChanged(media: IMediaProperties) {
        // Audio never autoplays; other media autoplays if it asked to and either the Wi-Fi or
        // mobile setting allows it or it ignores user settings.
        media.autoPlay = (media.avMediaType != AvMediaTypes.AUDIO && (media.autoPlay && (isAutoPlayInSettingsEnabled() || media.ignoreUserAutoPlaySettings)))
        // An autoplaying video starts muted; audio never reaches this because its autoPlay was
        // just forced to false.
        if(media.autoPlay && media.avMediaType == AvMediaTypes.VIDEO)
            media.muted = true

        realPlayer.media = media
        // Speed comes from settings by the model's type string; any other type, or no model,
        // leaves the player's speed unchanged.
        media.mediaModel?.let { mediaModel ->
            if (mediaModel.type == "audio") {
                realPlayer.setPlaybackSpeed(settingsModule.getAudioPlaybackSpeed().playbackSpeed)
            } else if (mediaModel.type == "video") {
                realPlayer.setPlaybackSpeed(settingsModule.getVideoPlaybackSpeed().playbackSpeed)
            }
        }
    }

    override fun setPlayerSurface(surfaceView: TextureView) {
        (realPlayer as? LocalRealPlayer)?.getExoPlayer()?.setVideoTextureView(surfaceView)

    }

    override fun setTextRenderOutput(output: TextOutput) {
        (realPlayer as? LocalRealPlayer)?.getExoPlayer()?.addTextOutput(output)

    }


    override val id get() = playerItemId

    override val currentPosition
        get() = realPlayer.position

    override fun play() {
        // The first play while a cast session is connected hands the item to the cast device,
        // resuming from state.position; later calls resume remotely, and without a session they go
        // to the local player.
        if (mediaModule.isConnectedToChromecast() && !isChromecast && media.mediaModel != null && media.canBePlayerInChromecast) {
            isChromecast = true
            onPlayerStateChanged(7)
            mediaModule.onNewMediaLoadedInChromecast(this)
            castPlayerDelegate?.loadRemoteMedia(media.mediaModel!!, state.position, isVideo)
        } else if (!isChromecast) {
            realPlayer.play()
        } else {
            castPlayerDelegate?.onPlay()
        }
    }

    override fun replay() {
        if (!isChromecast) {
            play()
        } else {
            // On the cast device, replay seeks to zero and then plays.
            seek(0L)
            castPlayerDelegate?.onPlay()
        }
    }

    override fun pause() {
        if (!isChromecast) {
            realPlayer.pause()
        } else {
            castPlayerDelegate?.onPause()
        }
    }

    override fun resume() {
        if (!isChromecast) {
            realPlayer.resume()
        } else {
            castPlayerDelegate?.onPlay()
        }
    }

    override fun seek(position: Long) {
        // The local player is seeked even while casting; in that case state.position is also set
        // here because updateProgress does not refresh it during casting.
        realPlayer.seek(position)
        if (isChromecast) {
            state.position = position
            castPlayerDelegate?.onSeek(position)
        }
        onSeekListener?.onStartTrackingTouch()
    }

    override fun setSubtitles(turnOn: Boolean) {
        if (isChromecast) {
            castPlayerDelegate?.onSubtitlesChanged(turnOn)
        }
    }

    override fun setVolume(volume: Float) {
        state.volume = volume
        realPlayer.setVolume(volume)
    }

    override var videoPlaybackSpeed: VideoPlaybackSpeed
        get() = settingsModule.getVideoPlaybackSpeed()
        set(speed) {
        // Each speed setter persists the choice and then applies it; registered speed listeners
        // run only when onPlayerStateChanged receives code 10.
        settingsModule.setVideoPlaybackSpeed(speed)
        realPlayer.setPlaybackSpeed(speed.playbackSpeed)
    }

    override var audioPlaybackSpeed: AudioPlaybackSpeed
        get() = settingsModule.getAudioPlaybackSpeed()
        set(speed) {
        settingsModule.setAudioPlaybackSpeed(speed)
        realPlayer.setPlaybackSpeed(speed.playbackSpeed)
    }

    override fun addPlaybackSpeedChangeListener(listener: Runnable) {
        onPlaybackSpeedChangeListeners.add(listener)
    }

    override fun removePlaybackSpeedChangeListener(listener: Runnable) {
        onPlaybackSpeedChangeListeners.remove(listener)
    }

    override fun updateProgress() {
        // Only the local player is polled; while casting, state.position changes through seek and
        // through the position kept at handoff.
        if (!isChromecast) {
            state.duration = realPlayer.duration
            val position = realPlayer.position
            state.position = realPlayer.position
        }
    }

    override fun onApplicationConnected() {
        // Acts only if isPlayingInChromecast was set to true for castable media and a media model
        // exists; then it loads the item remotely and pauses the local player.
        if(isChromecastStarted) {
            media.mediaModel?.let { mediaModel ->
                castPlayerDelegate?.loadRemoteMedia(mediaModel, state.position, isVideo)
                isChromecast = true
                onPlayerStateChanged(7)
                realPlayer.pause()
            }
        }
    }

    override fun onApplicationDisconnected(state: IPlayerItemState) {
        onPlayerStateChanged(3)
        isChromecast = false
        isChromecastStarted = false
        onPlayerStateChanged(8)
        realPlayer.pause()
    }

    /**
     * Cast state codes are forwarded only while this item is the one being cast.
     */
    override fun onCastStateChanged(state: Int) {
        if (isChromecast) {
            onPlayerStateChanged(state)
        }
    }

    override val currentRemotePosition: Long
        get() = castPlayerDelegate?.getCurrentRemotePosition() ?: 0

    override fun disconectChromecastFromItem() {
        // The flags are cleared before pause() so that the pause reaches the local player instead
        // of the cast delegate.
        isChromecast = false
        isChromecastStarted = false
        pause()
        onPlayerStateChanged(9)
        onPlayerStateChanged(3)
    }

    override val isVideo: Boolean
        get() = media.mediaModel?.let { MediaSourceHelper.isVideo(it) } ?: false

    protected fun isAutoPlayInSettingsEnabled(): Boolean {
        val hasWifi = ConnectivityHelper.hasWifi(context)
        // Picks the setting matching the connection: with Wi-Fi and the Wi-Fi setting off, this
        // returns false even if the mobile setting is on.
        if ((hasWifi && settingsModule.videoAutoPlayWifiEnabled()) ||
            (!hasWifi && settingsModule.videoAutoPlayMobileEnabled())
        ) {
            return true
        }
        return false
    }

    override var isPlayingInChromecast: Boolean
        get() = isChromecast
        set(playing) {
        // Stays false when the media cannot be cast, whatever value is passed.
        isChromecastStarted = playing && media.canBePlayerInChromecast
    }

    override fun onPlayerStateChanged(state: Int, extra: Any?) {
        this.state.duration = realPlayer.duration
        media.mediaModel?.let { mediaModel ->
            if (!MediaSourceHelper.isLive(mediaModel) && !isChromecast && state != 9 && state != 8) {
                this.state.position = realPlayer.position
            }
        }

        if (mediaModule.isConnectedToChromecast() && !isChromecast && media.mediaModel != null && media.canBePlayerInChromecast) {
            // A local code 2 while a cast session is connected moves playback to the cast device;
            // isChromecast is set before the nested call so that call skips this handoff block.
            if (state == 2) {
                isChromecast = true
                onPlayerStateChanged(7)
                realPlayer.pause()
                mediaModule.onNewMediaLoadedInChromecast(this)
                castPlayerDelegate?.loadRemoteMedia(media.mediaModel!!, this.state.position, isVideo)
            }
        }

        // Only codes 1 to 5 touch the flags; for code 3, playing, ended and buffering all become
        // false.
        if (state in arrayOf(1, 2, 3, 4, 5)) {
            this.state.playing = state == 2
            this.state.ended = state == 4
            this.state.buffering = state == 1
        }

        // Code 4 resets the start position to zero, so the next load begins from the start, and
        // leaves cast mode.
        if (state == 4) {
            media.startPosition = 0L
            isChromecast = false
        }

        // Playback speed changed
        if (state == 10) {
            onPlaybackSpeedChangeListeners.forEach { listener ->
                listener.run()
            }
        }

        // Every code, including those handled above, reaches the media module together with the
        // player registered under currentPlayerId.
        mediaModule.onPlayerItemEvent(mediaModule.getPlayer(currentPlayerId), this, state, extra)
    }
}
