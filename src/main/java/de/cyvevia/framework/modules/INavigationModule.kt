/*
 * Contract for URI navigation and link handling. Callers register screen navigators and ask for a
 * URI in a Mode, getting false when no navigator accepts it. The one-argument navigateTo pushes.
 */
package de.cyvevia.framework.modules

import android.content.Context
import android.net.Uri
import de.cyvevia.framework.navigation.IScreenNavigator

/**
 * In-app navigation by URI, plus opening links. A URI goes to the newest registered screen
 * navigator that accepts it.
 */
interface INavigationModule {

    /** How a screen is shown: on top of the current one, or instead of it. */
    enum class Mode {
        PUSH, REPLACE
    }

    /** False when no registered navigator accepts the URI. */
    fun navigateTo(uri: Uri, mode: Mode): Boolean

    fun navigateTo(uri: Uri): Boolean = navigateTo(uri, Mode.PUSH)

    /**
     * In ANavigationModule, adding a navigator that is already present moves it to the newest
     * position.
     */
    fun addScreenNavigator(screenNavigator: IScreenNavigator)

    fun removeScreenNavigator(screenNavigator: IScreenNavigator)

    /** Opens a link in the app (internal) or in another app after asking. */
    fun openLink(context: Context, link: String, internal: Boolean)

    /**
     * Context may be null here; ANavigationModule's startActivity then starts nothing.
     */
    fun openWebLink(context: Context?, uri: Uri, internal: Boolean)

    fun openPhoneLink(context: Context?, uri: Uri)

    fun openEmail(context: Context?, uri: Uri)

    /** Opens the weather screen, for a location id when one is given. */
    fun openWeatherLink(context: Context?, locationId: String?)
}
