/*
 * Factory an app implements so the framework can create its navigation, data, settings and
 * tracking modules; only settings receives a Context.
 */
package de.cyvevia.framework.modules

import android.content.Context

/**
 * What an application built on the framework supplies: its own modules.
 */
interface ICoreModule {
    fun createNavigationModule(): ANavigationModule<*>

    fun createDataModule(): ADataModule

    fun createSettingsModule(context: Context): ASettingsModule

    fun createTrackingModule(): ATrackingModule
}
