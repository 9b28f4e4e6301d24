package de.cyvevia.framework.navigation

import android.net.Uri
import de.cyvevia.framework.modules.INavigationModule

/**
 * Shows the screens of one part of the app for the URIs it knows.
 */
interface IScreenNavigator {

    /** False when this navigator does not know the URI. */
    fun navigate(uri: Uri, mode: INavigationModule.Mode): Boolean

    /** False when there is nothing to go back to. */
    fun back(): Boolean
}
