/*
 * Builds ATI tracking hits for an audio-comment flow from a nullable parameter map. Screen hits
 * (the BT methods) get a screen from atiHelper.getScreen, add general params and custom vars 4, 6,
 * 9 and 10, then call sendView. Impression hits (the PT methods) encode a publication id, a
 * variant and a detailed placement, and send them through the Publishers builder on
 * atiHelper.tracker. Each call depends only on its parameters and the shared helper. A missing key
 * or a null map does not throw: Kotlin string concatenation writes the text "null" into that
 * segment.
 */
package de.cyvevia.framework.tracking.atiTrackers

import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper
import de.cyvevia.framework.util.toLowerCase
import java.util.Locale

/**
 * ATI Audiokommentar Tracker
 */
class AtiRecordingTracker(private val atiHelper: AtiGeneralTrackingHelper) {

    /**
     * sendRecordingBT
     * BT: app_audiokommentar.senden.formular.<series>.<episode>.<name>
     * x4: Audiokommentar >Senden>Formular>><series>><episode>><x4>
     */
    fun sendRecordingBT(params : Map<String,String>?) {
        // Params
        val episode: String? = params?.get("acomment.registration.series")
        // The `episode` variable holds the series value and `episodeTitle` the episode value. With
        // series "S1", episode "E2" and name "ok", the placement is
        // "app_audiokommentar.senden.formular.S1.E2.ok"; only the fixed words are lowercased.
        val episodeTitle: String? = params?.get("acomment.registration.episode")

        // Create Placement & Location
        val publishedString = ("app_audiokommentar"
                + "." + "Senden".lowercase(Locale.getDefault())
                + "." + "Formular".lowercase(Locale.getDefault())
                + "." + episode
                + "." + episodeTitle
                + "." + params?.get("acomment.name"))
        // The doubled ">" after "Formular" leaves an empty segment, e.g. "Audiokommentar
        // >Senden>Formular>>S1>E2>Done" for x4 "Done".
        val locationString = ("Audiokommentar >" + "Senden" + ">"
                + "Formular" + ">" + ">"
                + episode + ">"
                + episodeTitle + ">"
                + params?.get("acomment.x4"))

        // Create Screen object and send it
        val screen = atiHelper.getScreen(publishedString)
        // The same string names the screen and goes to addGeneralParams.
        atiHelper.addGeneralParams(screen, publishedString)

        atiHelper.addCustomVar(screen, 4, locationString)
        atiHelper.addCustomVar(screen, 6, "app_audiocomment_form")
        // Slots 9 and 10 take "0" with the extra false argument, while slots 4 and 6 use the
        // default form.
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Sent last, so the hit carries every custom var set above.
        screen.sendView()
    }

    /**
     * sendRecordingPT
     *  (PT) app_audiokommentar.senden.formular.<series>.<episode>
     *  Publication app_uimode with the current UI mode as variant
     */
    fun sendRecordingPT(params : Map<String,String>?) {
        // Check uimode
        val uiModeVariant = atiHelper.encodeCustomVar("UIMode>${atiHelper.dataLightModeHelper.mode}", true)
        // The variant keeps the mode's original case, e.g. "UIMode>Dark"; params affect only the
        // placement.
        val uiModePublication = atiHelper.encodeCustomVar("app_uimode", true)

        // Build PlacementString
        val detailedPlacement = atiHelper.getDetailedPlacement(
                ("app_audiokommentar"
                + "." + "Senden".lowercase(Locale.getDefault())
                + "." + "Formular".lowercase(Locale.getDefault())
                + "." + params?.get("acomment.registration.series")
                + "." + params?.get("acomment.registration.episode")
            ))
        // For series "S1" and episode "E2", the string passed to getDetailedPlacement is
        // "app_audiokommentar.senden.formular.S1.E2".
        val detailedPlacementEnc = atiHelper.encodeCustomVar(detailedPlacement,true)
        // Send View
        atiHelper.tracker
            .Publishers()
                .add(uiModePublication)
                .setGeneralPlacement(atiHelper.generalPlacement)
                .setVariant(uiModeVariant)
            .setDetailedPlacement(detailedPlacementEnc)
            .sendImpression()
    }

    /**
     * SendSetting Tracking
     * PT: app_audiocomment_form
     * Placement:
     *      app_audiokommentar.senden.formular.<series>.<episode>.<dp in lower case>
     *
     * Variant:
     *      Audiokommentar >Senden>Formular><series>><episode>><dp>
     */
    fun sendSendRecordingPT(params : Map<String,String>?) {
        val publicationId = atiHelper.encodeCustomVar("app_audiocomment_form",true)
        // The dp value is raw in the variant but lowercased in the placement. For example, dp
        // "Gesendet" gives "...>S1>E2>Gesendet" and "...S1.E2.gesendet". If dp is missing, the
        // safe call leaves null, so both end in "null".
        val variant = atiHelper.encodeCustomVar("Audiokommentar >" + "Senden" + ">"
                + "Formular" + ">"
                + params?.get("acomment.registration.series") + ">"
                + params?.get("acomment.registration.episode") + ">"
                + params?.get("tracking.comment.dp")
                ,true
        )

        // Build Placement String
        val detailedPlacement = atiHelper.getDetailedPlacement(
                ("app_audiokommentar"
                        + "." + "Senden".lowercase(Locale.getDefault())
                        + "." + "Formular".lowercase(Locale.getDefault())
                        + "." + params?.get("acomment.registration.series")
                        + "." + params?.get("acomment.registration.episode")
                        + "." + params?.get("tracking.comment.dp")?.toLowerCase()
                ))

        // Send PT per Publisher
        atiHelper.tracker
            .Publishers()
                .add(publicationId)
                .setGeneralPlacement(atiHelper.generalPlacement)
                .setVariant(variant)
                .setDetailedPlacement(atiHelper.encodeCustomVar(detailedPlacement,true))
            .sendImpression()
    }

    /**
     * RegistrationCall BT
     * BT: app_audiokommentar.anmelden.formular.<name>
     * x4: Audiokommentar >Anmelden>Formular><x4>
     */
    fun sendRegistrationBT(params : Map<String,String>?) {
        // Create Placement & Location
        val episode: String? = params?.get("acomment.registration.series")
        val episodeTitle: String? = params?.get("acomment.registration.episode")
        // Registration placement has no series or episode segments. For name "start" it reads
        // "app_audiokommentar.anmelden.formular.start".
        val publishedString = ("app_audiokommentar"
                + "." + "Anmelden".toLowerCase()
                + "." + "Formular".toLowerCase()
                + "." + params?.get("acomment.name"))
        // Single ">" separators throughout, e.g. "Audiokommentar >Anmelden>Formular>Start" for x4
        // "Start".
        val locationString = ("Audiokommentar >" + "Anmelden" + ">" + "Formular" + ">" + params?.get("acomment.x4"))

        // Create Screen object and send it
        val screen = atiHelper.getScreen(publishedString)
        atiHelper.addGeneralParams(screen, publishedString)

        atiHelper.addCustomVar(screen, 4, locationString)
        // Same slot-6 value as sendRecordingBT, so only the placement and slot 4 tell registration
        // and sending hits apart.
        atiHelper.addCustomVar(screen, 6, "app_audiocomment_form")
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Dispatches after all four custom vars are set.
        screen.sendView()
    }



}
