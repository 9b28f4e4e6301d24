/*
 * Wraps App Center crash reporting so it can be started or re-enabled and disabled at runtime;
 * init and disableAppCenterCrashes toggle the same Crashes switch.
 */
package de.cyvevia.framework.util

import android.app.Application
import android.content.Context
import android.util.Log
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes

/**
 * Crash reports through App Center: started once the user has agreed, switched off when the
 * setting is turned off.
 */
object AppCenterHelper {

    /**
     * Starts App Center with crash reporting, or switches crash reporting back on when it was
     * started before. With [verboseLogging] App Center logs everything it does.
     */
    fun init(context: Context?, appSecret: String, verboseLogging: Boolean) {
        // Without a context whose application context is an Application, the call returns and
        // nothing is started.
        val application = context?.applicationContext as? Application ?: return
        if (verboseLogging) {
            AppCenter.setLogLevel(Log.VERBOSE)
        }
        // App Center is never started twice: after the first start, only the crash switch is
        // turned back on.
        if (AppCenter.isConfigured()) {
            Crashes.setEnabled(true)
        } else {
            AppCenter.start(application, appSecret, Crashes::class.java)
        }
    }

    fun disableAppCenterCrashes() {
        Crashes.setEnabled(false)
    }
}
