/*
 * Counts rate-dialog checks in the settings module and requests the Google Play in-app review when
 * the count reaches SHOW_RATE_COUNT. The stored counter is reset to 0 as soon as the review is
 * requested. The review itself runs asynchronously: the review info is requested first. Only on
 * success is the review flow launched through a Handler, and its completion writes the count
 * argument back to the settings.
 */
package de.cyvevia.framework.storeDialog

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory

import de.cyvevia.framework.modules.ISettingsModule

class GoogleStoreDialogHelper : IStoreRatingDialogHelperFramework {
    override fun checkAndShowRateDialog(
        settingsModule: ISettingsModule,
        activity: Activity
    ) {
        // Example: a stored 19 becomes 20, which equals SHOW_RATE_COUNT, so the review is
        // requested and 0 is stored. A stored 5 just becomes 6. Only an exact match triggers the
        // dialog.
        var count = settingsModule.countUntilShowRateDialog + 1
        if (count == SHOW_RATE_COUNT) {
            showNativeRateDialog(settingsModule, count, activity)
            // This reset runs synchronously, before any review callback completes.
            count = 0
        }
        settingsModule.countUntilShowRateDialog = count
    }

    private fun showNativeRateDialog(
        settingsModule: ISettingsModule,
        count: Int,
        activity: Activity
    ) {
        // Without Play services the method returns quietly, but the caller still stores 0.
        if (!isGoogleApiAvailable(activity)) return
        val reviewManager =
            ReviewManagerFactory.create(activity)
        val requestReviewFlow =
            reviewManager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // Handler() binds to the current thread's Looper, so launching the flow is posted
                // to run later on that thread.
                val handler = Handler()
                handler.post {
                    // We can get the ReviewInfo object
                    val reviewInfo = request.result
                    val flow =
                        reviewManager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        settingsModule.countUntilShowRateDialog = count
                    }
                }
            }
        }
    }

    private fun isGoogleApiAvailable(context: Context) =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    companion object {
        private const val SHOW_RATE_COUNT = 20
    }
}
