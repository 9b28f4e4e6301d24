/*
 * Counts started activities to tell when the app comes to the foreground, and reports that to the
 * tracking module besides forwarding start, resume, pause and stop. The counter, the cold-start
 * flag and the configuration-change flag are the only state. onActivityStopped sets the flag that
 * the next onActivityStarted reads and clears.
 */
package de.cyvevia.framework.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.tracking.TrackingEventType

/**
 * Forwards the activity lifecycle to the tracking module and reports app starts: the first
 * activity start of the process is a cold start, every later return from the background (no
 * activity started before) a warm start.
 */
class AppLifecycleTracker(private val trackingModule: ITrackingModule) : Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between start and stop; zero means no activity of the app is visible.
     */
    private var startedActivities = 0
    private var coldStartTracked = false
    private var changingConfigurations = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the step up from zero started activities counts as an app start.
        if (startedActivities == 0) {
            if (!coldStartTracked) {
                // Before the config has loaded there are no trackers yet; the module keeps the
                // cold start until trackAppStartColdIfNeeded.
                coldStartTracked = true
                trackingModule.trackAction(TrackingEventType.APP_START_COLD, null, null, emptyMap())
            } else if (!changingConfigurations) {
                trackingModule.trackAction(TrackingEventType.APP_START_WARM, null, null, emptyMap())
            }
        }
        // Cleared on every start, so the flag only covers the one stop-start pair of a recreation.
        changingConfigurations = false
        startedActivities++
        trackingModule.onActivityStart()
    }

    override fun onActivityResumed(activity: Activity) {
        trackingModule.onActivityResume()
    }

    override fun onActivityPaused(activity: Activity) {
        trackingModule.onActivityPause()
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard means a stop without a counted start can't drive the counter negative.
        if (startedActivities > 0) {
            startedActivities--
        }
        // A rotation stops the old activity and starts the new one: that is no return to the app.
        changingConfigurations = activity.isChangingConfigurations
        trackingModule.onActivityStop()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
