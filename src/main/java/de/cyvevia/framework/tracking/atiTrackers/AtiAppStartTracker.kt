package de.cyvevia.framework.tracking.atiTrackers

import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper
import java.util.Locale

/**
 ATI App Start and App Environment Trackers
 */
class AtiAppStartTracker(private val atiHelper: AtiGeneralTrackingHelper) {

    /**
     * <app_startup> Tracking
     * for PT: app_start.<start_type>.<data light mode><start info>
     * for PT append: "App-Start" to variant
     *
     * keys: ".app.start.type.info"       values: String
     */
    fun sendAppStartPT(startType: String, startParams : Map<String, String>?) {
        // A null map or a missing key leaves no suffix on the placement.
        val status: String? = startParams?.get(".app.start.type.info")

        // Pre/Build and append Publisher
        val variant = atiHelper.encodeCustomVar("App-Start", true)
        val publicationId = atiHelper.encodeCustomVar("app_start",true)
        // The status is appended with no separating dot, and the mode is lowercased with the
        // device locale, so the result can vary by locale. Example: startType "cold", mode "Dark",
        // status "x" gives "app_start.cold.darkx".
        val detailedPlacement = atiHelper.getDetailedPlacement("app_start." + startType + '.' + atiHelper.dataLightModeHelper.mode .lowercase(Locale.getDefault())+ (status ?: ""))

        atiHelper.tracker
            .Publishers()
                .add(publicationId)
                .setGeneralPlacement(atiHelper.generalPlacement)
                .setVariant(variant)
                .setDetailedPlacement(atiHelper.encodeCustomVar(detailedPlacement,true))
            .sendImpression()
    }

    /**
     * <app_startupenv> Tracking
     * for PT: app_start_environment followed by every start param value, each prefixed with '.'
     *
     * for PT append: "App-Start Environment" to variant
     *
     */
    fun sendAppStartEnvPT(startParams : Map<String, String>?) {
        // Build Detailed Placement String
        var detailedPlacementString = ""
        // Each value gets a leading dot, in the map's iteration order. Example: values "a", "b"
        // give "app_start_environment.a.b". A null or empty map gives just
        // "app_start_environment".
        startParams?.forEach { detailedPlacementString = "$detailedPlacementString.${it.value}" }
        detailedPlacementString = "app_start_environment$detailedPlacementString"

        // Pre/Build and append Publisher
        val variant = atiHelper.encodeCustomVar("App-Start Environment", true)
        val publicationId = atiHelper.encodeCustomVar("app_start_environment",true)
        atiHelper.tracker
            .Publishers()
                .add(publicationId)
                .setGeneralPlacement(atiHelper.generalPlacement)
                .setVariant(variant)
                .setDetailedPlacement(atiHelper.encodeCustomVar(atiHelper.getDetailedPlacement(detailedPlacementString),true))
            .sendImpression()
    }
}
