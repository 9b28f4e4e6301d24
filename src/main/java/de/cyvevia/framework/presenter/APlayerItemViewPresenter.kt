/*
 * Presents one player item to a data-bound view. init() looks up the player and the item in the
 * media module by playerId and playerItemId. The item's state is then mirrored into observable
 * fields and RxJava BehaviorSubjects. Media module events and user actions drive
 * updateFromPlayerState and updateProgress, which refresh controls visibility, image, live flag,
 * duration, position and the remaining-time labels. Most user actions are forwarded to the item or
 * the module and restart a delayed Handler task that hides the controls. Callers set both ids
 * before init(), pair onAttached with onDetached, and call destroy() to stop the progress updater
 * and any pending fade-out.
 */
package de.cyvevia.framework.presenter

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableLong

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource

import de.appsfactory.mvplib.annotations.MVPIncludeToState
import de.appsfactory.mvplib.injection.MVPInjector
import de.appsfactory.mvplib.util.ObservableString
import de.cyvevia.framework.enums.AudioPlaybackSpeed
import de.cyvevia.framework.enums.VideoPlaybackSpeed
import de.cyvevia.framework.media.base.R
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.module.APlayer
import de.cyvevia.framework.module.TransferPlayerItem
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.presenter.delegates.DataModuleInjectDelegate
import de.cyvevia.framework.presenter.delegates.MediaModuleInjectDelegate
import de.cyvevia.framework.presenter.delegates.SettingsModuleInjectDelegate
import de.cyvevia.framework.presenter.delegates.SharingModuleInjectDelegate
import de.cyvevia.framework.presenter.delegates.TrackingModuleInjectDelegate
import de.cyvevia.framework.tracking.TrackingEventType
import de.cyvevia.framework.util.AspectRatio
import de.cyvevia.framework.util.ConnectivityHelper
import de.cyvevia.framework.util.formatSecondsForAccessibility
import de.cyvevia.framework.util.isSpokenFeedbackEnabled
import de.cyvevia.framework.utils.Constants
import de.cyvevia.framework.utils.ContinuesUpdater
import de.cyvevia.framework.utils.MediaSourceHelper
import de.cyvevia.framework.utils.buildExtraParams
import de.cyvevia.framework.utils.e
import de.cyvevia.framework.utils.VideoConstants

import io.reactivex.subjects.BehaviorSubject

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import timber.log.Timber

abstract class APlayerItemViewPresenter(var context: Context) : IMediaModuleListener {
    /**
     * Read by init() for the player and item lookup, and by onPlayerItemEvent to drop events for
     * other items, so both ids must be set before init() runs.
     */
    var playerId: String = ""
    var playerItemId: String = ""

    /**
     * Each delegate's module is used only after init() has called inject on it.
     */
    protected val mediaModuleInjectDelegate = MediaModuleInjectDelegate()
    protected val dataModuleInjectDelegate = DataModuleInjectDelegate()
    protected val trackingModuleInjectDelegate = TrackingModuleInjectDelegate()
    protected val settingsModuleInjectDelegate = SettingsModuleInjectDelegate()
    protected val sharingModuleInjectDelegate = SharingModuleInjectDelegate()

    @MVPIncludeToState
    val title = ObservableString()
    @MVPIncludeToState
    val subTitle = ObservableString()
    @MVPIncludeToState
    val shortTitle = ObservableString()
    @MVPIncludeToState
    val contentDesc = ObservableString()
    /**
     * Set from the model on every updateFromPlayerState; imageUrl is derived from the same image.
     */
    val image = ObservableField<IAdaptableImage?>()
    @Deprecated("Use image property")
    val imageUrl = ObservableString()

