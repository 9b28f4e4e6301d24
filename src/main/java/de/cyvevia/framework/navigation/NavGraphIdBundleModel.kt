package de.cyvevia.framework.navigation

import android.os.Bundle

import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import de.cyvevia.framework.util.IScrollToTheTopHandler

/**
 * @param id graph id
 * @param bundle bundle, which would be passed to the graph arguments
 * @param navigateBack lambda that defines how to navigate back. [navGraphHostFragment] argument of
 * a callback means the hosting [NavHostFragment] of the _parent_ screen
 * (the one that the user navigates back to)
 */
class NavGraphIdBundleModel(
    @NavigationRes val id: Int,
    val bundle: Bundle? = null,
    val navigateBack: (navGraphHostFragment: NavHostFragment, navController: NavController) -> Unit = { navGraphHostFragment, navController ->
        val isTopLevelScreen = navController.currentDestination?.id == navController.graph.startDestination
        if (isTopLevelScreen) {
            // Only the first child fragment is checked; if it does not implement
            // IScrollToTheTopHandler, nothing happens.
            val scrollHandler = navGraphHostFragment
                .childFragmentManager
                .fragments
                .firstOrNull() as? IScrollToTheTopHandler

            scrollHandler?.scrollToTheTop()
        } else {
            // Below the start destination, back pops one level instead of scrolling.
            navController.navigateUp()
        }
    }
)
