/*
 * Counts page views for INFOnline. The session getter resolves the SZM session on every access,
 * and init must run before any other call uses it. The enabled flag is shared state:
 * onTrackingEnabled sets it, onActivityStart reads it before starting a session, and logViewEvent
 * reads it before counting. Both trackAction overloads end in logViewEvent, which ignores the
 * pixels. Player events and resume/pause are ignored.
 */
package de.cyvevia.framework.tracking

import android.content.Context
import de.cyvevia.framework.models.media.IAtiPixel
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionType

/**
 * INFOnline (IVW) reach measurement: a session runs while an activity is started, and every
 * screen, feed or story call that is not hidden counts as one page view under the code [cpParam].
 */
class InfOnlineTracker(
    private val offerId: String,
    private val cpParam: String,
    private val debug: Boolean
) : ITracker {

    /**
     * A getter rather than a stored field, so every use asks IOLSession for the SZM session again.
     */
    private val session: IOLSession
        get() = IOLSession.getSessionForType(IOLSessionType.SZM)

    /**
     * Starts true, so views count from the first call until onTrackingEnabled(false).
     */
    private var enabled = true

    override fun init(context: Context) {
        session.initIOLSession(context.applicationContext, offerId, debug)
    }

    override fun onTrackingEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Switching takes effect at once, not at the next activity start.
        if (enabled) session.startSession() else session.stopSession()
    }

    override fun onActivityStart() {
        if (enabled) {
            session.startSession()
        }
    }

    override fun onActivityResume() {
    }

    override fun onActivityPause() {
    }

    override fun onActivityStop() {
        // Stops even when disabled; a session that was never started is stopped as well.
        session.stopSession()
    }

    override fun trackAction(eventType: TrackingEventType, documentPixel: IAtiPixel?, mediaPixel: IAtiPixel?,
                             extraTrackingParams: Map<String, String>?) {
        logViewEvent(eventType, extraTrackingParams)
    }

    override fun trackAction(trackingInfo: TrackingInfo?, eventType: TrackingEventType) {
        logViewEvent(eventType, trackingInfo?.trackingParams)
    }

    override fun trackPlayerEvent(trackingInfo: TrackingInfo?, type: PlayerEventType, source: PlayerSource) {
    }

    /**
     * Hidden events (background actions such as player state changes) are not page views.
     */
    private fun logViewEvent(eventType: TrackingEventType, params: Map<String, String>?) {
        if (!enabled || eventType.isHidden) {
            return
        }
        // The comment falls back in turn, e.g. params {".name" to "home"} gives "home", while null
        // params give the enum name of eventType.
        val comment = params?.get(".screen.name") ?: params?.get(".name") ?: eventType.name
        session.logEvent("ViewAppeared", cpParam, comment)
    }
}
