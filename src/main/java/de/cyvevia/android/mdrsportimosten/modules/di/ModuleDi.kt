/*
 * Registers the app modules as Koin singletons. Each module is also bound to its framework
 * interface, and most to an abstract base, so any of those types resolves to the same instance.
 * Dependencies come through get(), so Koin resolves them when an instance is first created. Every
 * type requested here must therefore be defined in this or another loaded module.
 */
package de.cyvevia.android.mdrsportimosten.modules.di

import de.cyvevia.android.mdrsportimosten.modules.DataModule
import de.cyvevia.android.mdrsportimosten.modules.NavigationModule
import de.cyvevia.android.mdrsportimosten.modules.PushModule
import de.cyvevia.android.mdrsportimosten.modules.SettingsModule
import de.cyvevia.android.mdrsportimosten.modules.SharingModule
import de.cyvevia.android.mdrsportimosten.modules.TrackingModule
import de.cyvevia.android.mdrsportimosten.ui.activities.SplashActivity
import de.cyvevia.framework.module.FloatingPlayer
import de.cyvevia.framework.module.FullscreenPlayer
import de.cyvevia.framework.module.InlinePlayer
import de.cyvevia.framework.module.MediaModule
import de.cyvevia.framework.modules.ADataModule
import de.cyvevia.framework.modules.ANavigationModule
import de.cyvevia.framework.modules.APushModule
import de.cyvevia.framework.modules.ASettingsModule
import de.cyvevia.framework.modules.ASharingModule
import de.cyvevia.framework.modules.ATrackingModule
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ISharingModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IPlayerFactory

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin-Module for general app-related definitions
 */
object ModuleDi {

    val module = module {

        // TrackingModule's constructor takes an Application, so this get() needs an Application
        // definition, not just a Context.
        single { TrackingModule(get()) } bind ITrackingModule::class bind ATrackingModule::class

        // The tracking and data dependencies are resolved from this container, so the
        // TrackingModule and DataModule definitions must stay registered.
        single {
            SettingsModule(
                context = get(),
                trackingModule = get(),
                dataModule = get()
            )
        } bind ISettingsModule::class bind ASettingsModule::class

        // SplashActivity's class is passed as the third positional argument, after the named
        // context and settings module arguments.
        single { PushModule(context = get(), settingsModule = get(), SplashActivity::class.java) } bind IPushModule::class bind APushModule::class

        single { DataModule(context = get()) } bind IDataModule::class bind ADataModule::class

        // NavigationModule has no injected dependencies.
        single { NavigationModule() } bind INavigationModule::class bind ANavigationModule::class

        single { SharingModule(context = get()) } bind ISharingModule::class bind ASharingModule::class

        // Unlike the others, MediaModule is bound only to IMediaModule and has no abstract base
        // binding. Its factories array holds the inline, floating and fullscreen player factories
        // in that order.
        single {
            MediaModule(
                context = get(),
                factories = arrayOf<IPlayerFactory>(
                    InlinePlayer.Factory(),
                    FloatingPlayer.Factory(),
                    FullscreenPlayer.Factory()
                )
            )
        } bind IMediaModule::class

    }

}
