/*
 * Turns app tracking events into AT Internet hits. AtiTracker implements ITracker, and its two
 * trackAction overloads switch on the ordinal of TrackingEventType: some branches hand off to
 * sub-trackers that all share one AtiGeneralTrackingHelper, and others build Screen views and
 * Publisher impressions inline from a string parameter map. Audio and video playback is tracked
 * through RichMedia objects kept in the players map under the "rm.label" parameter. These are
 * created on play, reused for pause, resume, info and stop, and dropped when a player or stream is
 * removed. Because branches match on ordinals, reordering TrackingEventType constants changes
 * which branch an event reaches. init must supply a Context before opt-out and the app-name
 * lookups can work.
 */
package de.cyvevia.framework.tracking

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.SparseIntArray
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.MediaPlayer
import com.atinternet.tracker.Publisher
import com.atinternet.tracker.RichMedia
import com.atinternet.tracker.Screen
import de.cyvevia.framework.core.R
import de.cyvevia.framework.enums.WeatherErrorType
import de.cyvevia.framework.models.IAtiConfig
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.tracking.atiTrackers.AtiAppStartTracker
import de.cyvevia.framework.tracking.atiTrackers.AtiCardEventTracker
import de.cyvevia.framework.tracking.atiTrackers.AtiFeedTracker
import de.cyvevia.framework.tracking.atiTrackers.AtiNavigationMenuTracker
import de.cyvevia.framework.tracking.atiTrackers.AtiRecordingTracker
import de.cyvevia.framework.tracking.atiTrackers.AtiScreenTracker
import de.cyvevia.framework.tracking.atiTrackers.AtiStoryTrackingHelper
import de.cyvevia.framework.tracking.atiTrackers.AtiWebViewTracker
import de.cyvevia.framework.tracking.utils.AppVersionHelper
import de.cyvevia.framework.util.toLowerCase
import java.lang.ref.WeakReference
import java.util.Locale
import org.koin.java.KoinJavaComponent

/**
 * config supplies the ATI settings read once in init. bundleAppId and level1Id are handed to the
 * shared helper, and bundleAppId is also sent as custom variable 15 on audio-comment starts.
 */
