/*
 * Declares the calls each tracking provider must handle. It is set up once with init, switched by
 * onTrackingEnabled, driven by the four activity lifecycle hooks, and fed page actions and player
 * events through the three track methods.
 */
package de.cyvevia.framework.tracking

import android.content.Context
import de.cyvevia.framework.models.media.IAtiPixel

/**
 * One tracking provider. The tracking module fans every call out to all trackers built from the
 * config.
 */
interface ITracker {

    fun init(context: Context)

    fun onTrackingEnabled(enabled: Boolean)

    fun onActivityStart()

    fun onActivityResume()

    fun onActivityPause()

    fun onActivityStop()

    /**
     * All three extras default to null, so a caller may pass only the event type.
     */
    fun trackAction(
        eventType: TrackingEventType,
        documentPixel: IAtiPixel? = null,
        mediaPixel: IAtiPixel? = null,
        extraTrackingParams: Map<String, String>? = null
    )

    fun trackAction(trackingInfo: TrackingInfo?, eventType: TrackingEventType)

    fun trackPlayerEvent(trackingInfo: TrackingInfo?, type: PlayerEventType, source: PlayerSource)
}
