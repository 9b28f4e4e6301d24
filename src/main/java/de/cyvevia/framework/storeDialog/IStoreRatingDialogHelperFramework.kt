/*
 * Each implementation gets the settings module and the activity to show its dialog on; whether a
 * dialog appears is up to the implementation.
 */
package de.cyvevia.framework.storeDialog

import android.app.Activity
import de.cyvevia.framework.modules.ISettingsModule

/**
 * A store's rating prompt, found by [StoreRatingDialogHelper] through ServiceLoader
 * (META-INF/services).
 */
interface IStoreRatingDialogHelperFramework {
    fun checkAndShowRateDialog(settingsModule: ISettingsModule, activity: Activity)
}