class AtiTracker(
    config: IConfig, private val bundleAppId: String, private val level1Id: Int
) : ITracker {

    /**
     * Held weakly so the tracker does not keep a Context alive. It is null until init runs. Once
     * the Context is gone, opt-out changes are skipped and the app-name part of audio-comment tags
     * interpolates as "null".
     */
    private var context: WeakReference<Context>? = null

    /**
     * Koin resolves this lazily on first access, which happens in the init block below. A Koin
     * context that provides AppVersionHelper must therefore be running before an AtiTracker is
     * constructed.
     */
    private val appVersionHelper: AppVersionHelper by KoinJavaComponent.inject(AppVersionHelper::class.java)
    /**
     * Shared by every sub-tracker and by the inline branches. It provides the ATI tracker
     * instance, screens, custom-variable encoding, the general placement and the app name string.
     */
    private val atiHelper: AtiGeneralTrackingHelper
    private val atiCardEventHelper: AtiCardEventTracker
    private val atiFeedHelper: AtiFeedTracker
    private val atiNavigationMenuTrackingHelper: AtiNavigationMenuTracker
    private val atiAppStartTracker: AtiAppStartTracker
    private val atiWebViewTracker: AtiWebViewTracker
    private val atiScreenTracker: AtiScreenTracker
    private val atiRecordingTracker: AtiRecordingTracker
    private val atiStoryTrackingHelper: AtiStoryTrackingHelper

    private val TAG = AtiTracker::class.java.simpleName
    private val atiConfig: IAtiConfig

    /**
     * Live rich-media sessions keyed by "rm.label", each pairing the ATI MediaPlayer with the
     * RichMedia added to it. Entries are created on play, and for media type 5 in the pixel
     * overload on any rich-media event without an existing entry. The remove and stop-all paths
     * drop them. Events without a label never find an entry.
     */
    private val players = HashMap<String, Pair<MediaPlayer, RichMedia>>()

    /**
     * The helper is built first because every sub-tracker takes it in its constructor. Reading
     * appVersionHelper here is what triggers the Koin lookup.
     */
    init {
        atiHelper = AtiGeneralTrackingHelper(config.atiConfig, appVersionHelper, bundleAppId, level1Id)
        atiCardEventHelper = AtiCardEventTracker(atiHelper)
        atiFeedHelper = AtiFeedTracker(atiHelper)
        atiNavigationMenuTrackingHelper = AtiNavigationMenuTracker(atiHelper)
        atiAppStartTracker = AtiAppStartTracker(atiHelper)
        atiWebViewTracker = AtiWebViewTracker(atiHelper)
        atiScreenTracker = AtiScreenTracker(atiHelper)
        atiRecordingTracker = AtiRecordingTracker(atiHelper)
        atiStoryTrackingHelper = AtiStoryTrackingHelper(atiHelper)

        // Kept separately so the inline branches can read level 2, chapter and name values without
        // going through the helper.
        atiConfig = config.atiConfig
    }

    /**
     * Must run before onTrackingEnabled or audio-comment tracking if those are to use a Context.
     */
    override fun init(context: Context) {
        this.context = WeakReference(context)
    }

    /**
     * Maps the flag onto ATI's opt-out state: enabled=true clears opt-out and enabled=false sets
     * it. Without a live Context the call does nothing.
     */
    override fun onTrackingEnabled(enabled: Boolean) {
        context?.get()?.let { ctx ->
            ATInternet.optOut(ctx, !enabled)
        }
    }

    /**
     * These lifecycle hooks and trackPlayerEvent have empty bodies; ATI hits come from the
     * trackAction overloads.
     */
    override fun onActivityStart() {
    }

    override fun onActivityResume() {
    }

    override fun onActivityPause() {
    }

    override fun onActivityStop() {
    }

    override fun trackPlayerEvent(trackingInfo: TrackingInfo?, type: PlayerEventType, source: PlayerSource) {
    }

    /**
     * Dispatch for events that arrive with explicit ATI document and media pixels. Branches
     * compare TrackingEventType ordinals, so inserting or reordering enum constants reroutes
     * events silently. Most branches delegate to a sub-tracker; ordinal 80 and the rich-media
     * range use this class's own player handling. Ordinals not listed fall into the empty else.
     */
    override fun trackAction(
        eventType: TrackingEventType,
        documentPixel: IAtiPixel?,
        mediaPixel: IAtiPixel?,
        extraTrackingParams: Map<String, String>?
    ) {
        // branches are keyed by the position of the event in TrackingEventType
        when (eventType.ordinal) {
            // The string argument tells the two app-start variants apart; both forward the extra
            // parameters unchanged.
            0 -> atiAppStartTracker.sendAppStartPT("kalt", extraTrackingParams)

            1 -> atiAppStartTracker.sendAppStartPT("warm", extraTrackingParams)

            2 -> atiAppStartTracker.sendAppStartEnvPT(extraTrackingParams)

            // Both feed hits need the parameter map, so a missing map skips the event instead of
            // sending only one of them.
            3 -> if (extraTrackingParams == null) {
                return
            } else {
                atiFeedHelper.sendFeedCallBT(extraTrackingParams)
                atiFeedHelper.sendFeedCallPT(extraTrackingParams)
            }

            // Story and card branches need both the document pixel and the parameters; if either
            // is null, nothing is sent.
            6 -> if (documentPixel == null || extraTrackingParams == null) {
                return
            } else {
                atiStoryTrackingHelper.sendStoryOpenPT(extraTrackingParams, documentPixel)
            }

            7 -> if (documentPixel == null || extraTrackingParams == null) {
                return
            } else {
                atiStoryTrackingHelper.sendStoryClosePT(extraTrackingParams, documentPixel)
            }

            12 -> if (documentPixel == null || extraTrackingParams == null) {
                return
            } else {
                atiCardEventHelper.trackCardCall(extraTrackingParams, documentPixel)
            }

            // sendAVStartBT sends the audio-comment start page for audio.type "5" and the generic
            // AV page otherwise.
            80 -> sendAVStartBT(extraTrackingParams, mediaPixel)

            in 92..99 -> sendRichMediaEvent(
                eventType, mediaPixel, extraTrackingParams
            )

            // The web view, screen and recording helpers receive the parameter map as is,
            // including null, so null handling is up to them.
            107 -> atiWebViewTracker.sendWebViewPT(extraTrackingParams)

            // Navigation-menu hits take no parameters or pixels.
            29 -> atiNavigationMenuTrackingHelper.sendMenuOpenBT()

            31 -> atiNavigationMenuTrackingHelper.sendSettingOpenBT()

            45 -> atiNavigationMenuTrackingHelper.sendAVSettingsOpenBT()

            35 -> atiNavigationMenuTrackingHelper.sendInfoPageOpenBT()

            36 -> atiNavigationMenuTrackingHelper.sendContactPageOpenBT()

            108 -> atiScreenTracker.sendScreenCallBT(extraTrackingParams)

            110 -> atiRecordingTracker.sendSendRecordingPT(extraTrackingParams)

            // Sends two hits from the same parameters: sendRecordingBT first, then
            // sendRecordingPT.
            109 -> {
                atiRecordingTracker.sendRecordingBT(extraTrackingParams)
                atiRecordingTracker.sendRecordingPT(extraTrackingParams)
            }

            111 -> atiRecordingTracker.sendRegistrationBT(extraTrackingParams)

            else -> {
            }
        }
    }

    /**
     * Overload for events described by a TrackingInfo. Most branches here build and send the ATI
     * Screen and Publisher hits themselves, taking names, positions and custom variables from
     * trackingInfo.trackingParams. Ordinals again select the branch, so the order of the enum
     * constants is part of the contract.
     */
    override fun trackAction(trackingInfo: TrackingInfo?, eventType: TrackingEventType) {
        if (atiConfig == null) {
            Log.e(TAG, "trackAction: Not tracking via ATI, because config is null!")
            return
        }

        // An empty map lets the branches read keys without null checks. A missing key yields null,
        // which string templates render as the text "null".
        val trackingParams = trackingInfo?.trackingParams ?: HashMap()
        // Fallback advertiser id for video publisher tags when the event has no card position.
        val svPageName = "app_ondemandmaxi"

        // branches are keyed by the position of the event in TrackingEventType
        when (eventType.ordinal) {
            // Fixed-page layout used by several branches: the same page name goes to getScreen and
            // addGeneralParams, a title goes in var 4 and the event code in var 6. Vars 9 and 10
            // get "0" with false as the fourth argument.
            45 -> {
                val screen = atiHelper.getScreen("app_einstellungen.audiovideo")
                atiHelper.addGeneralParams(screen, "app_einstellungen.audiovideo")
                atiHelper.addCustomVar(screen, 4, "Einstellungen > Audio & Video")
                atiHelper.addCustomVar(screen, 6, "app_settings_call_audiovideo")
                atiHelper.addCustomVar(screen, 9, "0", false)
                atiHelper.addCustomVar(screen, 10, "0", false)
                // sendView is the last step, so every custom variable and chapter must be set on
                // the screen before it.
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Audio & Video Einstellungen")
            }

            // Same layout as the branch above, for the start settings page.
            31 -> {
                val screen = atiHelper.getScreen("app_einstellungen.start")
                atiHelper.addGeneralParams(screen, "app_einstellungen.start")
                atiHelper.addCustomVar(screen, 4, "Einstellungen > Start")
                atiHelper.addCustomVar(screen, 6, "app_settings_call_start")
                atiHelper.addCustomVar(screen, 9, "0", false)
                atiHelper.addCustomVar(screen, 10, "0", false)
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Einstellungen")
            }

            // User-initiated audio play. Sends a Screen view, an AV publisher tag and a campaign
            // publisher impression; the last two are sent only when trackingInfo is present.
            61 -> {
                // The key's presence alone, whatever its value, marks the start as not
                // user-triggered and suppresses all three hits.
                if (trackingParams.containsKey("no.user.start")) {
                    return
                }

                // A .type containing "livestream" after toLowerCase counts as live; a missing
                // .type counts as not live.
                val isLiveStream =
                    trackingParams[".type"]?.toLowerCase()
                        ?.contains("livestream") ?: false

                // Card suffix built from the feed position: position "3" gives ".card3". Without a
                // position the suffix stays empty.
                var cardPageName = ""
                if (trackingParams[".position"] != null) {
                    cardPageName = ".card${trackingParams[".position"]}"
                }

                // Example: ati.page.name "app_start", position "3" and not live give
                // "app_start.card3"; a live stream drops the suffix and gives "app_start". This
                // value later becomes the advertiser id of the AV publisher tag.
                var pageName = "${trackingParams["ati.page.name"]}${if (isLiveStream) "" else cardPageName}"

                // The getScreen name is built from title and position, but the setName calls below
                // replace the name that is sent.
                val scr = atiHelper.getScreen("${trackingParams[".title"]}.${trackingParams[".position"]}")
                atiHelper.addGeneralParams(scr, "play")
                // addCustomParams overwrites name and chapters from the parameters, so setName and
                // the chapter overrides must come after it.
                addCustomParams(scr, trackingParams)
                scr.setName(pageName)

                // A missing audio.type is treated as "0", which the mappings below turn into the
                // ondemand values.
                val audioType = trackingParams["audio.type"] ?: "0"

                // Without a card position, the hit is attributed to the player page itself. Level
                // 2 and chapters 1 and 2 come from the ATI config, chapter 3 is cleared, and the
                // name depends on the audio type and on whether the player is expanded.
                if (trackingParams[".position"] == null) {
                    scr.setLevel2(atiConfig.lvl2Id)
                    scr.setChapter1(atiConfig.chapter1)
                    scr.setChapter2(atiConfig.chapter2)
                    scr.setChapter3("")
                    val ondemandExtension =
                        if (trackingParams["audio.player.expanded"].toBoolean()) "maxi" else "mini"

                    // Example: audio.type "4" with audio.player.expanded "true" sets both the
                    // screen name and the later advertiser id to "app_podcastmaxi".
                    if (audioType == "1") {
                        scr.setName("app_livestream$ondemandExtension")
                        pageName = "app_livestream$ondemandExtension"
                    } else if (audioType == "4") {
                        scr.setName("app_podcast$ondemandExtension")
                        pageName = "app_podcast$ondemandExtension"
                    } else if (audioType == "0") {
                        scr.setName("app_ondemand$ondemandExtension")
                        pageName = "app_ondemand$ondemandExtension"
                    } else {
                        if (audioType == "5") {
                            scr.setName("app_audiocomment$ondemandExtension")
                        }
                        pageName = ""
                    }
                }

                // Maps the audio type code to the word used in var 6 and in the campaign name;
                // codes not listed leave it empty.
                var trackType = ""
                when (audioType) {
                    "4" -> trackType = "podcast"
                    "0" -> trackType = "ondemand"
                    "1" -> trackType = "livestream"
                    "5" -> trackType = "comment"
                }

                // Example: not live with audio.type "0" gives "app_aplayer_audioplay_ondemand".
                // Any live stream gives the livestream code whatever the audio type.
                atiHelper.addCustomVar(
                    scr,
                    6,
                    "app_aplayer_" + (if (isLiveStream) "audiolivestreamplay_livestream" else "audioplay_$trackType")
                )

                // Everything from here on needs trackingInfo; when it is null, the screen above is
                // prepared but not sent.
                trackingInfo?.let {
                    val trackPixel = it.trackingPixel
                    // The pixel's custom var 13 takes precedence over the ati.custom.var.13
                    // parameter. If both are absent, var 13 becomes "null.play".
                    val additionalParam = trackPixel?.atiPixel?.getCustomVar("13")
                        ?: trackingParams["ati.custom.var.13"]

                    atiHelper.addCustomVar(scr, 10, trackingParams["ati.custom.var.10"], false)
                    atiHelper.addCustomVar(scr, 12, atiHelper.buildAppNameString())
                    atiHelper.addCustomVar(scr, 13, "$additionalParam.play")
                    atiHelper.addCustomVar(
                        scr, 16, if (isLiveStream) "audiolivestreamplay" else "audioplay"
                    )
                    scr.sendView()

                    // Prefix for the AV publisher variant, giving "audio.appplayer.userplay" or
                    // "audiolivestream.appplayer.userplay".
                    val avPrePicture = if (isLiveStream) "audiolivestream." else "audio."

                    sendAVPublisherTag(
                        "${avPrePicture}appplayer.userplay",
                        pageName,
                        trackingParams,
                        it
                    )

                    // The campaign name joins the lower-cased .type and the track type. For
                    // example, .type "Audio" with audio.type "0" gives
                    // "app_aplayer_audioplay_ondemand". A missing .type puts "null" in its place.
                    val publisher = atiHelper.tracker.Publishers().add(
                        atiHelper.encodeCustomVar(
                            "app_aplayer_${
                                trackingParams[".type"]?.lowercase(Locale.getDefault())
                            }play_$trackType", true
                        )
                    )

                    publisher.setGeneralPlacement(atiHelper.generalPlacement)

                    // Fills variant, detailed placement and creation from the parameters and
                    // pixel, and sets the remaining publisher fields to "[]".
                    setGeneralPublisherVars(publisher, trackingParams, it)

                    publisher.sendImpression()
                }
            }

            // The push toggles and the other log-only branches send nothing to ATI; they only
            // write a debug log.
            41 -> Log.d(TAG, "trackAction: Push An")

            42 -> Log.d(TAG, "trackAction: Push Aus")

            // Audio autostart. Sends the AV publisher tag and a campaign impression, but no Screen
            // view.
            68 -> {
                if (trackingInfo == null) {
                    return
                }

                // A missing audio.type ends the branch. A non-numeric one makes toInt throw
                // NumberFormatException, which is not caught here.
                val trackType = trackingParams["audio.type"] ?: return
                val trackTypeInt = trackType.toInt()
                val ondemandExtension =
                    if (trackingParams["audio.player.expanded"].toBoolean()) "maxi" else "mini"
                // Same page mapping as the user-play branch, by integer: 1 gives app_livestream, 4
                // app_podcast and 0 app_ondemand; any other code gives an empty advertiser id.
                // Example: type 1 with the player not expanded gives "app_livestreammini".
                val pageName: String
                if (trackTypeInt == 1) {
                    pageName = "app_livestream$ondemandExtension"
                } else if (trackTypeInt == 4) {
                    pageName = "app_podcast$ondemandExtension"
                } else if (trackTypeInt == 0) {
                    pageName = "app_ondemand$ondemandExtension"
                } else {
                    pageName = ""
                }

                // A .type containing "livestream" after lowercase(Locale.getDefault()) selects the
                // "audiolivestream." prefix; a missing .type selects "audio.".
                var avPrePicture = ""
                if (trackingParams[".type"]?.lowercase(Locale.getDefault())
                        ?.contains("livestream") == true
                ) {
                    avPrePicture = "audiolivestream."
                } else {
                    avPrePicture = "audio."
                }

                sendAVPublisherTag(
                    "${avPrePicture}appplayer.autoplay",
                    pageName,
                    trackingParams,
                    trackingInfo
                )

                // The campaign name comes from createCampaignId. Audio types other than 0, 1 and 4
                // give an empty name, which is still encoded and sent.
                val publisher = atiHelper.tracker.Publishers()
                    .add(
                        atiHelper.encodeCustomVar(
                            createCampaignId(trackTypeInt), true
                        )
                    )
                publisher.setGeneralPlacement(atiHelper.generalPlacement)
                setGeneralPublisherVars(publisher, trackingParams, trackingInfo)
                publisher.sendImpression()

                Log.d(TAG, "trackAction: Audio Autostart")
            }

            // Video player settings page. Builds an unnamed screen, copies the parameter custom
            // variables, then sets vars 6, 10, 12 and 13; var 13 is the ati.custom.var.13
            // parameter with ".einstellungen" appended.
            76 -> {
                val screen = atiHelper.tracker.Screens().add()
                atiHelper.addGeneralParams(screen, "")
                addCustomParams(screen, trackingParams)
                screen.setName(trackingParams["ati.page.name"])

                // Without a card position, the screen is moved to the config's level 2 and
                // chapters and renamed "app_ondemandmaxi".
                if (trackingParams[".position"] == null) {
                    screen.setLevel2(atiConfig.lvl2Id)
                    screen.setChapter1(atiConfig.chapter1)
                    screen.setChapter2(atiConfig.chapter2)
                    screen.setChapter3("")
                    screen.setName("app_ondemandmaxi")
                }

                atiHelper.addCustomVar(screen, 6, "app_vplayer_call_settings")
                atiHelper.addCustomVar(screen, 10, trackingParams["ati.custom.var.10"], false)
                atiHelper.addCustomVar(screen, 12, atiHelper.buildAppNameString())
                atiHelper.addCustomVar(screen, 13, "${trackingParams["ati.custom.var.13"]}.einstellungen")
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Video Player Settings")
            }

            // Passes VIDEO_PLAYER_CLOSE explicitly. sendRichMediaTrackingEvent has no action
            // branch for that type, so at most the rich media cached under rm.label is logged and
            // no hit is sent.
            79 -> {
                Log.d(TAG, "trackAction: Schließen des Video Players")

                sendRichMediaTrackingEvent(
                    trackingInfo, trackingParams, TrackingEventType.VIDEO_PLAYER_CLOSE
                )
            }

            78 -> Log.d(TAG, "trackAction: Schließen Video Player Settings")

            71 -> Log.d(TAG, "trackAction: Laden des Video Players")

            72 -> Log.d(TAG, "trackAction: Inderaktion mit Video Players")

            // Card actions page. Name, general params and var 13 all follow the pattern
            // page.cardN.aktionen: page "app_start" with position "4" gives
            // "app_start.card4.aktionen".
            27 -> {
                val screen = atiHelper.tracker.Screens().add()
                atiHelper.addGeneralParams(screen, "${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.aktionen")
                addCustomParams(screen, trackingParams)
                atiHelper.addCustomVar(screen, 6, "app_card_call_related")
                atiHelper.addCustomVar(screen, 10, trackingParams["ati.custom.var.10"], false)
                atiHelper.addCustomVar(screen, 13, "${trackingParams["ati.custom.var.13"]}.card${trackingParams[".position"]}.aktionen")
                screen.setName("${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.aktionen")
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Funktions Karte")
            }

            28 -> {
                Log.d(TAG, "trackAction: Klick Funktions Karte")
            }

            // Image card call. The card kind in var 6 comes from .type when present, otherwise
            // "image", giving for example "app_card_call_image". The page name appends .info.1 to
            // page.cardN.
            18, 19 -> {
                val cardValue = if (trackingParams.containsKey(".type")) {
                    trackingParams[".type"]
                } else {
                    "image"
                }

                val screen = atiHelper.tracker.Screens().add()
                atiHelper.addGeneralParams(screen, "${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                addCustomParams(screen, trackingParams)
                screen.setName("${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                atiHelper.addCustomVar(screen, 6, "app_card_call_$cardValue")
                atiHelper.addCustomVar(screen, 10, trackingParams["ati.custom.var.10"], false)
                atiHelper.addCustomVar(screen, 13, "${trackingParams["ati.custom.var.13"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                screen.sendView()
            }

            // Same as the image branch, with "audio" as the default card kind.
            20 -> {
                val cardValue = if (trackingParams.containsKey(".type")) {
                    trackingParams[".type"]
                } else {
                    "audio"
                }

                val screen = atiHelper.tracker.Screens().add()
                atiHelper.addGeneralParams(screen, "${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                addCustomParams(screen, trackingParams)
                screen.setName("${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                atiHelper.addCustomVar(screen, 6, "app_card_call_$cardValue")
                atiHelper.addCustomVar(screen, 10, trackingParams["ati.custom.var.10"], false)
                atiHelper.addCustomVar(screen, 13, "${trackingParams["ati.custom.var.13"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Audio Karte")
            }

            // Same as the image branch, with "video" as the default card kind; the log text is the
            // same as in the audio branch.
            22, 24 -> {
                val cardValue = if (trackingParams.containsKey(".type")) {
                    trackingParams[".type"]
                } else {
                    "video"
                }

                val screen = atiHelper.tracker.Screens().add()
                atiHelper.addGeneralParams(screen, "${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                addCustomParams(screen, trackingParams)
                screen.setName("${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                atiHelper.addCustomVar(screen, 6, "app_card_call_$cardValue")
                atiHelper.addCustomVar(screen, 10, trackingParams["ati.custom.var.10"], false)
                atiHelper.addCustomVar(screen, 13, "${trackingParams["ati.custom.var.13"]}.card${trackingParams[".position"]}.${trackingParams[".info.1"]}")
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Audio Karte")
            }

            // Five ordinals share one text-style card layout. The suffix is chosen by enum
            // constant: CT_TEASER gives "teaser", CT_TEXT_CALL gives "text", and every other
            // ordinal in the list gives "zitat".
            13, 14, 15, 16, 17 -> {
                var cardValue = ""
                when (eventType) {
                    TrackingEventType.CT_TEASER -> cardValue = "teaser"
                    TrackingEventType.CT_TEXT_CALL -> cardValue = "text"
                    else -> cardValue = "zitat"
                }

                val screen = atiHelper.tracker.Screens().add()
                atiHelper.addGeneralParams(screen, "${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.$cardValue")
                addCustomParams(screen, trackingParams)

                // Here var 6 is built from .info.2 rather than .type, and vars 9 and 16 are copied
                // from their parameters in addition to 10 and 13.
                atiHelper.addCustomVar(screen, 6, "app_card_call_${trackingParams[".info.2"]}")
                atiHelper.addCustomVar(screen, 9, trackingParams["ati.custom.var.9"], false)
                atiHelper.addCustomVar(screen, 10, trackingParams["ati.custom.var.10"], false)
                atiHelper.addCustomVar(screen, 13, "${trackingParams["ati.custom.var.13"]}.card${trackingParams[".position"]}.$cardValue")
                atiHelper.addCustomVar(screen, 16, trackingParams["ati.custom.var.16"])
                screen.setName("${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}.$cardValue")
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Text/Zitat Karte")
            }

            // Share events only write a debug log.
            9, 10, 11 -> Log.d(
                TAG, "trackAction: Share"
            )

            // Menu page hit in the fixed-page layout, using page "app_menu.00".
            29 -> {
                val screen = atiHelper.getScreen("app_menu.00")
                atiHelper.addGeneralParams(screen, "app_menu.00")
                atiHelper.addCustomVar(screen, 4, "Menü")
                atiHelper.addCustomVar(screen, 6, "app_menu_call_00")
                atiHelper.addCustomVar(screen, 9, "0", false)
                atiHelper.addCustomVar(screen, 10, "0", false)
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Menu")
            }

            30 -> Log.d(TAG, "trackAction: Schließen Menu")

            32 -> Log.d(TAG, "trackAction: Aufruf Menu from Settings")

            33 -> Log.d(TAG, "trackAction: Aufruf Menueintrag")

            37 -> Log.d(TAG, "trackAction: Expand Untermenu")

            38 -> Log.d(TAG, "trackAction: Collapse Untermenu")

            39 -> Log.d(TAG, "trackAction: Tracking An")

            40 -> Log.d(TAG, "trackAction: Tracking Aus")

            43 -> Log.d(TAG, "trackAction: Zugänglichkeit An")

            44 -> Log.d(TAG, "trackAction: Zugänglichkeit Aus")

            46 -> Log.d(TAG, "trackAction: audio on app start An")

            47 -> Log.d(TAG, "trackAction: audio on app start Aus")

            48 -> Log.d(TAG, "trackAction: Audio Qulaity Wifi Low")

            49 -> Log.d(TAG, "trackAction: Audio Qulaity Wifi High")

            50 -> Log.d(TAG, "trackAction: Audio Qulaity Mobile Low")

            51 -> Log.d(TAG, "trackAction: Audio Qulaity Mobile High")

            52 -> Log.d(TAG, "trackAction: Video Qulaity Wifi Low")

            53 -> Log.d(TAG, "trackAction: Video Qulaity Wifi High")

            54 -> Log.d(TAG, "trackAction: Video Qulaity Wifi Low")

            55 -> Log.d(TAG, "trackAction: Video Qulaity Wifi High")

            56 -> Log.d(TAG, "trackAction: Video Autostart Mobile On")

            57 -> Log.d(TAG, "trackAction: Video Autostart Mobile Aus")

            58 -> Log.d(TAG, "trackAction: Video Autostart Wifi On")

            59 -> Log.d(TAG, "trackAction: Video Autostart Wifi Aus")

            // Feed call: a screen view followed by a publisher impression. The screen uses .name
            // and .title with the defaults "start" and "Start", so an empty map gives screen
            // "app_feed_start.aufruf" and var 4 "Aufruf Feed Start".
            3 -> {
                val feedName = if (trackingParams.containsKey(".name")) trackingParams[".name"] else "start"
                val feedTitle =
                    if (trackingParams.containsKey(".title")) trackingParams[".title"] else "Start"
                val screen = atiHelper.getScreen("app_feed_$feedName.aufruf")
                atiHelper.addGeneralParams(screen, "app_feed_$feedName.aufruf")
                atiHelper.addCustomVar(screen, 4, "Aufruf Feed $feedTitle")
                atiHelper.addCustomVar(screen, 6, "app_feed_call")
                atiHelper.addCustomVar(screen, 9, "0", false)
                atiHelper.addCustomVar(screen, 10, "0", false)
                screen.sendView()

                // The publisher placement and variant read .name and .title directly, without the
                // defaults, so a missing key appears there as "null". Example: lvl2Name "a",
                // chapters "b", "c", "d" and .name "news" give "a.b.c.d.app_feed_news.aufruf".
                val detailedPlacementPath =
                    "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}.app_feed_${trackingParams[".name"]}.aufruf"

                // Campaign name, variant and placement go through encodeCustomVar with true, the
                // flag this class passes for every publisher field.
                val publisher = atiHelper.tracker.Publishers().add(
                    atiHelper.encodeCustomVar(
                        "app_feed_call", true
                    )
                )
                publisher.setGeneralPlacement(atiHelper.generalPlacement)
                publisher.setVariant(
                    atiHelper.encodeCustomVar(
                        "Aufruf Feed ${trackingParams[".title"]}", true
                    )
                )
                publisher.setDetailedPlacement(
                    atiHelper.encodeCustomVar(detailedPlacementPath, true)
                )
                publisher.sendImpression()
            }

            // Information page hit in the fixed-page layout.
            35 -> {
                val screen = atiHelper.getScreen("app_informationen")
                atiHelper.addGeneralParams(screen, "app_informationen")
                atiHelper.addCustomVar(screen, 4, "Informationen")
                atiHelper.addCustomVar(screen, 6, "app_information_call")
                atiHelper.addCustomVar(screen, 9, "0", false)
                atiHelper.addCustomVar(screen, 10, "0", false)
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Informationen")
            }

            // Contact page hit in the fixed-page layout.
            36 -> {
                val screen = atiHelper.getScreen("app_kontakt")
                atiHelper.addGeneralParams(screen, "app_kontakt")
                atiHelper.addCustomVar(screen, 4, "Kontakt")
                atiHelper.addCustomVar(screen, 6, "app_contact_call")
                atiHelper.addCustomVar(screen, 9, "0", false)
                atiHelper.addCustomVar(screen, 10, "0", false)
                screen.sendView()

                Log.d(TAG, "trackAction: Aufruf Kontakt")
            }

            in 92..99 -> sendRichMediaTrackingEvent(
                trackingInfo,
                trackingParams,
                eventType
            )

            // User-initiated video play: a screen view, an AV publisher tag and a campaign
            // impression. All three are skipped when trackingInfo is missing or no.user.start is
            // present.
            69 -> {
                if (trackingInfo == null) {
                    return
                }

                if (trackingParams.containsKey("no.user.start")) {
                    return
                }

                // Live here means .info.1 is exactly "live". This flag picks the page suffix and
                // the var 6 and var 16 codes.
                val isLiveStream = trackingParams[".info.1"] == "live"

                var cardPageName = ""
                if (trackingParams[".position"] != null) {
                    cardPageName = ".card${trackingParams[".position"]}"
                }

                // Example: page "app_start", position "2" and .info.1 "ondemand" give
                // "app_start.card2"; with .info.1 "live" the card suffix is dropped.
                val pageName = "${trackingParams["ati.page.name"]}${if (isLiveStream) "" else cardPageName}"

                val scr = atiHelper.tracker.Screens().add()
                atiHelper.addGeneralParams(scr, "play")
                addCustomParams(scr, trackingParams)
                scr.setName(pageName)

                // Without a position, the screen moves to the config's level 2 and chapters and is
                // renamed "app_ondemandmaxi", the same value as svPageName.
                if (trackingParams[".position"] == null) {
                    scr.setLevel2(atiConfig.lvl2Id)
                    scr.setChapter1(atiConfig.chapter1)
                    scr.setChapter2(atiConfig.chapter2)
                    scr.setChapter3("")
                    scr.setName("app_ondemandmaxi")
                }

                atiHelper.addCustomVar(
                    scr,
                    6,
                    if (isLiveStream) "app_vplayer_videolivestreamplay_livestream" else "app_vplayer_videoplay_ondemand"
                )
                atiHelper.addCustomVar(scr, 10, trackingParams["ati.custom.var.10"], false)
                atiHelper.addCustomVar(scr, 12, atiHelper.buildAppNameString())

                // Var 13 comes from the pixel only, with no parameter fallback, so a missing pixel
                // value gives "null.play".
                val trackPixel = trackingInfo.trackingPixel
                val additionalParam = trackPixel?.atiPixel?.getCustomVar("13")

                atiHelper.addCustomVar(scr, 13, "$additionalParam.play")
                atiHelper.addCustomVar(
                    scr, 16, if (isLiveStream) "videolivestreamplay" else "videoplay"
                )
                scr.sendView()

                // The AV prefix uses a substring test: any .info.1 containing "live" after
                // toLowerCase selects "videolivestream.".
                val containsLive = trackingParams[".info.1"]?.toLowerCase()
                    ?.contains("live") ?: false
                val avPrePicture = if (containsLive) "videolivestream." else "video."

                // The advertiser id is the card page name when a position exists, otherwise
                // "app_ondemandmaxi".
                sendAVPublisherTag(
                    "${avPrePicture}appplayer.userplay",
                    if (trackingParams[".position"] != null) pageName else svPageName,
                    trackingParams,
                    trackingInfo
                )

                // Campaign name: .info.1 "ondemand" gives "app_vplayer_videoplay_ondemand"; any
                // other value, including a missing one, gives
                // "app_vplayer_videolivestreamplay_livestream".
                val publisher = atiHelper.tracker.Publishers()
                    .add(
                        atiHelper.encodeCustomVar(
                            "app_vplayer_video${if ("ondemand" == trackingParams[".info.1"]) "play_" else "livestreamplay_"}${if ("ondemand" == trackingParams[".info.1"]) "ondemand" else "livestream"}",
                            true
                        )
                    )
                publisher.setGeneralPlacement(atiHelper.generalPlacement)
                setGeneralPublisherVars(publisher, trackingParams, trackingInfo)
                publisher.sendImpression()
            }

            // Video autostart. Works like the user-play branch but sends no Screen view, uses
            // "appplayer.autoplay" in the variant and puts "auto" in the campaign name.
            70 -> {
                if (trackingInfo == null) {
                    return
                }

                var avPrePicture = "video."

                val isLiveStream = trackingParams[".info.1"]?.toLowerCase()
                    ?.contains("live") ?: false

                if (isLiveStream) {
                    avPrePicture = "videolivestream."
                }

                // Advertiser id example: page "app_start" with position "5" gives
                // "app_start.card5"; no position gives svPageName.
                sendAVPublisherTag(
                    "${avPrePicture}appplayer.autoplay",
                    if (trackingParams[".position"] != null) "${trackingParams["ati.page.name"]}.card${trackingParams[".position"]}" else svPageName,
                    trackingParams,
                    trackingInfo
                )

                // Same naming rule as user play with the prefix app_vplayer_auto_video, for
                // example "app_vplayer_auto_videoplay_ondemand".
                val publisher = atiHelper.tracker.Publishers()
                    .add(
                        atiHelper.encodeCustomVar(
                            "app_vplayer_auto_video${if ("ondemand" == trackingParams[".info.1"]) "play_" else "livestreamplay_"}${if ("ondemand" == trackingParams[".info.1"]) "ondemand" else "livestream"}",
                            true
                        )
                    )
                publisher.setGeneralPlacement(atiHelper.generalPlacement)
                setGeneralPublisherVars(publisher, trackingParams, trackingInfo)
                publisher.sendImpression()

                Log.d(TAG, "trackAction: Aufruf Video Start durch Nutzer")
                Log.d(TAG, "trackAction: Video Autostart")
            }

            // Weather error. Proceeds only when weather.error.type is present and non-empty, and
            // only for the four WeatherErrorType values compared below; any other value returns
            // without sending.
            106 -> {
                if (trackingParams.containsKey("weather.error.type") && (trackingParams.getValue(
                        "weather.error.type"
                    ) != null && trackingParams.getValue("weather.error.type")
                        .isNotEmpty())
                ) {
                    val errorType = trackingParams["weather.error.type"]
                    var errorTypeString = ".fehler"
                    var errorPlacementTitleString = "Wetter > Fehler > "
                    var errorScreenPlacement = "app_wetter.fehler"

                    // The parameter is compared with each constant's toString(), so it must carry
                    // exactly that text. Example: NO_CONNECTION gives screen
                    // "app_wetter.fehler.internetverbindung" and var 4 "Wetter > Fehler >
                    // Internetverbindung".
                    if (errorType == WeatherErrorType.OTHER_ERROR.toString()) {
                        errorScreenPlacement += ".unbekannterfehler"
                        errorTypeString += ".unbekannterfehler"
                        errorPlacementTitleString += "Unbekannter Fehler"
                    } else if (errorType == WeatherErrorType.NO_CONNECTION.toString()) {
                        errorScreenPlacement += ".internetverbindung"
                        errorTypeString += ".internetverbindung"
                        errorPlacementTitleString += "Internetverbindung"
                    } else if (errorType == WeatherErrorType.NO_RESULT.toString()) {
                        errorScreenPlacement += ".keinergebnis"
                        errorTypeString += ".keinergebnis"
                        errorPlacementTitleString += "Kein Ergebnis"
                    } else if (errorType == WeatherErrorType.GPS.toString()) {
                        errorScreenPlacement += ".standortfreigabe"
                        errorTypeString += ".standortfreigabe"
                        errorPlacementTitleString += "Standortfreigabe"
                    } else {
                        return
                    }

                    // Weather screens take chapters 1 to 3 from the config through setChapters,
                    // after addGeneralParams.
                    val errorScreen = atiHelper.getScreen(errorScreenPlacement)
                    atiHelper.addGeneralParams(errorScreen, errorScreenPlacement)
                    setChapters(errorScreen)
                    atiHelper.addCustomVar(errorScreen, 4, errorPlacementTitleString)
                    atiHelper.addCustomVar(errorScreen, 6, "app_weather_call_error")
                    errorScreen.sendView()

                    val errorPublisher =
                        atiHelper.tracker.Publishers().add(
                            atiHelper.encodeCustomVar(
                                "app_weather_call_error", true
                            )
                        )
                    errorPublisher.setGeneralPlacement(atiHelper.generalPlacement)
                    // The detailed placement joins the config path and the error suffix: for
                    // NO_RESULT,
                    // "<lvl2Name>.<chapter1>.<chapter2>.<chapter3>.app_wetter.fehler.keinergebnis".
                    errorPublisher.setDetailedPlacement(
                        atiHelper.encodeCustomVar(
                            getDetailWeatherPlacement(errorTypeString), true
                        )
                    )
                    errorPublisher.setVariant(
                        atiHelper.encodeCustomVar(
                            errorPlacementTitleString, true
                        )
                    )
                    errorPublisher.sendImpression()
                }
            }

            // Weather overview: a screen view plus a publisher impression whose detailed placement
            // ends in "app_wetter.überblick".
            104 -> {
                val overviewScreen = atiHelper.getScreen("app_wetter.überblick")
                atiHelper.addGeneralParams(overviewScreen, "app_wetter.überblick")
                setChapters(overviewScreen)
                atiHelper.addCustomVar(overviewScreen, 4, "Wetter > Überblick")
                atiHelper.addCustomVar(overviewScreen, 6, "app_weather_call_overview")
                overviewScreen.sendView()

                val overviewPublisher = atiHelper.tracker.Publishers().add(
                    atiHelper.encodeCustomVar(
                        "app_weather_call_overview", true
                    )
                )
                overviewPublisher.setGeneralPlacement(atiHelper.generalPlacement)
                overviewPublisher.setDetailedPlacement(
                    atiHelper.encodeCustomVar(
                        getDetailWeatherPlacement(".überblick"), true
                    )
                )
                overviewPublisher.setVariant(
                    atiHelper.encodeCustomVar("Wetter > Überblick", true)
                )
                overviewPublisher.sendImpression()
            }

            // City search: same structure as the overview, with the ".ortssuche" suffix.
            105 -> {
                val citySearchScreen = atiHelper.getScreen("app_wetter.ortssuche")
                atiHelper.addGeneralParams(citySearchScreen, "app_wetter.ortssuche")
                setChapters(citySearchScreen)
                atiHelper.addCustomVar(citySearchScreen, 4, "Wetter > Ortssuche")
                atiHelper.addCustomVar(citySearchScreen, 6, "app_weather_call_citysearch")
                citySearchScreen.sendView()

                val citySearchPublisher =
                    atiHelper.tracker.Publishers().add(
                        atiHelper.encodeCustomVar(
                            "app_weather_call_citysearch", true
                        )
                    )
                citySearchPublisher.setGeneralPlacement(atiHelper.generalPlacement)
                citySearchPublisher.setDetailedPlacement(
                    atiHelper.encodeCustomVar(
                        getDetailWeatherPlacement(".ortssuche"), true
                    )
                )
                citySearchPublisher.setVariant(
                    atiHelper.encodeCustomVar("Wetter > Ortssuche", true)
                )
                citySearchPublisher.sendImpression()
            }

            // The traffic pages (list, filter, single report, report form, map and form location)
            // send a screen view only, with no publisher impression and no setChapters call.
            82 -> {
                val listScreen = atiHelper.getScreen("app_verkehr.liste")
                atiHelper.addGeneralParams(listScreen, "app_verkehr.liste")
                atiHelper.addCustomVar(listScreen, 4, "Verkehr > Liste")
                atiHelper.addCustomVar(listScreen, 6, "app_traffic_call_list")
                listScreen.sendView()
            }

            83 -> {
                val filterScreen = atiHelper.getScreen("app_verkehr.filter")
                atiHelper.addGeneralParams(filterScreen, "app_verkehr.filter")
                atiHelper.addCustomVar(filterScreen, 4, "Verkehr > Filter")
                atiHelper.addCustomVar(filterScreen, 6, "app_traffic_call_filter")
                filterScreen.sendView()
            }

            84 -> {
                val reportEventScreen = atiHelper.getScreen("app_verkehr.einzelmeldung")
                atiHelper.addGeneralParams(reportEventScreen, "app_verkehr.einzelmeldung")
                atiHelper.addCustomVar(reportEventScreen, 4, "Verkehr > Einzelmeldung")
                atiHelper.addCustomVar(reportEventScreen, 6, "app_traffic_call_message")
                reportEventScreen.sendView()
            }

            85 -> {
                val reportScreen = atiHelper.getScreen("app_verkehr.melden.formular")
                atiHelper.addGeneralParams(reportScreen, "app_verkehr.melden.formular")
                atiHelper.addCustomVar(reportScreen, 4, "Verkehr > Melden > Formular")
                atiHelper.addCustomVar(reportScreen, 6, "app_traffic_form")
                reportScreen.sendView()
            }

            81 -> {
                val mapScreen = atiHelper.getScreen("app_verkehr.karte")
                atiHelper.addGeneralParams(mapScreen, "app_verkehr.karte")
                atiHelper.addCustomVar(mapScreen, 4, "Verkehr > Karte")
                atiHelper.addCustomVar(mapScreen, 6, "app_traffic_call_map")
                mapScreen.sendView()
            }

            // Goal alarm screen named from .name and titled from .title; a missing key appears as
            // "null" in both.
            103 -> {
                val goalScreen =
                    atiHelper.getScreen("app_toralarm.${trackingParams[".name"]}")
                atiHelper.addGeneralParams(goalScreen, "app_toralarm.${trackingParams[".name"]}")
                atiHelper.addCustomVar(goalScreen, 4, "Tor-Alarm > ${trackingParams[".title"]}")
                atiHelper.addCustomVar(goalScreen, 6, "app_goalalarm")
                goalScreen.sendView()
            }

            // The location step of the traffic report form reuses the form's var 6 code
            // "app_traffic_form".
            87 -> {
                val locationScreen =
                    atiHelper.getScreen("app_verkehr.melden.formular.standort")
                atiHelper.addGeneralParams(
                    locationScreen, "app_verkehr.melden.formular.standort"
                )
                atiHelper.addCustomVar(
                    locationScreen, 4, "Verkehr > Melden > Formular > Standort"
                )
                atiHelper.addCustomVar(locationScreen, 6, "app_traffic_form")
                locationScreen.sendView()
            }

            else -> {
            }

        }

    }

    /**
     * AV start for the pixel overload. audio.type "5" goes to the audio-comment start. Otherwise
     * av.name is required as the screen name, and the hit copies the media pixel's custom vars 1
     * to 5, 7 to 11 and 14, derives var 6 with initAVx6, appends ".play" to var 13 and takes var
     * 16 from av.mediaStreamType.
     */
    private fun sendAVStartBT(params: Map<String, String>?, mediaPixel: IAtiPixel?) {
        // A null params map fails this comparison and falls through to the av.name check, which
        // then returns.
        if (params?.get("audio.type") == "5") {
            sendAudioCommentAudioStart(params)
        } else {
            val screenName = params?.get("av.name")
            if (screenName == null) {
                return
            }
            val screen = atiHelper.getScreen(screenName)
            atiHelper.addGeneralParams(screen, screenName)
            // Level 2 is forced to the config value after the general parameters are applied.
            screen.setLevel2(atiConfig.lvl2Id)
            atiHelper.addCustomVar(screen, 1, mediaPixel?.getCustomVar("1"))
            atiHelper.addCustomVar(screen, 2, mediaPixel?.getCustomVar("2"))
            atiHelper.addCustomVar(screen, 3, mediaPixel?.getCustomVar("3"))
            atiHelper.addCustomVar(screen, 4, mediaPixel?.getCustomVar("4"))
            atiHelper.addCustomVar(screen, 5, mediaPixel?.getCustomVar("5"))
            atiHelper.addCustomVar(screen, 6, initAVx6(params))
            atiHelper.addCustomVar(screen, 7, mediaPixel?.getCustomVar("7"))
            atiHelper.addCustomVar(screen, 8, mediaPixel?.getCustomVar("8"))
            atiHelper.addCustomVar(screen, 9, mediaPixel?.getCustomVar("9"))
            atiHelper.addCustomVar(screen, 10, mediaPixel?.getCustomVar("10"))
            atiHelper.addCustomVar(screen, 11, mediaPixel?.getCustomVar("11"))
            // A null media pixel makes var 13 "null.play"; the other pixel-derived vars are passed
            // as null.
            atiHelper.addCustomVar(screen, 13, "${mediaPixel?.getCustomVar("13")}.play")
            atiHelper.addCustomVar(screen, 14, mediaPixel?.getCustomVar("14"))
            atiHelper.addCustomVar(screen, 16, params?.get("av.mediaStreamType"))

            screen.sendView()
        }
    }

    /**
     * Audio-comment start screen. Builds its tags from the tracking.audio.comment.* parameters,
     * sets the config chapters directly without calling addGeneralParams, sets custom vars 1 to 16
     * and sends the view.
     */
    private fun sendAudioCommentAudioStart(params: Map<String, String>?) {

        if (params == null) {
            return
        }

        // Page name is "app_audiocommentmaxi" or "app_audiocommentmini", depending on the expanded
        // flag.
        var avPageName =
            "app_audiocomment" + getPlayerViewState(params)

        // Dashes become underscores in series, episode and uuid. Example: serie "my-show", episode
        // "ep-1", title "hello" and status "ok" give var 3 "my_show-ep_1-hello-ok".
        val serie = params["tracking.audio.comment.serie"]?.replace("-", "_")
        val episode = params["tracking.audio.comment.episode"]?.replace("-", "_")
        val title = params["tracking.audio.comment.title"]
        val remoteStatus = params["tracking.audio.comment.remote.status"]
        val uuid = params["tracking.audio.comment.comment.uuid"]?.replace("-", "_")

        val tagAVx3 = "${serie}-${episode}-${title?.toLowerCase()}-$remoteStatus"
        // The app name comes from a string resource via the weakly held Context; without one, the
        // text after "unbekannt|" is "null".
        val tagAVx11 =
            "unbekannt|${context?.get()?.resources?.getString(R.string.tracking_x8_app_name)}"
        val tagIdocx12 = atiHelper.buildAppNameString()
        // With the values above and uuid "a-b", var 13 is "my_show.ep_1.a_b.ok.hello.play" and var
        // 14 is "<chapter1>.audiocomments.my_show.ep_1".
        val tagAVx13 = "$serie.$episode.$uuid.$remoteStatus.$title.play"
        val tagAVx14 = "${atiConfig.chapter1}.audiocomments.${serie}.$episode"

        val screen = atiHelper.getScreen(avPageName)

        setChapters(screen)

        // Vars 1, 2, 7 and 11 are set to empty strings, vars 9 and 10 to "0" with the false flag,
        // and var 15 to the bundle app id.
        atiHelper.addCustomVar(screen, 1, "")
        atiHelper.addCustomVar(screen, 2, "")
        atiHelper.addCustomVar(screen, 3, tagAVx3)
        atiHelper.addCustomVar(screen, 4, title)
        atiHelper.addCustomVar(screen, 5, uuid)
        atiHelper.addCustomVar(screen, 6, "app_audioplay_comment")
        atiHelper.addCustomVar(screen, 7, "")
        atiHelper.addCustomVar(screen, 8, tagAVx11)
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)
        atiHelper.addCustomVar(screen, 11, "")
        atiHelper.addCustomVar(screen, 12, tagIdocx12)
        atiHelper.addCustomVar(screen, 13, tagAVx13)
        atiHelper.addCustomVar(screen, 14, tagAVx14)
        atiHelper.addCustomVar(screen, 15, bundleAppId)
        atiHelper.addCustomVar(screen, 16, "audioplay")

        screen.sendView()
    }

    /**
     * Rich-media handling for the pixel overload. The stop-all event first stops and clears every
     * cached player, then continues; everything after that needs params. A RichMedia cached under
     * rm.label is reused; otherwise one is built only for media type 5, so for other types without
     * an entry, pause, resume, play and info do nothing.
     */
    private fun sendRichMediaEvent(
        trackingEventType: TrackingEventType,
        trackingPixel: IAtiPixel?,
        params: Map<String, String>?
    ) {
        if (trackingEventType == TrackingEventType.AV_STOP_AND_REMOVE_ALL_PLAYER) {
            stopAllAndRemoveRichMediaPlayer()
        }

        if (params == null) {
            return
        }

        // A missing audio.type becomes 6, per the inline note; a non-numeric value throws from
        // toInt.
        val mediaType = params["audio.type"]?.toInt() ?: 6 //Set to unknown

        // getRichMediaPixel runs before the event type is examined, so for type 5 even a stop or
        // remove event creates and caches a new player when none exists.
        val richMedia = players[params["rm.label"]]?.second ?: getRichMediaPixel(params, mediaType)

        when (trackingEventType) {
            // Stop on this path removes the player from the tracker and the map without sending a
            // stop hit.
            TrackingEventType.AV_PLAYER_STOP -> removeRichMediaPlayer(params)
            TrackingEventType.AV_PLAYER_PAUSE -> richMedia?.sendPause()
            TrackingEventType.AV_PLAYER_RESUME -> richMedia?.sendResume()
            TrackingEventType.AV_PLAYER_PLAY -> {
                // Type 5 uses the fixed table from getRefreshDuration; other types use the pixel's
                // refresh setting, which may be null.
                val refreshDuration = getRefreshDuration(mediaType, trackingPixel)
                // The buffering flag defaults to false when rm.isbuffering is missing.
                val isBuffering = params["rm.isbuffering"]?.toBoolean() ?: false
                richMedia?.sendPlay(refreshDuration, isBuffering)
            }
            TrackingEventType.AV_PLAYER_INFO -> richMedia?.sendInfo(params["rm.isbuffering"]?.toBoolean() ?: false)
            TrackingEventType.AV_PLAYER_REMOVE -> removeRichMediaPlayer(params)
            TrackingEventType.AV_PLAYER_STREAM_REMOVE -> removeRichMediaStream(params)
            else -> {
            }
        }
    }

    /**
     * Only media type 5 (audio comment, per the inline note) yields a RichMedia; every other type
     * returns null.
     */
    private fun getRichMediaPixel(params: Map<String, String>, mediaType: Int): RichMedia? {
        var richMedia: RichMedia? = null
        when (mediaType) {
            5 -> //AudioComment
                richMedia = getAudioCommentRichMediaPixel(params)
        }

        return richMedia
    }

    /**
     * Creates an ATI player with one audio entry for an audio comment and caches it under rm.label
     * when present. The label matches var 3 of the start screen, and the theme is the config path
     * followed by the comment page and identifiers.
     */
    private fun getAudioCommentRichMediaPixel(params: Map<String, String>?): RichMedia? {
        var richMedia: RichMedia? = null

        if (params == null) {
            return richMedia
        }

        // Series, episode and uuid get the same dash-to-underscore handling as in
        // sendAudioCommentAudioStart, so the label built here equals the var 3 sent there.
        val serie = params["tracking.audio.comment.serie"]?.replace("-", "_")
        val episode = params["tracking.audio.comment.episode"]?.replace("-", "_")
        val title = params["tracking.audio.comment.title"]
        val remoteStatus = params["tracking.audio.comment.remote.status"]
        val uuid = params["tracking.audio.comment.comment.uuid"]?.replace("-", "_")

        //Concat Mediatheme
        val rmTheme3 = "${atiConfig.lvl2Name}." +
                "${atiConfig.chapter1}." +
                "${atiConfig.chapter2}." +
                "${atiConfig.chapter3}." +
                "app_audiocomment${getPlayerViewState(params)}." +
                "$serie-$episode-$uuid-$remoteStatus-$title"

        //Create Media update parameters
        val tagAVx8 =
            "${title}|${episode}|${serie}|${context?.get()?.resources?.getString(R.string.tracking_x8_app_name)}"
        // Example: "my_show-ep_1-hello-ok". The theme then ends in
        // "app_audiocommentmini.my_show-ep_1-a_b-ok-hello" for a collapsed player.
        val tagAVx3 = "${serie}-${episode}-${title?.toLowerCase()}-$remoteStatus"

        //Create play object
        val player = atiHelper.tracker.Players().add()
        // Arguments: the encoded label, the theme path (not encoded), the encoded x8 text, a fixed
        // accessibility text, and the duration from rm.duration or 0. A non-numeric rm.duration
        // throws from toInt.
        richMedia = player.Audios()
            .add(
                atiHelper.encodeCustomVar(tagAVx3, false),
                rmTheme3,
                atiHelper.encodeCustomVar(tagAVx8, false),
                atiHelper.encodeCustomVar("Untertitel:nein|Audiodeskription:nein|Gebärde:nein", false),
                if (params["rm.duration"] != null) params["rm.duration"]!!.toInt() else 0
            )

        // Audio comments are registered as clips and not embedded, whatever the parameters say.
        richMedia.setBroadcastMode(RichMedia.BroadcastMode.Clip)
        richMedia.setEmbedded(false)

        // Without rm.label the object is returned but not cached, so later events cannot find it
        // and a new player is created each time.
        val label = params["rm.label"]
        if (label != null) {
            players[label] = Pair(player, richMedia)
        }

        return richMedia
    }

    /**
     * Type 5 gets a fixed table. Any other type takes the pixel's table, or null when the pixel or
     * its rich media is missing.
     */
    private fun getRefreshDuration(mediaType: Int, atiPixel: IAtiPixel?): SparseIntArray? {
        var refreshDuration: SparseIntArray? = null
        when (mediaType) {
            5 -> {
                // Capacity 3 matches the three entries. The keys 0, 1 and 10 are appended in
                // ascending order, the case SparseIntArray.append is optimised for.
                refreshDuration = SparseIntArray(3)
                refreshDuration.append(0, 10)
                refreshDuration.append(1, 30)
                refreshDuration.append(10, 60)
            }

            else -> {
                refreshDuration = atiPixel?.richMedia?.refreshDuration
            }
        }

        return refreshDuration
    }

    /**
     * Returns "maxi" only when audio.player.expanded is "true", ignoring case; a missing or other
     * value gives "mini".
     */
    private fun getPlayerViewState(params: Map<String, String>): String {
        return if (params["audio.player.expanded"]?.toBoolean() == true) {
            "maxi"
        } else {
            "mini"
        }
    }

    /**
     * Builds the var 6 code for AV starts. Example: av.mediaType "audio" and av.mediaStreamType
     * "audioplay" give "app_audio_audioplay_ondemand", and stream type "audiolivestreamplay" gives
     * "app_audio_audiolivestreamplay_livestream". Any stream type other than the two play values,
     * including null, counts as livestream.
     */
    private fun initAVx6(params: Map<String, String>?): String {
        val avx6StreamtypeValue = params?.get("av.mediaStreamType")
        val avx6MediaTypeValue = params?.get("av.mediaType")

        val playbackKind =
            if (avx6StreamtypeValue == "audioplay" || avx6StreamtypeValue == "videoplay") {
                "ondemand"
            } else {
                "livestream"
            }

        return "app_${avx6MediaTypeValue}_${avx6StreamtypeValue}_$playbackKind"
    }

    /**
     * Publisher impression named "AV-Events" that accompanies AV starts. The variant is the event
     * text such as "audio.appplayer.userplay", and the detailed placement is config chapter 2.
     * Creation is ati.custom.var.3, format is the pixel's media theme 2, the URL is the pixel's
     * var 13, and the advertiser id is the page name passed in.
     */
    private fun sendAVPublisherTag(variant: String, advertiserId: String, params: Map<String, String>, trackingInfo: TrackingInfo) {
        val publisher = atiHelper.tracker.Publishers().add(atiHelper.encodeCustomVar(
            "AV-Events", true
        ))

        publisher.setVariant(atiHelper.encodeCustomVar(variant, true))
        publisher.setDetailedPlacement(atiHelper.encodeCustomVar(atiConfig.chapter2, true))
        publisher.setCreation(
            atiHelper.encodeCustomVar(
                params["ati.custom.var.3"],
                true
            )
        )
        publisher.setFormat(
            atiHelper.encodeCustomVar(
                trackingInfo.trackingPixel?.atiPixel?.richMedia?.mediaTheme2,
                true
            )
        )
        publisher.setUrl(
            atiHelper.encodeCustomVar(
                trackingInfo.trackingPixel?.atiPixel?.getCustomVar("13"),
                true
            )
        )
        publisher.setAdvertiserId(atiHelper.encodeCustomVar(advertiserId, true))

        publisher.sendImpression()
    }

    /**
     * Campaign names for audio autostart: 0 gives ondemand, 1 livestream and 4 podcast; any other
     * code gives an empty string.
     */
    private fun createCampaignId(audioType: Int): String {
        return when (audioType) {
            0 ->{
                "app_aplayer_auto_audioplay_ondemand"
            }
            1 -> {
                "app_aplayer_auto_audiolivestreamplay_livestream"
            }
            4 -> {
                "app_aplayer_auto_audioplay_podcast"
            }
            else -> ""
        }
    }

    /**
     * Copies all three config chapters. Weather screens and audio-comment starts use it, whereas
     * player screens without a position clear chapter 3 instead.
     */
    private fun setChapters(screen: Screen) {
        screen.setChapter1(atiConfig.chapter1)
        screen.setChapter2(atiConfig.chapter2)
        screen.setChapter3(atiConfig.chapter3)
    }

    /**
     * Copies each non-empty ati.custom.var.N parameter for N in the list; vars 9, 10, 12 and 16
     * are left to callers. It then sets chapters 1 to 3 and the name from the page parameters, so
     * callers that need other values must set them after this call.
     */
    private fun addCustomParams(screen: Screen, customParams: Map<String, String>) {
        val customVars =
            intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 11, 13, 14, 15)
        // The range 0..11 covers exactly the twelve array entries; a change to the array needs the
        // same change to the range.
        for (i in 0..11) {
            if (!TextUtils.isEmpty(customParams["ati.custom.var." + customVars[i]])) {
                atiHelper.addCustomVar(
                    screen, customVars[i], customParams["ati.custom.var." + customVars[i]]
                )
            }
        }
        screen.setChapter1(customParams["ati.page.chapter1"])
        screen.setChapter2(customParams["ati.page.chapter2"])

        val cp3 = customParams["ati.page.chapter3"]
        // Chapter 3 defaults to an empty string, while chapters 1 and 2 and the name are passed
        // through even when null.
        screen.setChapter3(cp3 ?: "")
        screen.setName(customParams["ati.page.name"])
    }

    /**
     * Common publisher fields for player campaign impressions: variant from ati.custom.var.4,
     * detailed placement from the pixel's var 13, creation from ati.custom.var.10, and "[]" for
     * format, advertiser id and URL.
     */
    private fun setGeneralPublisherVars(
        publisher: Publisher,
        params: Map<String, String>,
        trackingInfo: TrackingInfo
    ) {
        publisher.setVariant(atiHelper.encodeCustomVar(params["ati.custom.var.4"], true))
        val trackPixel = trackingInfo.trackingPixel
        val additionalParam = trackPixel?.atiPixel?.getCustomVar("13")

        publisher.setDetailedPlacement(atiHelper.encodeCustomVar(additionalParam, true))
        publisher.setCreation(atiHelper.encodeCustomVar(params["ati.custom.var.10"], true))
        publisher.setFormat("[]")
        publisher.setAdvertiserId("[]")
        publisher.setUrl("[]")
    }

    /**
     * Rich-media handling for the TrackingInfo overload. The stop-all event first stops and clears
     * every cached player. The event is then looked up through getRichMedia, which creates a
     * player only on play, so pause, resume, info and remove need a player cached under rm.label
     * by an earlier play.
     */
    private fun sendRichMediaTrackingEvent(
        trackingInfo: TrackingInfo?,
        params: Map<String, String>,
        trackingEventType: TrackingEventType
    ) {

        if (trackingEventType == TrackingEventType.AV_STOP_AND_REMOVE_ALL_PLAYER) {
            stopAllAndRemoveRichMediaPlayer()
        }

        // Without trackingInfo, only the stop-all step above takes effect.
        if (trackingInfo == null) {
            return
        }

        val richMedia = getRichMedia(
            trackingInfo.trackingPixel,
            params,
            trackingEventType
        )

        // When there is no cached or newly created rich media, a remove event still runs stop and
        // remove by label; other events end here without logging.
        if (richMedia == null) {
            if (trackingEventType == TrackingEventType.AV_PLAYER_REMOVE) {
                stopRichMediaPlayer(params)
                removeRichMediaPlayer(params)
            }
            return
        }

        when (trackingEventType) {
            // The stop hit is sent before removing, because removeRichMediaPlayer drops the map
            // entry that stopRichMediaPlayer looks up.
            TrackingEventType.AV_PLAYER_STOP -> {
                stopRichMediaPlayer(params)
                removeRichMediaPlayer(params)
            }
            TrackingEventType.AV_PLAYER_PAUSE -> richMedia.sendPause()
            TrackingEventType.AV_PLAYER_RESUME -> richMedia.sendResume()
            TrackingEventType.AV_PLAYER_PLAY -> {
                // The refresh table comes from the pixel only; this path has no fixed table for
                // audio comments.
                val refreshDuration = trackingInfo.trackingPixel?.atiPixel?.richMedia?.refreshDuration
                // toBoolean on a missing rm.isbuffering gives false.
                val isBuffering = params["rm.isbuffering"].toBoolean()
                richMedia.sendPlay(refreshDuration, isBuffering)
            }
            TrackingEventType.AV_PLAYER_INFO -> richMedia.sendInfo(params["rm.isbuffering"].toBoolean())

            TrackingEventType.AV_PLAYER_REMOVE -> removeRichMediaPlayer(params)
            TrackingEventType.AV_PLAYER_STREAM_REMOVE -> removeRichMediaStream(params)
            else -> {
            }
        }

        // Logs through the reference fetched earlier, so stop and remove events are logged even
        // after the map entry is gone.
        logRichMedia(trackingEventType, richMedia)
    }

    /**
     * Sends a stop for each cached rich media and then empties the map; the players are not
     * removed from the tracker's Players collection here.
     */
    private fun stopAllAndRemoveRichMediaPlayer() {
        for (player in players) {
            player.value.second.sendStop()
        }

        players.clear()
    }

    /**
     * Looks the player up by rm.label; a missing label or an unknown player sends nothing.
     */
    private fun stopRichMediaPlayer(params: Map<String, String>) {
        val tempPlayer = players[params["rm.label"]]

        if (tempPlayer != null) {
            tempPlayer.second?.sendStop()
        }
    }

    /**
     * Removes the ATI player from the tracker by its id, then removes the map entry; no stop hit
     * is sent here.
     */
    private fun removeRichMediaPlayer(params: Map<String, String>?) {
        if (params == null) {
            return
        }

        val player = players[params["rm.label"]]
        if (player != null) {
            atiHelper.tracker.Players().remove(player.first!!.playerId)
            players.remove(params["rm.label"])
        }
    }

    /**
     * Example: lvl2Name "a", chapters "b", "c", "d" and suffix ".ortssuche" give
     * "a.b.c.d.app_wetter.ortssuche".
     */
    private fun getDetailWeatherPlacement(eventString: String): String {
        return "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}.app_wetter$eventString"
    }

    /**
     * Returns the RichMedia cached under rm.label if there is one. Otherwise it builds one only
     * for a play event whose media pixel carries rich-media data: it adds a player, derives media
     * theme 1, and adds an audio, video, live audio or live video entry named after the pixel's
     * var 3. It then sets themes, level 2, broadcast mode and embedding, and caches the result
     * when rm.label is set.
     */
    private fun getRichMedia(
        mediaTrackingPixel: IMediaTrackingPixel?,
        params: Map<String, String>,
        trackingEventType: TrackingEventType
    ): RichMedia? {
        val playerRichMediaPair = players[params["rm.label"]]
        if (playerRichMediaPair != null) {
            return playerRichMediaPair.second
        } else {
            // A non-play event without a cached player yields null, which callers treat as nothing
            // to send.
            if(mediaTrackingPixel == null || TrackingEventType.AV_PLAYER_PLAY != trackingEventType) {
                return null
            }

            val atiPixel = mediaTrackingPixel.atiPixel
            val atiRichMedia = atiPixel.richMedia

            if (atiRichMedia == null) {
                return null
            }

            val player = atiHelper.tracker.Players().add()
            val theme1: String

            val cardNr = params["rm.card.number"]
            var extension = ""

            // A card number that is missing, empty or the literal text "null" counts as no card.
            // Example with a card: ati.custom.var.13 "app_start", rm.card.number "2" and pixel var
            // 3 "x" give theme "app_start.card2.x".
            if (cardNr != null && cardNr.isNotEmpty() && cardNr != "null") {
                extension = "card$cardNr"
                theme1 = "${params["ati.custom.var.13"]}.$extension.${atiPixel.getCustomVar("3")}"
            } else {
                // Audio outside a card uses the config path plus the player page: audio.type "4"
                // with the player expanded gives
                // "<lvl2Name>.<chapter1>.<chapter2>.<chapter3>.app_podcastmaxi". A missing
                // audio.type counts as 0, and other codes leave the path ending in a dot.
                if (atiRichMedia.mediaType == "audio") {
                    val ondemandExtension = if (params["audio.player.expanded"].toBoolean()) "maxi" else "mini"

                    var tempTheme = when (val audioType = params["audio.type"]?.toInt() ?: 0) {
                        1 -> "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}.app_livestream${ondemandExtension}"
                        4 -> "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}.app_podcast${ondemandExtension}"
                        0 -> "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}.app_ondemand${ondemandExtension}"
                        else -> "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}."
                    }

                    theme1 = tempTheme
                }  else {
                    // Video outside a card: the path starts at chapter 1 and ends in
                    // "app_ondemandmaxi".
                    theme1 = "${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}.app_ondemandmaxi"
                }
            }

            val mediaTheme1ValueEncoded = atiHelper.encodeCustomVar(theme1, false)

            // Player type is derived from the pixel's broadcast mode and media type. Anything
            // other than exactly "clip" or "live" and "audio" or "video" gives UNKNOWN, and the
            // method returns null.
            val richMediaPlayerMode = getRichMediaPlayerType(
                atiRichMedia.broadCastMode, atiRichMedia.mediaType
            )

            var richMedia: RichMedia

            when(richMediaPlayerMode) {
                // Clips are added with their duration; live entries get the encoded theme 1
                // instead.
                RichMediaPlayerType.AUDIO -> richMedia = player.Audios().add(atiHelper.encodeCustomVar(atiPixel.getCustomVar("3"), false), atiRichMedia.duration)
                RichMediaPlayerType.VIDEO -> richMedia = player.Videos().add(atiHelper.encodeCustomVar(atiPixel.getCustomVar("3"), false), atiRichMedia.duration)
                RichMediaPlayerType.LIVE_AUDIO -> richMedia = player.LiveAudios().add(atiHelper.encodeCustomVar(atiPixel.getCustomVar("3"), false), mediaTheme1ValueEncoded)
                RichMediaPlayerType.LIVE_VIDEO -> richMedia = player.LiveVideos().add(atiHelper.encodeCustomVar(atiPixel.getCustomVar("3"), false), mediaTheme1ValueEncoded)
                else -> return null
            }

            richMedia.setMediaTheme1(mediaTheme1ValueEncoded)
            richMedia.setMediaTheme2(atiHelper.encodeCustomVar(atiRichMedia.mediaTheme2, false))
            richMedia.setMediaTheme3(atiHelper.encodeCustomVar(atiRichMedia.mediaTheme3 ?: "", false))
            // Level 2 comes from the pixel's page data rather than from the ATI config.
            richMedia.setMediaLevel2(Integer.valueOf(atiPixel.page.level2))
            // The broadcast mode is Live only for the exact text "live"; the player type above has
            // already required "clip" or "live".
            richMedia.setBroadcastMode(
                if ("live" == atiRichMedia.broadCastMode) RichMedia.BroadcastMode.Live else RichMedia.BroadcastMode.Clip
            )
            richMedia.setEmbedded(false)

            // Without rm.label the new rich media is returned but not cached, so later pause,
            // resume or stop events cannot find it.
            params["rm.label"]?.let { players[it] = Pair(player, richMedia) }

            return richMedia
        }
    }

    /**
     * Matching is exact and case-sensitive on both strings: ("live", "video") gives LIVE_VIDEO,
     * while ("Live", "video") gives UNKNOWN.
     */
    private fun getRichMediaPlayerType(broadcastMode: String, type: String): RichMediaPlayerType {
        when (type) {
            "audio" -> return when (broadcastMode) {
                "clip" -> RichMediaPlayerType.AUDIO
                "live" -> RichMediaPlayerType.LIVE_AUDIO
                else -> RichMediaPlayerType.UNKNOWN
            }
            "video" -> return when (broadcastMode) {
                "clip" -> RichMediaPlayerType.VIDEO
                "live" -> RichMediaPlayerType.LIVE_VIDEO
                else -> RichMediaPlayerType.UNKNOWN
            }
            else -> return RichMediaPlayerType.UNKNOWN
        }
    }

    /**
     * Removes only the stream from its player, using the type recovered from the RichMedia's own
     * media type and broadcast mode, then drops the map entry; the MediaPlayer stays registered
     * with the tracker. An UNKNOWN type removes nothing from the player but still drops the entry.
     */
    private fun removeRichMediaStream(params: Map<String, String>?) {
        if (params == null) {
            return
        }

        val player = players[params["rm.label"]]

        if(player != null) {
            if (player.first != null) {
                val richMedia = player.second

                val label = richMedia.mediaLabel
                // The mode is converted with stringValue and matched by getRichMediaPlayerType,
                // the same matcher used when the entry was created.
                val mode = richMedia.broadcastMode.stringValue()
                val type = richMedia.mediaType
                val richMediaPlayerType = getRichMediaPlayerType(mode, type)

                when (richMediaPlayerType) {
                    RichMediaPlayerType.AUDIO -> player.first!!.Audios().remove(label)
                    RichMediaPlayerType.VIDEO -> player.first!!.Videos().remove(label)
                    RichMediaPlayerType.LIVE_AUDIO -> player.first!!.LiveAudios().remove(label)
                    RichMediaPlayerType.LIVE_VIDEO -> player.first!!.LiveVideos().remove(label)
                    RichMediaPlayerType.UNKNOWN -> {
                    }
                }

                players.remove(params["rm.label"])
            }
        }
    }

    /**
     * Writes one debug line with the event, then verbose lines with the rich media's type, themes,
     * label, level 2, duration and broadcast mode.
     */
    private fun logRichMedia(eventType: TrackingEventType, richMedia: RichMedia) {
        Log.d(TAG, "rich media: $eventType")
        Log.v(TAG, "rich media: rm.type" + richMedia.mediaType)
        Log.v(TAG, "rich media: rm.theme1" + richMedia.mediaTheme1)
        Log.v(TAG, "rich media: rm.theme2" + richMedia.mediaTheme2)
        Log.v(TAG, "rich media: rm.theme3" + richMedia.mediaTheme3)
        Log.v(TAG, "rich media: Media label " + richMedia.mediaLabel)
        Log.v(TAG, "rich media: Media level 2 " + richMedia.mediaLevel2)
        Log.v(TAG, "rich media: rm.duration" + richMedia.duration)
        Log.v(TAG, "rich media: rm.broadcast.mode" + richMedia.broadcastMode)
    }

    /**
     * Player kinds returned by getRichMediaPlayerType. UNKNOWN makes creation return null and
     * makes stream removal skip the player-side removal.
     */
    enum class RichMediaPlayerType {
        AUDIO, VIDEO, LIVE_AUDIO, LIVE_VIDEO, UNKNOWN
    }

}
