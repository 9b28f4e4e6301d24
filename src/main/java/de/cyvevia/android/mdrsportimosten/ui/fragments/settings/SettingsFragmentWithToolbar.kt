/*
 * Hosts the settings navigation graph inside the wrapper and takes over the system back button
 * while this fragment is attached. The wrapper passes its NavController through
 * setNavControllerGraph, which stores it so the back callback can move up within the nested graph.
 * Back leaves this screen only from the settings start destination.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.settings

import android.content.Context

import androidx.activity.addCallback
import androidx.navigation.NavController

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.wrappers.NavigationBarWrapperFragment

class SettingsFragmentWithToolbar : NavigationBarWrapperFragment() {
    /**
     * Stays null until setNavControllerGraph runs, so a back press before then does nothing.
     */
    private var internalNavController: NavController? = null

    override fun getNavGraphId(): Int? = R.navigation.nav_settings

    override fun getTitle(): String = getString(R.string.settings_title)

    override fun setNavControllerGraph(navController: NavController, navGraphId: Int) {
        super.setNavControllerGraph(navController, navGraphId)
        internalNavController = navController
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appCompatActivity = requireActivity()
        val onBackPressedDispatcher = appCompatActivity.onBackPressedDispatcher

        // Registered in onAttach with this fragment as lifecycle owner, so the callback is removed
        // from the activity dispatcher when this fragment is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            val localController = internalNavController
            // At the start destination, the callback disables itself and dispatches again, so the
            // next enabled handler or the activity's default takes over. Without disabling it, the
            // dispatch would call this callback again.
            if (localController?.currentDestination?.id == R.id.settingsFragment) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            } else {
                // Any deeper destination pops one level within the nested settings graph.
                internalNavController?.navigateUp()
            }
        }
    }
}
