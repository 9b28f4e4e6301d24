/*
 * Turns NavController-aware handlers into base handlers bound to one NavController. Back pops its
 * back stack and reports whether anything was popped.
 */
package de.cyvevia.framework.navigation

import android.net.Uri
import androidx.navigation.NavController
import de.cyvevia.framework.modules.INavigationModule

class NavControllerScreenNavigator(
    private val navController: NavController,
    uriHandlers: Collection<NavControllerScreenUriHandler>
) : BaseScreenNavigator(
    uriHandlers.map { it.toSimpleScreenHandler(navController) },
    { navController.popBackStack() }
) {
    // Its navigator also receives the NavController to act on.
    class NavControllerScreenUriHandler(
        val uriValidator: (Uri) -> Boolean,
        val uriNavigator: (NavController, Uri, INavigationModule.Mode) -> Unit
    )
}
