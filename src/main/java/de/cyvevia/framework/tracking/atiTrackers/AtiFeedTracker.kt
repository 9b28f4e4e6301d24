package de.cyvevia.framework.tracking.atiTrackers

import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper
import java.util.Locale

/**
 * ATI Feed Tracker
 */
class AtiFeedTracker(private val atiHelper: AtiGeneralTrackingHelper) {

    /**
     * BT app_feed_<feed_name>.aufruf (lower case, spaces replaced by '_')
     *
     * Keys:
     * x4	- Aufruf Feed <feed_title>
     * x6	- app_feed_call
     */
    fun sendFeedCallBT(params : Map<String,String>) {
        // Setup Placement fm Params
        val feedPlacement = (("app_feed_" + params[".name"]) + ".aufruf")
            .lowercase(Locale.getDefault()).replace(" ", "_")

        // Create Screen
        val screen = atiHelper.getScreen(feedPlacement)
        // The placement is lowercased with the device locale and spaces become underscores.
        // Example: name "Top News" gives "app_feed_top_news.aufruf". A missing ".name" gives
        // "app_feed_null.aufruf".
        atiHelper.addGeneralParams(screen, feedPlacement)
        atiHelper.addCustomVar(screen, 4, "Aufruf Feed ${params[".title"]}")
        atiHelper.addCustomVar(screen, 6, "app_feed_call")
        // x9 and x10 are always "0" and are passed with false, unlike x4 and x6.
        atiHelper.addCustomVar(screen, 9, "0", false)
        atiHelper.addCustomVar(screen, 10, "0", false)

        // Send Screen
        screen.sendView()

    }

    /**
     * PT app_feed_<feed_name>.aufruf
     *
     * Placement:
     * 'app_feed_<feed_name>.aufruf'
     *
     * Variant:
     * 'Aufruf Feed <feed_title>'
     */
    fun sendFeedCallPT(params : Map<String,String>) {
        // Setup Placement fm Params
        val feedPlacement = ("app_feed_" + params[".name"]) + ".aufruf"

        // Pre/Build and append Publisher
        val variant = atiHelper.encodeCustomVar("Aufruf Feed ${params[".title"]}",true)
        // Unlike sendFeedCallBT, the PT placement keeps the feed name's case and spaces. Example:
        // "Top News" gives "app_feed_Top News.aufruf".
        val publicationId = atiHelper.encodeCustomVar("app_feed_call",true)
        atiHelper.tracker
            .Publishers()
                .add(publicationId)
                .setGeneralPlacement(atiHelper.generalPlacement)
                .setVariant(variant)
                .setDetailedPlacement(atiHelper.encodeCustomVar(atiHelper.getDetailedPlacement(feedPlacement),true))
            .sendImpression()
    }

}
