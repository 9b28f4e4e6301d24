/*
 * Sends publisher impressions for a story being opened or closed. The two methods differ only in
 * the label prefix, and both copy pixel variables 4, 10 and 13 into the variant, creation and
 * detailed placement.
 */
package de.cyvevia.framework.tracking.atiTrackers

import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper

class AtiStoryTrackingHelper(private val atiHelper: AtiGeneralTrackingHelper) {
    fun sendStoryOpenPT(params: Map<String, String>, pixel: IAtiPixel) {
        // An ".info.1" value of "x" yields the suffix "_x", giving "app_story_call_x". Without
        // that key the label is just "app_story_call".
        val info = params[".info.1"]?.let { "_" + it } ?: ""
        atiHelper.tracker.Publishers()
            .add(atiHelper.encodeCustomVar("app_story_call$info", true))
            .setGeneralPlacement(atiHelper.generalPlacement)
            .setVariant(atiHelper.encodeCustomVar(pixel.getCustomVar("4"), true))
            .setCreation(atiHelper.encodeCustomVar(pixel.getCustomVar("10"), true))
            .setDetailedPlacement(atiHelper.encodeCustomVar(pixel.getCustomVar("13"), true))
            .sendImpression()
    }

    /**
     * This is built the same way as the open event, but with the "app_story_close" prefix.
     */
    fun sendStoryClosePT(params: Map<String, String>, pixel: IAtiPixel) {
        val info = params[".info.1"]?.let { "_" + it } ?: ""
        atiHelper.tracker.Publishers()
            .add(atiHelper.encodeCustomVar("app_story_close" + info, true))
            .setGeneralPlacement(atiHelper.generalPlacement)
            .setVariant(atiHelper.encodeCustomVar(pixel.getCustomVar("4"), true))
            .setCreation(atiHelper.encodeCustomVar(pixel.getCustomVar("10"), true))
            .setDetailedPlacement(atiHelper.encodeCustomVar(pixel.getCustomVar("13"), true))
            .sendImpression()
    }

}
