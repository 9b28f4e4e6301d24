/*
 * Drives the audio player item screen by turning a media model or media scheme into observable
 * fields for data binding. It picks a content mode (4 podcast, 1 livestream, 0 on demand) and
 * fills in titles, the channel bar, the podcast playlist and live progress to match. init either
 * uses a known model directly or calls loadAudioData. loadAudioData fetches the full audio model
 * on the player's IO scope and hands the result back on the main thread to onSingleAudioLoaded. A
 * failed fetch shows a dialog that either retries loadAudioData or closes the player, while
 * sharing and tracking read shared fields such as liveStreamScheme and audioChannel.
 */
package de.cyvevia.framework.presenter

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import de.appsfactory.mvplib.annotations.MVPIncludeToState
import de.appsfactory.mvplib.util.ObservableString
import de.cyvevia.framework.media.base.R
import de.cyvevia.framework.models.IStream
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.media.MediaScheme
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.presenter.models.APodCastItemPresenter
import de.cyvevia.framework.presenter.models.ChannelPresenterHelper
import de.cyvevia.framework.presenter.models.PodCastItemPresenter
import de.cyvevia.framework.presenter.models.PodCastLastItemPresenter
import de.cyvevia.framework.tracking.TrackingEventType
import de.cyvevia.framework.tracking.TrackingInfo
import de.cyvevia.framework.utils.ChannelHelper
import de.cyvevia.framework.utils.DialogHelper
import de.cyvevia.framework.utils.LiveStreamProgressHelper
import de.cyvevia.framework.utils.PlayerVariantHelper
import de.cyvevia.framework.utils.e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AAudioPlayerItemViewPresenter(context: Context) : APlayerItemViewPresenter(context) {

    companion object {
        //Tracking
        private const val TRACKING_TYPE_2_VALUE_PODCAST = "Podcast"
        private const val TRACKING_TYPE_2_VALUE_LIVESTREAM = "live"
        private const val TRACKING_TYPE_2_VALUE_ONDEMAND = "onDemand"
        /**
         * These lowercase values become the first part of the tracking ".type" variable in
         * trackAudioLoaded, followed by "mini" or "maxi", so a podcast in the mini player gives
         * "podcastmini".
         */
        private const val TRACKING_TYPE_VALUE_PODCAST = "podcast"
        private const val TRACKING_TYPE_VALUE_LIVESTREAM = "livestream"
        private const val TRACKING_TYPE_VALUE_ONDEMAND = "ondemand"
        private const val TRACKING_TYPE_PLAYER_MINI = "mini"
        private const val TRACKING_TYPE_PLAYER_MAXI = "maxi"
    }

    @MVPIncludeToState
    var isOnDemand = ObservableBoolean()
    @MVPIncludeToState
    var isPodCast = ObservableBoolean()

    @MVPIncludeToState
    val audioChannel = ObservableString()
    @MVPIncludeToState
    val playListChannel = ObservableString()
    /**
     * Only the livestream branch of onSingleAudioLoaded sets this, so it keeps an earlier stream's
     * scheme after a non-live item loads; the progress helper and live sharing read it.
     */
    private var liveStreamScheme = ObservableField<MediaScheme>()
    private var wasAlreadyStarted: Boolean = false

    @MVPIncludeToState
    var isMiniPlayer = false

    /**
     * Mirrors the content mode of the last scheme passed to loadAudioData and is read before being
     * overwritten to decide contentModeChanged.
     */
    @MVPIncludeToState
    val contentMode = ObservableInt()
    @MVPIncludeToState
    private var contentModeChanged = false

    @MVPIncludeToState
    val channelPresenterHelper = ObservableField<ChannelPresenterHelper>(ChannelPresenterHelper())
    @MVPIncludeToState
    val isTitleListLoading = ObservableBoolean()
    /**
     * The IO fetch reads this field when it runs rather than a captured value, and handleError
     * clears it.
     */
    @MVPIncludeToState
    private var currentLoadingId: String? = null
    @MVPIncludeToState
    private var currentSophoraContainerId: String? = null

    @MVPIncludeToState
    val progress = ObservableLong()
    @MVPIncludeToState
    val maxProgress = ObservableLong()

    @MVPIncludeToState
    val podCastItems = ObservableArrayList<APodCastItemPresenter>()

    var additionalPodCastMediaModels: List<IMediaModel> = emptyList()
    @MVPIncludeToState
    val isAdditionalPodCastsButtonClicked = ObservableBoolean(false)
    @MVPIncludeToState
    val isAdditionalPodCastMediaModelsLoaded = ObservableBoolean(false)

    /**
     * While started, the helper reports raw progress through onLiveStreamProgressChanged.
     */
    val liveStreamProgressHelper = LiveStreamProgressHelper(context, ::onLiveStreamProgressChanged)

    val playerVariantHelper = PlayerVariantHelper(context)
    /**
     * A smallest screen width of at least 600dp counts as a tablet, which changes both live
     * progress visibility and which podcast list loader runs.
     */
    private val isTablet = context.resources.configuration.smallestScreenWidthDp >= 600

    override fun init() {
        super.init()
        val mediaModel = getMediaModel()
        val playerItem = playerItem
        val mediaScheme = playerItem?.media?.mediaScheme

        if (mediaModel != null) {
            onSingleAudioLoaded(MediaScheme("mdrframework://${getMediaSchemeType(mediaModel)}/${mediaModel.sophoraId}"), mediaModel, false)
        } else if (mediaScheme != null) {
            // Without a model, loading starts from the player item's scheme with a null model,
            // which first resets the channels and the live progress.
            loadAudioData(mediaScheme, null)
        }
    }

    /**
     * A null playerItem means the model must be fetched; a non-null one is used directly unless
     * the scheme is a livestream.
     */
    private fun loadAudioData(contentModel: MediaScheme, playerItem: IMediaModel?) {
        if (playerItem == null) {
            resetAudio()
        }
        // Marks a mode change only when the current mode is neither 6 nor the new one: current 0
        // and new 4 sets it, current 4 and new 4 does not.
        if (!arrayOf(6, contentModel.contentMode).contains(contentMode.get())) {
            contentModeChanged = true
        }

        this.isTitleListLoading.set(true)
        this.contentMode.set(contentModel.contentMode)

        val contentId = contentModel.contentId
        // Loading only proceeds without a given model or while wasAlreadyStarted is false;
        // otherwise only the progress visibility below is refreshed.
        if (playerItem == null || !wasAlreadyStarted) {
            currentLoadingId = contentId

            // content mode 1: livestream
            if (1 == contentModel.contentMode) {
                // For livestreams the channel bar is filled from the stored config streams, but
                // only when ChannelHelper.showChannels accepts the list and content id.
                val channels = loadStoredChannels()
                val helper = channelPresenterHelper.get()
                if (helper != null && ChannelHelper.showChannels(channels, contentId)) {
                    helper.populateChannels(channels, contentId)
                }
            }
            // This reduces to "not a livestream and a model was given", so a livestream is fetched
            // even when a model is passed in.
            if (1 != contentModel.contentMode && (1 == contentModel.contentMode || playerItem != null)) {
                onSingleAudioLoaded(contentModel, playerItem!!, false)
            } else {
                // If the player or its scope is null, the safe calls skip the launch and nothing
                // is loaded.
                this.player?.scope?.launch(Dispatchers.IO) {
                    try {
                        val fullPlayerItem = dataModuleInjectDelegate.dataModule.mediaLogic.getAudioModel(currentLoadingId)
                        withContext(Dispatchers.Main) {
                            // Results return to Main because they update bound observables and may
                            // show a dialog; only fetched models are tracked.
                            onSingleAudioLoaded(contentModel, fullPlayerItem, true)
                            // Needed again here because isLive is only set inside
                            // onSingleAudioLoaded; the call at the end of loadAudioData runs
                            // before the fetch completes and still sees the previous isLive.
                            setLiveStreamProgressVisibility()
                        }
                    } catch (e: Exception) {
                        e(this, "loadAudioData: Failed because of $e")
                        withContext(Dispatchers.Main) {
                            handleError(contentModel)
                        }
                    }
                }
            }
        }
        setLiveStreamProgressVisibility()
    }

    /**
     * All three type flags are cleared first, so a mode other than 4, 1 or 0 leaves them false and
     * sends an empty type prefix to tracking.
     */
    private fun onSingleAudioLoaded(contentModel: MediaScheme, fullPlayerItem: IMediaModel, shouldCallTrackingService: Boolean) {
        var audioType = ""
        isLive = false
        isPodCast.set(false)
        isOnDemand.set(false)

        // content modes: 4 podcast, 1 livestream, 0 on demand
        if (4 == contentModel.contentMode) {
            onPodCastAudioLoaded(contentModel, fullPlayerItem)
            isPodCast.set(true)

            audioType = TRACKING_TYPE_VALUE_PODCAST

        } else if (1 == contentModel.contentMode) {
            // Passes the model's sophoraId to the channel helper, if one is set, to pick the
            // active channel.
            channelPresenterHelper.get()?.findActiveChannel(fullPlayerItem.sophoraId)
            liveStreamScheme.set(contentModel)
            isLive = true
            audioType = TRACKING_TYPE_VALUE_LIVESTREAM

        } else if (0 == contentModel.contentMode){
            isOnDemand.set(true)
            audioType = TRACKING_TYPE_VALUE_ONDEMAND
        }

        playerVariantHelper.setPlayerTitles(this, fullPlayerItem.mediaContent, null)

        // audioChannel copies the short title, and the on-demand and podcast share subjects are
        // taken from it.
        playListChannel.set(fullPlayerItem.mediaContent.shortTitle)
        audioChannel.set(playListChannel.get())

        if (shouldCallTrackingService) {
            trackAudioLoaded(fullPlayerItem, audioType)
        }
    }

    /**
     * Rebuilds the playlist as exactly two entries: the loaded episode, marked as playing, and a
     * trailing PodCastLastItemPresenter bound to this presenter.
     */
    private fun onPodCastAudioLoaded(contentModel: MediaScheme, fullPlayerItem: IMediaModel) {
        podCastItems.clear()

        val podCastItemPresenter = PodCastItemPresenter(fullPlayerItem)
        podCastItems.add(podCastItemPresenter)

        //Add always last item automatically for loading
        podCastItems.add(PodCastLastItemPresenter(this))
        //Currently only first item on playlist
        podCastItemPresenter.mIsCurrentlyPlaying.set(true)
        // Whether the episode description starts expanded comes from the podcast_desc_expanded
        // resource.
        podCastItemPresenter.mDetailContentVisible.set(context.resources.getBoolean(R.bool.podcast_desc_expanded))

        // This runs before currentSophoraContainerId is overwritten, so the additional-podcast
        // flags reset only when an earlier container id exists and differs from the new one; a
        // first load keeps them.
        if (additionalPodCastMediaModels == null || !TextUtils.isEmpty(currentSophoraContainerId) && currentSophoraContainerId != contentModel.contentContainerId) {
            isAdditionalPodCastsButtonClicked.set(false)
            isAdditionalPodCastMediaModelsLoaded.set(false)
        }

        // An empty container id keeps the previous id and skips list loading.
        if (!TextUtils.isEmpty(contentModel.contentContainerId)) {
            currentSophoraContainerId = contentModel.contentContainerId
            loadPodCastList()
        }
    }

    private fun loadPodCastList() {
        // The loader is chosen by isTablet.
        if (isTablet) loadTabletPodCastList() else loadPodCastBackgroundList()
    }

    //Is used for backgroundload.
    private fun loadPodCastBackgroundList() {
        //background loading is currently not supported
    }

    private fun loadTabletPodCastList() = Unit

    override fun onPlayerItemEvent(player: IPlayer, playerItem: IPlayerItem?, type: Int, data: Any?) {
        super.onPlayerItemEvent(player, playerItem, type, data)
        // For event type 2 the view stops keeping the screen on, after the base class has handled
        // the event.
        if (2 == type) {
            playerItemView?.setKeepScreenOn(false)
        }
    }

    private fun setLiveStreamProgressVisibility() {
        // Progress runs only for livestreams, and on phones only when the player variant is live;
        // every other case stops the helper.
        if (isLive && (isTablet || playerVariantHelper.isPlayerLive)){
            // liveStreamScheme is set when a livestream model has been loaded.
            liveStreamProgressHelper.currentMediaScheme = liveStreamScheme.get()
            liveStreamProgressHelper.start()
        } else {
            liveStreamProgressHelper.stop()
        }

    }

    private fun loadStoredChannels(): List<IStream> {
        // Falls back to an empty list when the config or its streams are null, so the channel
        // logic never gets null.
        return dataModuleInjectDelegate.dataModule.configLogic.getConfig(false)?.streams ?: ArrayList()
    }

    /**
     * Clears the loading id, then offers a retry that reloads with a null model, resetting and
     * fetching again, or closes the player.
     */
    private fun handleError(contentModel: MediaScheme) {
        currentLoadingId = null
        DialogHelper.createSimpleDialog(context,
                R.string.error_load_audio_title,
                R.string.error_load_audio_message,
                R.string.dialog_positive,
                R.string.dialog_negative,
                DialogInterface.OnClickListener { _, _ ->
                    loadAudioData(contentModel, null)
                },
                DialogInterface.OnClickListener { _, _ ->
                    onClose()
                })
    }


    private fun resetAudio() {
        channelPresenterHelper.get()?.clear()
        liveStreamProgressHelper.stop()
    }

    fun onClose() {
        resetAudio()
        // Pauses only when the player's current item has this presenter's item id, so closing this
        // view leaves another playing item alone.
        if (player?.currentPlayerItem?.id == playerItem?.id) {
            pause()
        }
        playerItemView?.closePlayer()
    }

    protected fun onLiveStreamProgressChanged(progress: Long, maxProgress: Long) {
        // Integer division by ONE_SECOND drops any remainder.
        this.progress.set(progress / ONE_SECOND)
        this.maxProgress.set(maxProgress / ONE_SECOND)
    }

    private fun shareLiveStreamInformation(context: Context) {
        val liveStreamScheme = liveStreamScheme.get()

        if (liveStreamScheme != null) {
            val sharingModule = sharingModuleInjectDelegate.sharingModule
            val shareText: String = sharingModule.shareLiveText(liveStreamScheme)
            // Nothing is shared when the sharing module returns empty text.
            if (shareText.isNotEmpty()) {
                val sharingModule = sharingModuleInjectDelegate.sharingModule
                val subject = context.getString(R.string.player_share_livestream_subject)
                val andiLine = sharingModule.getShareAndiLine(context, liveStreamScheme)
                val lineBreak = System.getProperty("line.separator") ?: ""

                // The text is andiLine, a blank line, then the share text; each backslash followed
                // by a newline is replaced with the system line separator.
                sharingModule.shareSimpleText(subject, "$andiLine\n\n$shareText".replace("\\\n", lineBreak))
            }
        }
    }

    private fun shareOnDemandInformation(context: Context) {
        var shareText = ""

        val podcast = getMediaModel()

        if (podcast != null) {
            // The same resource flag decides both the prefix-and-title lines and the subject
            // below.
            if (context.resources.getBoolean(R.bool.share_onDemandPodcastTitle)) {
                val onDemandPrefix = context.getString(R.string.sharing_on_demand_prefix)
                shareText = "$onDemandPrefix\n${podcast.mediaContent.title}\n"
            }

            // The URL is always appended, so with the flag off the text is the URL alone.
            shareText += podcast.htmlUrl

            val sharingModuleInst = sharingModuleInjectDelegate.sharingModule

            val subject = (
                    if (context.resources.getBoolean(R.bool.share_onDemandPodcastTitle))
                        context.getString(R.string.sharing_on_demand_subject)
                    else
                        audioChannel.get()) ?: ""
            val lineBreak = System.getProperty("line.separator") ?: ""

            sharingModuleInst.shareSimpleText(subject, shareText.replace("\\\n", lineBreak))
        }
    }

    private fun sharePodCastInformation(context: Context) {
        val sharingModule = sharingModuleInjectDelegate.sharingModule
        val podcast = getMediaModel()

        if (podcast != null) {
            // Podcast sharing sends only the URL, with audioChannel or an empty subject, and no
            // line separator replacement.
            val shareText = podcast.htmlUrl
            val subject = audioChannel.get() ?: ""
            sharingModule.shareSimpleText(subject, shareText)
        }
    }

    private fun trackAudioLoaded(mediaModel: IMediaModel, type: String) {
        val variables = HashMap<String, String>()
        val trackingType = StringBuilder()
        val playerType =
                if (this.isMiniPlayer)
                    TRACKING_TYPE_PLAYER_MINI
                else
                    TRACKING_TYPE_PLAYER_MAXI
        // A livestream in the full player gives ".type" = "livestreammaxi"; an unmatched content
        // mode leaves just "maxi".
        trackingType.append(type).append(playerType)
        variables[".type"] = trackingType.toString()
        trackingModuleInjectDelegate.trackingModule.trackAction(
                TrackingInfo(mediaModel.mediaContent.mediaTracking, variables),
                TrackingEventType.AUDIO_PLAYER_LOAD)
    }



    /**
     * Maps the model type to the scheme segment that init uses; any other type becomes "unknown".
     */
    private fun getMediaSchemeType(mediaModel: IMediaModel): String {
        return when (mediaModel.type) {
            "audioLivestream" -> "livestreamAudio"
            "videoLivestream" -> "livestreamVideo"
            "audio" -> "onDemandAudio"
            "video" -> "onDemandVideo"
            else -> "unknown"
        }
    }

}
