/*
 * Declares a Koin module that registers the app-version and dark/light-mode helpers as singletons,
 * each built from the Android context.
 */
package de.cyvevia.framework.tracking.di

import de.cyvevia.framework.tracking.utils.AppVersionHelper
import de.cyvevia.framework.tracking.utils.DarkLightModeHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object CoreTrackingDi {
    val module = module{
        single { AppVersionHelper(androidContext()) }
        single { DarkLightModeHelper(androidContext()) }
    }
}
