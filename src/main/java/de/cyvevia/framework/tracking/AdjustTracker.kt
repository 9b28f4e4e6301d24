/*
 * Starts the Adjust SDK in init, in production mode with the app token from resources;
 * onTrackingEnabled then switches it on and off. Resume and pause are forwarded to Adjust; the
 * start, stop and event-tracking methods do nothing.
 */
package de.cyvevia.framework.tracking

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import de.cyvevia.framework.core.R
import de.cyvevia.framework.models.media.IAtiPixel

/**
 * Adjust install attribution. Adjust counts sessions, so this tracker follows the activity
 * lifecycle and the opt-out; single events are not sent to Adjust.
 */
class AdjustTracker : ITracker {

    override fun init(context: Context) {
        val config = AdjustConfig(
            context.applicationContext,
            context.getString(R.string.adjust_app_token),
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        // init has to run first: it configures the SDK that onResume and onPause report to.
        Adjust.onCreate(config)
    }

    override fun onTrackingEnabled(enabled: Boolean) {
        // Passed straight on, so the opt-out takes effect on every later resume and pause.
        Adjust.setEnabled(enabled)
    }

    override fun onActivityStart() {
    }

    override fun onActivityResume() {
        Adjust.onResume()
    }

    override fun onActivityPause() {
        Adjust.onPause()
    }

    override fun onActivityStop() {
    }

    override fun trackAction(eventType: TrackingEventType, documentPixel: IAtiPixel?, mediaPixel: IAtiPixel?,
                             extraTrackingParams: Map<String, String>?) {
    }

    override fun trackAction(trackingInfo: TrackingInfo?, eventType: TrackingEventType) {
    }

    override fun trackPlayerEvent(trackingInfo: TrackingInfo?, type: PlayerEventType, source: PlayerSource) {
    }
}