    @MVPIncludeToState
    val showSettings = ObservableBoolean(false)
    @MVPIncludeToState
    val controlsAlpha = ObservableFloat(1.0f)
    @MVPIncludeToState
    val isLoopEnabled = ObservableBoolean(true)
    /**
     * Milliseconds; updateProgress fills it from the item state, from the remote position while
     * casting, or from the media start position when it is zero.
     */
    @MVPIncludeToState
    val currentPosition = ObservableLong(0)
    /**
     * Milliseconds; updateProgress keeps the previous value when the item reports a duration of 0
     * or less, and getTimestamp sets LIVE_BACK_DURATION for a live item with no duration.
     */
    val duration = ObservableLong()
    /**
     * Text built by formatTimestamp: "mm:ss" remaining time, prefixed with "-" for live, or the
     * progress_live string.
     */
    val remaining = ObservableString()
    @MVPIncludeToState
    val timeContentDesc = ObservableString()
    @MVPIncludeToState
    val isTalkBackEnabled = ObservableBoolean(false)
    @MVPIncludeToState
    val aspectRatio = ObservableFloat(DEFAULT_ASPECT_RATIO)
    /**
     * -1 means no relevant event has been seen yet; onPlayerItemEvent stores event types 0 to 5
     * here after handling errors, so its error branch reads the previous state.
     */
    @MVPIncludeToState
    var lastPlayerState: Int = -1
    @MVPIncludeToState
    val hasSubtitles = ObservableBoolean(false)

    val showControls: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Set by restorePlayerStateAfterTransfer to whether the item's new player is this presenter's
     * player.
     */
    val isPlayingInThisView: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    val isPlayingInChromecast: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Has no initial value; the first emission comes from updateFromPlayerState.
     */
    val state: BehaviorSubject<IPlayerItemState> = BehaviorSubject.create()
    val shouldShowJumpButtons: BehaviorSubject<Pair<Boolean, Boolean>> = BehaviorSubject.createDefault(Pair(false, false))
    /**
     * Becomes true once a playing state is seen; reset to false by the start-position fallback in
     * updateProgress and after a transfer that left the item ended.
     */
    val wasStarted : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    @MVPIncludeToState
    var wasStartedBefore = false
    @MVPIncludeToState
    var isLive = false
    @MVPIncludeToState
    val playbackSpeed = ObservableString()

    var playerItem: IPlayerItem? = null
    protected var player: APlayer? = null
    var playerItemView: IPlayerItemViewCallbacks? = null
    /**
     * Handler() binds to the Looper of the constructing thread, so fadeOutRunnable runs on that
     * thread.
     */
    protected var handler: Handler = Handler()
    /**
     * One shared instance, so removeCallbacks and hasCallbacks can find the posted task.
     */
    private var fadeOutRunnable = Runnable { setShowControls(false) }

    private val progressUpdateInterval = context.resources.getInteger(R.integer.progress_update_interval).toLong()
    /**
     * Runs updateProgress on each tick for non-live items; updateFromPlayerState starts it while
     * playing and stops it otherwise.
     */
    private val progressUpdater: ContinuesUpdater = ContinuesUpdater(object : ContinuesUpdater.IUpdatable {
        override fun update() {
            if (!isLive) {
                updateProgress()
            }
        }
    }, progressUpdateInterval)


    /**
     * Injection must come first because the player and item lookups below use the media module.
     */
    open fun init() {
        MVPInjector.inject(context, this)
        dataModuleInjectDelegate.inject(context)
        trackingModuleInjectDelegate.inject(context)
        settingsModuleInjectDelegate.inject(context)
        sharingModuleInjectDelegate.inject(context)
        mediaModuleInjectDelegate.inject(context)
        // Null when no player has this id or the match is not an APlayer; transfers then do
        // nothing.
        player = mediaModuleInjectDelegate.mediaModule.players.firstOrNull { it.id == playerId } as? APlayer
        this.playerItem = mediaModuleInjectDelegate.mediaModule.getPlayerItem(playerId, playerItemId)

        val playerItem = playerItem
        if (playerItem != null) {
            playerItem.media?.let { media ->
                aspectRatio.set(media.aspectRatio)
                // Runs only when the item has media, so an item without media leaves every field
                // at its default.
                updateFromPlayerState()
                media.mediaModel?.let { model ->
                    contentDesc.set("${model.type} ${model.mediaContent.title}")
                    val subtitles = model.mediaContent?.subTitles
                    // Only ever sets the flag to true; it is never reset here.
                    if (subtitles?.isNotEmpty() == true) {
                        hasSubtitles.set(true)
                    }
                }

                if (playerItem is TransferPlayerItem) {
                    // Casting is reported only when the item is casting and its media allows
                    // Chromecast.
                    isPlayingInChromecast.onNext(playerItem.isPlayingInChromecast && media.canBePlayerInChromecast)
                }

                // Fills the speed label at once instead of waiting for the first speed change.
                playbackSpeedChangeListener.run()
            }
        }
    }

