/*
 * Static helpers that pack feed and screen call details into parameter maps with dotted keys and
 * pass them to ITrackingModule.trackAction with the event type and two null arguments.
 */
package de.cyvevia.framework.tracking

import de.cyvevia.framework.modules.ITrackingModule

class TrackingExtensions {
    companion object {
        @JvmStatic
        fun trackFeedCall(name: String, title: String, trackingModule: ITrackingModule) {
            trackingModule.trackAction(TrackingEventType.FEED_CALL, null, null, mapOf(".name" to name, ".title" to title))
        }

        @JvmStatic
        fun trackScreenCall(name: String, x6: String, subname: String, trackingModule: ITrackingModule, secondSubname: String? = null) {
            val params = hashMapOf(".screen.name" to name, ".screen.name.x6" to x6, ".screen.subname" to subname)
            // The second-subname key is added only when a value is passed, so the map otherwise
            // holds just three keys.
            if (secondSubname != null) {
                params.put(".screen.name.second.subname",secondSubname)
            }
            trackingModule.trackAction(TrackingEventType.SCREEN_CALL, null, null, params)
        }
    }
}
