/*
 * Sends one publisher impression labelled "app_webview", carrying the ".web.view.url" parameter as
 * the variant.
 */
package de.cyvevia.framework.tracking.atiTrackers

import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper

class AtiWebViewTracker(private val atiHelper: AtiGeneralTrackingHelper) {
    fun sendWebViewPT(params: Map<String, String>?) {
        atiHelper.tracker.Publishers()
            .add(atiHelper.encodeCustomVar("app_webview", true))
            .setGeneralPlacement(atiHelper.generalPlacement)
            .setVariant(atiHelper.encodeCustomVar(params?.get(".web.view.url"), true))
            .sendImpression()
    }
}
