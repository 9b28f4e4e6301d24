/*
 * Drives a BottomNavigationView whose tabs each own a navigation graph: tab URIs select a tab, and
 * back presses go to the navigator of the tab currently shown. Whenever the LiveData from
 * setupWithNavController delivers a NavController, the previous holder is destroyed. A new
 * NavControllerScreenNavigator is then built from childUriHandlerProvider for that graph id and
 * registered with the navigation module under a fresh holder. That LiveData is observed only
 * between ON_START and ON_STOP of the host's view lifecycle.
 */
package de.cyvevia.framework.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.cyvevia.framework.modules.INavigationModule

class BottomTabsScreenNavigator(
    private val bottomNavigationView: BottomNavigationView,
    tabNavGraphIdsByUri: Map<Uri, NavGraphIdBundleModel>,
    childUriHandlerProvider: (graphId: Int) -> Collection<NavControllerScreenNavigator.NavControllerScreenUriHandler>,
    private val hostFragment: Fragment,
    containerId: Int,
    navigationModule: INavigationModule
) : IScreenNavigator {

    private val tabsNavigator: IScreenNavigator
    /**
     * Null until the first NavController arrives. After ON_STOP it still points at a destroyed
     * holder until the next delivery replaces it.
     */
    private var currentTabScreenNavigatorHolder: ScreenNavigatorHolder? = null

    init {
        // Graph ids in map order, zipped by position with navControllers below, so the tab lookup
        // is right only if navControllers follows that same order.
        val navGraphIds = tabNavGraphIdsByUri.values.toList().map(NavGraphIdBundleModel::id)
        val (liveData, navControllers) = bottomNavigationView.setupWithNavController(
            navGraphIds = tabNavGraphIdsByUri.values.toList(),
            fragmentManager = hostFragment.childFragmentManager,
            containerId = containerId
        )

        val navControllerLiveDataListener = Observer<NavController> { navController ->
            currentTabScreenNavigatorHolder?.destroy()
            val uriHandlers = childUriHandlerProvider(navController.graph.id)
            val screenNavigator = NavControllerScreenNavigator(navController, uriHandlers)
            val screenNavigatorHolder = ScreenNavigatorHolder(screenNavigator)
            navigationModule.registerScreenNavigator(
                screenNavigatorHolder.screenNavigator,
                screenNavigatorHolder
            )
            currentTabScreenNavigatorHolder = screenNavigatorHolder
        }

        hostFragment.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // A newly added LiveData observer receives the latest value, so each restart
                // rebuilds the tab navigator that was destroyed at ON_STOP.
                liveData.observe(hostFragment, navControllerLiveDataListener)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                liveData.removeObserver(navControllerLiveDataListener)
                currentTabScreenNavigatorHolder?.destroy()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                hostFragment.viewLifecycleOwner.lifecycle.removeObserver(this)
            }
        })

        val tabScreenUriHandlers = tabNavGraphIdsByUri.map { entry ->
            toTabScreenUriHandler(entry, navGraphIds.zip(navControllers).toMap())
        }

        tabsNavigator = BaseScreenNavigator(tabScreenUriHandlers) {
            // Returns false while no tab navigator exists.
            currentTabScreenNavigatorHolder?.screenNavigator?.back() ?: false
        }
    }

    /**
     * Matches exactly one tab URI and ignores the mode. The !! throws if the tab's graph id has no
     * lookup entry.
     */
    private fun toTabScreenUriHandler(
        entry: Map.Entry<Uri, NavGraphIdBundleModel>,
        graphIdLookup: Map<Int, Int>
    ) = BaseScreenNavigator.ScreenUriHandler(
        uriValidator = { entry.key == it },
        uriNavigator = { _, _ ->
            bottomNavigationView.selectedItemId = graphIdLookup[entry.value.id]!!
        }
    )

    override fun navigate(uri: Uri, mode: INavigationModule.Mode) = tabsNavigator.navigate(uri, mode)

    override fun back() = tabsNavigator.back()

    /**
     * Gives the navigation module a lifecycle that stays RESUMED from construction until destroy()
     * moves it to DESTROYED.
     */
    private class ScreenNavigatorHolder(val screenNavigator: IScreenNavigator) : LifecycleOwner {
        private val registry = LifecycleRegistry(this)

        init {
            registry.currentState = Lifecycle.State.RESUMED
        }

        fun destroy() {
            registry.currentState = Lifecycle.State.DESTROYED
        }

        override fun getLifecycle() = registry
    }
}
