package de.cyvevia.framework.tracking.atiTrackers

import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper

/**
 * ATI Card Event Tracker
 */
class AtiCardEventTracker(private val atiHelper: AtiGeneralTrackingHelper) {

    /**
     * Tracks the call of a card.
     * Screen: <page name>.card<position>.<info 1>
     * Keys:
     * x6	-	app_card_call_<info 2>
     * x13	-	<pixel x13>.card<position>.<info 1>
     */
    fun trackCardCall(params: Map<String, String>, pixel: IAtiPixel) {
        // A missing key renders as "null". Example: page "home", position "3", info.1 "teaser"
        // gives "home.card3.teaser".
        val screenName = "${pixel.page.name}.card${params[".position"]}.${params[".info.1"]}"
        val screen = atiHelper.getScreen(screenName)
        atiHelper.addGeneralParams(screen, screenName, pixel)
        atiHelper.addCustomVar(screen, 6,"app_card_call_${params[".info.2"]}")
        // This appends the same ".card<position>.<info 1>" suffix to the pixel's own x13 value.
        atiHelper.addCustomVar(screen, 13,"${pixel.getCustomVar("13")}.card${params[".position"]}.${params[".info.1"]}")

        screen.sendView()
    }

}
