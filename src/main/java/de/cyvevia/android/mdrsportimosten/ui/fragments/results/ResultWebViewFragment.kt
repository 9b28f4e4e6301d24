/*
 * Shows results in a web view with a burger menu navigation bar, and shows its back button only
 * while the nested navigation has a previous back stack entry. When its view is created, it
 * watches child fragments for a resumed NavHostFragment and attaches one shared destination
 * listener to that host's NavController. Before each new attach, the listener is removed from the
 * previous controller, so only the most recently resumed host drives the button.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBar

class ResultWebViewFragment : WebViewWithBurgerMenuNavigationBar() {

    /**
     * Uses an empty title while the fragment has no context, for example before it is attached.
     */
    override val title: String
        get() = context?.resources?.getString(R.string.result) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val itemFragmentListener = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                if (f is NavHostFragment) {
                    navHostFragmentResumed(f)
                }
            }
        }

        // Passing false means only fragments held directly by this child manager are reported, not
        // ones nested deeper.
        childFragmentManager.registerFragmentLifecycleCallbacks(itemFragmentListener, false)
        // A host that was already resumed before the callback was registered gets no resume event,
        // so it is picked up here.
        var navHostFragment = childFragmentManager.fragments.filterIsInstance<NavHostFragment>().find { it.isResumed }
        if (navHostFragment != null) {
            navHostFragmentResumed(navHostFragment)
        }

        return view
    }

    private var currentNavController : NavController? = null
    /**
     * Runs on every destination change of the attached controller; INVISIBLE rather than GONE
     * keeps the button's space in the layout.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { controler: NavController, _: NavDestination, _: Bundle? ->
        binding?.backButton?.visibility = if(controler.previousBackStackEntry != null) View.VISIBLE else View.INVISIBLE
    }

    private fun navHostFragmentResumed(f: NavHostFragment) {
        try {
            // Detaching from the old controller first stops two controllers from both toggling the
            // back button.
            currentNavController?.removeOnDestinationChangedListener(destinationChangedListener)
            val navController = f.findNavController()
            navController .addOnDestinationChangedListener(destinationChangedListener)
            currentNavController = navController
        } catch (_: java.lang.IllegalStateException) {
            // fragment has no NavController, keep the previous one untouched
        }
    }

    override val isFirstDesc: Boolean
        get() = false
}