    /**
     * Returns early without an item or media model. Example: on the first playing update
     * wasStarted is still false, so wasStartedBefore stays false and controls hide only when the
     * media autoplays. On the next update wasStartedBefore is true.
     */
    open fun updateFromPlayerState() {
        val playerItem = playerItem ?: return
        val model = playerItem.media.mediaModel ?: return
        val state = playerItem.state
        wasStartedBefore = wasStarted.value == true || wasStartedBefore
        this.state.onNext(state)
        wasStarted.onNext(wasStarted.value == true || state.playing)
        // Controls should hide only while playing, and only after an earlier start or when the
        // media autoplays.
        val hideControls = (state.playing && (wasStartedBefore || playerItem.media.autoPlay))
        // if should hide controls, check if this has been requested already
        val callbackAlreadyScheduled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // check if runnable is already scheduled
            handler.hasCallbacks(fadeOutRunnable)
        } else {
            // before api 29, there is no way to check if a runnable is already scheduled
            false
        }
        // only schedule callback if there is no active callback
        // or if this was a request to show controls
        if (!hideControls || !callbackAlreadyScheduled) {
            // With hideControls true and no pending task, this hides the controls at once unless
            // spoken feedback is on. Before API 29 a playing update therefore always hides them
            // immediately. With hideControls false it shows them and schedules a fresh fade-out.
            showControls.onNext(!hideControls || context.isSpokenFeedbackEnabled())
            if (!hideControls) {
                restartControlFadeOut()
            }
        }

        // Falls back to the content's image when the model has none.
        val imageFromModel = model.mediaImage ?: model.mediaContent.mediaImage
        image.set(imageFromModel)
        val imageUrlString = if (aspectRatio.get() == DEFAULT_ASPECT_RATIO) imageFromModel?.getImage(AspectRatio.V16x9, PLACEHOLDER_IMAGE_WIDTH) else imageFromModel?.getImage(AspectRatio.V16x9, PLACEHOLDER_IMAGE_WIDTH)
        // The URL is written only when it differs from the current one.
        if (imageUrl.get() != imageUrlString) {
            imageUrl.set(imageUrlString)
        }

        // Recomputed on every update before updateProgress reads it.
        isLive = MediaSourceHelper.isLive(model)

        val playerEnded = state.ended
        // An ended item always shows the controls, even if the branch above hid them.
        if (playerEnded) {
            showControls.onNext(true)
            restartControlFadeOut()
        }

        if (state.playing) {
            progressUpdater.start()
        } else {
            progressUpdater.stop()
        }

