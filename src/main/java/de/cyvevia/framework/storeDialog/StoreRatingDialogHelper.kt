package de.cyvevia.framework.storeDialog

import android.app.Activity
import android.util.Log

import de.cyvevia.framework.modules.ISettingsModule

import java.util.ServiceLoader

/**
 * Chooses the store-rating implementation once, on first use, through ServiceLoader.
 * checkShowRateDialog forwards to it, and does nothing when no provider exists; in that case an
 * error has already been logged during setup.
 */
object StoreRatingDialogHelper {

    private var storeRatingHelperFramework: IStoreRatingDialogHelperFramework? = null

    private fun setup() {
        val providers =
            ServiceLoader.load(IStoreRatingDialogHelperFramework::class.java).toList()

        if (providers.isEmpty()) {
            Log.e(
                "StoreRatingDialogHelper",
                "At least one IStoreRatingDialogHelperFramework needs to be available. Make sure to add one framework dependency in gradle"
            )
        }

        // With several providers, the first in ServiceLoader iteration order is used.
        storeRatingHelperFramework = providers.firstOrNull()
    }

    init {
        setup()
    }

    @JvmStatic
    fun checkShowRateDialog(
        settingsModule: ISettingsModule,
        activity: Activity
    ) {
        storeRatingHelperFramework?.checkAndShowRateDialog(settingsModule, activity)
    }
}