        // After a live item has started, progress is refreshed only by explicit calls such as
        // play, seek or leaving Chromecast, because the updater skips live items too.
        if (!isLive || !wasStartedBefore) {
            updateProgress()
        }
    }

    /**
     * Asks the item to refresh its own state first, then copies duration and position into the
     * observables.
     */
    protected open fun updateProgress() {
        val playerItem = playerItem ?: return

        playerItem.updateProgress()
        duration.set(if (playerItem.state.duration > 0) playerItem.state.duration else duration.get())
        // The content duration is in seconds: 90 becomes 90,000 ms.
        if (duration.get() == 0L && getMediaModel() != null) {
            duration.set(getMediaModel()!!.mediaContent.duration *ONE_SECOND)
        }
        currentPosition.set(playerItem.state.position)

        if (playerItem.isPlayingInChromecast && !isLive) {
            // The remote position is also written back into the item state, so later reads of
            // state.position match.
            currentPosition.set(playerItem.currentRemotePosition)
            playerItem.state.position = currentPosition.get()
        }

        if (playerItem is TransferPlayerItem) {
            // A transfer carries the started flag from the previous view.
            wasStartedBefore = playerItem.transitionProperties.wasAlreadyStart || wasStartedBefore
        }

        // if the position was set back to zero, fall back to the media's start position
        if ((wasStarted.value == true && playerItem.state.position == 0L) || currentPosition.get() == 0L) {
            // Example: start position 30,000 and position 0 gives currentPosition 30,000 and
            // resets wasStarted, so the next check treats playback as not yet started.
            currentPosition.set(playerItem.media.startPosition)
            if(currentPosition.get() != 0L){
                wasStarted.onNext(false)
            }
        }

        val timestamp = getTimestamp()
        timeContentDesc.set(if (isLive) "Live" else context.getString(R.string.cd_player_remaining_time) + (timestamp / ONE_SECOND).formatSecondsForAccessibility())
        // For live items formatTimestamp may also change duration and currentPosition.
        remaining.set(formatTimestamp(timestamp))
    }

    /**
     * Returns remaining milliseconds as duration minus position. Example: a started live item at
     * position 0 with duration 7,180,000 gets 7,180,000, which equals LIVE_BACK_DURATION, so it
     * returns 7,200,000. A live or negative result before any start returns 0.
     */
    protected fun getTimestamp() : Long {
        if(duration.get() == 0L && isLive){
            duration.set(LIVE_BACK_DURATION)
            // Kept in the item state so later reads of the item's duration agree.
            playerItem?.state?.duration = duration.get()
        }
        val timestamps = duration.get()-currentPosition.get()

        if(isLive || timestamps < 0) {
            if (!wasStartedBefore) {
                return 0
            }
            else if(timestamps == LIVE_BACK_DURATION)
            {
                return LIVE_BACK_DURATION + LIVE_BACK_DURATION_DIFFERENCE
            }
        }

        return timestamps
    }

    /**
     * Splits the time into whole minutes and leftover seconds: 125,000 ms gives 2 and 5, so
     * "02:05". Minutes are not capped, so 7,200,000 gives "120:00".
     */
    private fun formatTimestamp(timeStamp: Long): String {
        val formattedTime = String.format(MEDIA_TIME_FORMAT,
                TimeUnit.MILLISECONDS.toMinutes(timeStamp),
                TimeUnit.MILLISECONDS.toSeconds(timeStamp) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeStamp)))

        if(isLive) {
            // A live value above one second is shown as a negative offset, "-02:05".
            if (timeStamp > ONE_SECOND) {
                return "-${formattedTime}"
            }
            else{
                // At or below one second, duration is set back to LIVE_BACK_DURATION and position
                // to the same value, so the next remaining time is 0 and the live label shows
                // again.
                duration.set(LIVE_BACK_DURATION)
                currentPosition.set(duration.get())
                playerItem?.state?.duration = duration.get()
                return context.getString(R.string.progress_live)
            }
        }

        return formattedTime
    }

    open fun play() {
        // Like pause, resume and seek below, this does nothing while no item is resolved.
        playerItem?.play()
    }

    fun pause() {
        playerItem?.pause()
    }

    fun resume() {
        playerItem?.resume()
    }

    fun seek(position: Long) {
        playerItem?.seek(position)
    }

    /**
     * Passes shared-element pairs to the private overload, which needs no transition frame.
     */
    open fun onTransferFullscreenClicked(animProperties: List<androidx.core.util.Pair<View, String>>) {
        // 1 = fullscreen player type
        onTransferMedia(1, animProperties = animProperties)
    }

    open fun onTransferFullscreenClicked() {
        // 1 = fullscreen player type
        onTransferMedia(1)
    }

    open fun onTransferFloatingClicked(forcePlay: Boolean = false) {
        // 2 = floating player type
        onTransferMedia(2, forcePlay = forcePlay)
    }

    open fun onTransferBackClicked() {
        val module = mediaModuleInjectDelegate.mediaModule
        val playerItem = playerItem ?: return
        val player = player ?: return
        module.transferBackToInline(playerItem, player)
    }

    /**
     * The receiving player starts playback only when the item is not casting and is playing or
     * forcePlay is set. A forced play on an item that was never started counts as a user start.
     */
    private fun onTransferMedia(toPlayer: Int, forcePlay: Boolean = false, animProperties: List<androidx.core.util.Pair<View, String>>) {
        val player = player ?: return
        val playerItem = playerItem ?: return

        val module = mediaModuleInjectDelegate.mediaModule
        val fsPlayer = module.getPlayerByType(toPlayer)

        if (fsPlayer == null) {
            e("Could not get fullscreen player from MediaModule. Forgot to register?")
            return
        }

        val properties = TransitionProperties.builder()
                .animProperties(animProperties)
                .forcePlay(!playerItem.isPlayingInChromecast && (playerItem.state.playing || forcePlay))
                .wasAlreadyStart(wasStartedBefore)
                .build()
        if (forcePlay && !wasStartedBefore) {
            trackUserStart()
        }
        module.transferMedia(player, fsPlayer, playerItem, properties)
    }

    /**
     * Transfers only when the view gives a transition frame; without a view or a frame it returns
     * silently with no log.
     */
    open fun onTransferMedia(toPlayer: Int, forcePlay: Boolean = false) {
        val player = player ?: return
        val playerItem = playerItem ?: return

        val module = mediaModuleInjectDelegate.mediaModule
        val fsPlayer = module.getPlayerByType(toPlayer)
        val frame = playerItemView?.getTransitionFrame()

        if (frame != null) {
            if (fsPlayer == null) {
                e("Could not get fullscreen player from MediaModule. Forgot to register?")
                return
            }

            val properties = TransitionProperties.builder()
                    .position(frame.top, frame.left, frame.bottom, frame.right)
                    .forcePlay(!playerItem.isPlayingInChromecast && (playerItem.state.playing || forcePlay))
                    .wasAlreadyStart(wasStartedBefore)
                    .build()
            if (forcePlay && !wasStartedBefore) {
                trackUserStart()
            }
            module.transferMedia(player, fsPlayer, playerItem, properties)
        }
    }

    open fun onPlayClicked() {
        // A null item gives null here, which is not false, so only the fade-out restart runs.
        if (playerItem?.state?.playing == false) {
            playerItem?.play()
            if (isLive) {
                // Live progress is refreshed here because the periodic updater skips live items.
                updateProgress()
            }
            if (wasStartedBefore != true) {
                trackUserStart()
            }
        }
        restartControlFadeOut()
    }


    open fun onPauseClicked() {
        if (playerItem?.state?.playing == true) {
            playerItem?.pause()
        }
        restartControlFadeOut()
    }

    open fun onReplayClicked() {
        playerItem?.seek(0L)
        playerItem?.play()
        restartControlFadeOut()
        // Counts as a user start on every replay, whatever wasStartedBefore holds.
        trackUserStart()
    }

    open fun onSeekBackwardClicked() {
        // Marking the item as started makes getTimestamp return real values for live items instead
        // of 0.
        wasStartedBefore = true
        // The target is not clamped here, so it can fall below zero near the start.
        playerItem?.seek(currentPosition.get() - Constants.SEEK_MILLISECONDS)
        restartControlFadeOut()
        updateProgress()
    }

    open fun onSeekForwardClicked() {
        playerItem?.seek(currentPosition.get() + Constants.SEEK_MILLISECONDS)
        restartControlFadeOut()
        updateProgress()
    }

    open fun onSeek(progress: Int){
        // The progress value is an absolute position in milliseconds.
        playerItem?.seek(progress.toLong())
        wasStartedBefore = true
        updateProgress()
        restartControlFadeOut()
    }

    open fun onChangePlaybackSpeed(optionIndex: Int) {
        playerItem?.run {
            when(media.mediaModel?.type){
                "audio" -> {
                    AudioPlaybackSpeed.values().also {
                        // Any index outside the enum falls back to NORMAL; media types other than
                        // "audio" and "video" leave the speed unchanged.
                        audioPlaybackSpeed = if (optionIndex in it.indices) it[optionIndex] else AudioPlaybackSpeed.NORMAL
                    }
                }
                "video" -> {
                    VideoPlaybackSpeed.values().also {
                        videoPlaybackSpeed = if (optionIndex in it.indices) it[optionIndex] else VideoPlaybackSpeed.NORMAL
                    }
                }
            }
            restartControlFadeOut()
        }
    }

    /**
     * Cycles to the next enum value and wraps: the last index goes to 0. A value not found (-1)
     * also goes to 0. The control fade-out is not restarted here.
     */
    fun nextPlaybackSpeed() {
        playerItem?.run {
            when(media.mediaModel?.type){
                "audio" -> {
                    AudioPlaybackSpeed.values().also{ values ->
                        val valueIndex = values.indexOf(audioPlaybackSpeed)
                        audioPlaybackSpeed = values[(valueIndex + 1)%values.size]
                    }
                }
                "video" -> {
                    VideoPlaybackSpeed.values().also{ values ->
                        val valueIndex = values.indexOf(videoPlaybackSpeed)
                        videoPlaybackSpeed = values[(valueIndex + 1)%values.size]
                    }
                }
            }
        }
    }

    open fun onJumpToStartClicked() {
        wasStartedBefore = true
        playerItem?.seek(0)
        updateProgress()
        restartControlFadeOut()
    }

    open fun onJumpToLiveClicked() {
        // Seeks to the current duration, which for live items may be LIVE_BACK_DURATION.
        playerItem?.seek(duration.get())
        restartControlFadeOut()
        updateProgress()
    }

    /**
     * Refreshes state for every event of this item before its own handling. Errors are checked in
     * order: geo-blocking, then connectivity, then a general error.
     */
    override fun onPlayerItemEvent(player: IPlayer, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
        val id = playerItem?.id ?: return
        if (id != playerItemId) {
            return
        }

        updateFromPlayerState()

        // 5 = error event
        if (eventType == 5) {
            val error = data as? Exception
            val transmissionType = playerItem.media.mediaModel?.mediaContent?.transmissionType
            val stateBefore = lastPlayerState
            // True when an earlier relevant event exists and it is not type 1; it is passed as the
            // dialog flag of the error callbacks.
            val startErrorOccured = (stateBefore >= 0 && stateBefore != 1)
            if (transmissionType != null && error != null && isGeoBlockedError(error, transmissionType)) {
                Timber.e(error, "Media not available in user country")
                playerItemView?.showGeoBlockedError(startErrorOccured)
            } else if (!ConnectivityHelper.isOnline(context)) {
                Timber.e(error, "Media could not start because of missing connection")
                playerItemView?.showInternetConnectionError(startErrorOccured)
            } else {
                Timber.e(error, "Media could not start because of server error")
                playerItemView?.showGeneralLoadingError()
            }
        }

        if(eventType in arrayOf(0, 1, 2, 3, 4, 5)) {
            //remember last relevant player state
            lastPlayerState = eventType
        }

        // Media that cannot be cast skips the Chromecast flags below.
        if(!playerItem.media.canBePlayerInChromecast) {
            return
        }

        // 7 = playback started in Chromecast, 8 and 9 = Chromecast playback left
        if (eventType == 7) {
            isPlayingInChromecast.onNext(true)
        } else if (eventType == 8 || eventType == 9) {
            isPlayingInChromecast.onNext(false)
            // Refreshes progress from the local player after casting ends.
            updateProgress()
        }
    }


    override fun onPlayerEvent(player: IPlayer, eventType: Int, data: Any?) {
        // Override in child if needed
    }

    override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) {
        // Reacts only when this presenter's player is the source or the target; being the target
        // means the item now plays in this view.
        if (toPlayer == player || fromPlayer == player) {
            restorePlayerStateAfterTransfer(toPlayer == player)
        }
    }

    fun onChromecastButtonClicked() {
        // Only sets the item's flag; the isPlayingInChromecast subject follows when the Chromecast
        // events arrive.
        playerItem?.isPlayingInChromecast = true
    }

    override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) {

    }

    open fun onOtherActionClicked(action: Int) {

    }

    open fun onInfoClicked() {

    }

    open fun onShare(context: Context) {
        // Playback is paused before the share sheet opens.
        pause()

        val sharingModule = sharingModuleInjectDelegate.sharingModule
        val title = playerItem?.media?.mediaModel?.mediaContent?.title ?: ""
        // The shared text is the title, a blank line, then the base URL followed by "avplayer/"
        // and the sophoraId.
        sharingModule.shareSimpleText(title, "${playerItem?.media?.mediaModel?.mediaContent?.title}\n\n${sharingModule.getBaseUrlForNativeSharing()}$AV_PLAYER_SHARE_TYPE/${playerItem?.media?.mediaModel?.sophoraId}")
    }

    protected open fun stopControlFadeOut() {
        handler.removeCallbacks(fadeOutRunnable)
    }

    private fun restartControlFadeOut() {
        // Removing the pending task first keeps at most one fade-out queued.
        stopControlFadeOut()
        handler.postDelayed(fadeOutRunnable, VideoConstants.CONTROL_FADE_OUT_DELAY)
    }

    fun toggleControls() {
        if (showControls.value == true) {
            // Hiding goes through setShowControls(false), so it has no effect while the item is
            // paused.
            fadeOutRunnable.run()
        } else {
            setShowControls(true)
        }
    }

    /**
     * Does nothing without an item. With TalkBack or casting, controls always show and no timer
     * runs. Otherwise the value changes only when ignorePlayState is set, the item plays, or the
     * request is to show. A paused item therefore keeps its controls.
     */
    fun setShowControls(showControls: Boolean, ignorePlayState: Boolean = false) {
        val item = playerItem ?: return

        if (isTalkBackEnabled.get() == true || item.isPlayingInChromecast) {
            this.showControls.onNext(true)
        } else {
            if (ignorePlayState || item.state.playing || showControls) {
                // Spoken feedback keeps the emitted value true even when hiding was requested.
                this.showControls.onNext(showControls || context.isSpokenFeedbackEnabled())
                if (showControls) {
                    restartControlFadeOut()
                } else {
                    stopControlFadeOut()
                }
            }
        }
    }

    /**
     * Sends AV_PLAYER_USER_START with the content's tracking pixel and extra params built from the
     * video, live and tracking flags.
     */
    private fun trackUserStart() {
        val playerItem = playerItem ?: return

        trackingModuleInjectDelegate.trackingModule.trackAction(
                TrackingEventType.AV_PLAYER_USER_START,
                null,
                playerItem.media.mediaModel?.mediaContent?.mediaTracking?.atiPixel,
                buildExtraParams(playerItem.isVideo, isLive, playerItem.media.trackingParams)
        )
    }

    open fun onAttached() {
        // The same listener instance is removed in onDetached and destroy.
        mediaModuleInjectDelegate.mediaModule.addListener(this)
        playerItem?.addPlaybackSpeedChangeListener(playbackSpeedChangeListener)
    }

    fun onDetached() {
        mediaModuleInjectDelegate.mediaModule.removeListener(this)
        playerItem?.removePlaybackSpeedChangeListener(playbackSpeedChangeListener)
    }

    /**
     * Like onDetached, the playback speed listener is removed; progress updates and the control fade-out stop too.
     */
    fun destroy() {
        mediaModuleInjectDelegate.mediaModule.removeListener(this)
        playerItem?.removePlaybackSpeedChangeListener(playbackSpeedChangeListener)
        progressUpdater.stop()
        handler.removeCallbacks(fadeOutRunnable)
    }

    /**
     * An item that ended is rewound to 0 and both started flags are cleared, so the next play
     * counts as a user start again.
     */
    private fun restorePlayerStateAfterTransfer(isInThisView: Boolean) {
        isPlayingInThisView.onNext(isInThisView)
        updateFromPlayerState()
        updateProgress()
        if (state.value?.ended == true) {
            playerItem?.seek(0)
            wasStartedBefore = false
            wasStarted.onNext(false)
        }
    }

    protected fun checkIfItemIsInFloatingPlayer() {
        playerItem?.let {
            // the item plays in this view unless it is in the floating player (type 2)
            val inFloatingPlayer = !mediaModuleInjectDelegate.mediaModule.isPlayerItemInPlayer(it, 2)
            restorePlayerStateAfterTransfer(inFloatingPlayer)
        }
    }

    /**
     * Offline returns true; otherwise it returns the Wi-Fi or the mobile high-quality setting,
     * depending on the connection.
     */
    private fun getUseHighQualityStream(): Boolean {
        val settingsModule = settingsModuleInjectDelegate.settingsModule
        return if (ConnectivityHelper.isOnline(context.applicationContext)) {
            if (ConnectivityHelper.hasWifi(context.applicationContext)) {
                settingsModule.useHighQualityForWifi()
            } else {
                settingsModule.useHighQualityForMobile()
            }
        } else {
            true
        }
    }

    /**
     * Checks only the direct cause: it must be an HTTP 403 response, and the transmission type
     * must be "geo" or "geo-live".
     */
    protected fun isGeoBlockedError(error: Throwable, transmissionType: String): Boolean {
        val cause = error.cause
        return cause is HttpDataSource.InvalidResponseCodeException &&
                HttpURLConnection.HTTP_FORBIDDEN == cause.responseCode &&
                ("geo" == transmissionType || "geo-live" == transmissionType)
    }

    protected fun getMediaModel(): IMediaModel? {
        return playerItem?.media?.mediaModel
    }

    /**
     * Formats the float speed with an "x" suffix: 1.5 becomes "1.5x". Types other than "audio" use
     * the video speed; a missing type leaves the label unchanged.
     */
    private val playbackSpeedChangeListener = Runnable(){
        val updatePlaybackSpeed = {playbackSpeed: Float -> this.playbackSpeed.set("${playbackSpeed}x")}
        playerItem?.run {
            val type = media.mediaModel?.type ?: return@run
            when(type) {
                "video" -> updatePlaybackSpeed(videoPlaybackSpeed.playbackSpeed)
                "audio" -> updatePlaybackSpeed(audioPlaybackSpeed.playbackSpeed)
                else -> updatePlaybackSpeed(videoPlaybackSpeed.playbackSpeed)
            }
        }
    }

    interface IPlayerItemViewCallbacks {
        /**
         * A null frame makes frame-based transfers do nothing.
         */
        fun getTransitionFrame(): Rect?

        fun setKeepScreenOn(set: Boolean)

        fun showGeoBlockedError(dialog: Boolean)

        fun showInternetConnectionError(dialog: Boolean)

        fun showGeneralLoadingError()

        fun closePlayer()
    }

    companion object {
        private const val PLACEHOLDER_IMAGE_WIDTH = 1024
        public const val AV_PLAYER_SHARE_TYPE = "avplayer"
        private const val DEFAULT_ASPECT_RATIO: Float = 1.7777778f
        /**
         * Pads minutes and seconds to at least two digits.
         */
        private const val MEDIA_TIME_FORMAT = "%02d:%02d"
        /**
         * Used by the constants below; declared first, as a constant must be initialised before use.
         */
        const val ONE_SECOND = 1000L
        /**
         * Milliseconds; used as the duration of a live item when none is known.
         */
        const val LIVE_BACK_DURATION : Long = 7180 * ONE_SECOND
        /**
         * Added in getTimestamp when the remaining time equals LIVE_BACK_DURATION exactly.
         */
        const val LIVE_BACK_DURATION_DIFFERENCE = 20 * ONE_SECOND
    }
}
