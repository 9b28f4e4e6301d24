/*
 * App bar with a title, a back button and a close button that follows whichever NavHostFragment
 * was resumed most recently. After setUpWithFragmentManager is called, each resumed host becomes
 * current, and the destination listener moves from the old controller to the new one. That
 * listener hides the back button on top-level destinations unless the bar was opened from an
 * overlay. Back first tries the tracked controller and then falls back. Close either pops
 * everything, runs closeCallback, or navigates up the controller found from this view.
 */
package de.cyvevia.android.mdrsportimosten.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.FullscreenNavigationAppBarBinding

class FullscreenNavigationAppBar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {
    /**
     * Read at click time and on each destination change, so changing it does not update the back
     * button until the next navigation.
     */
    var isOpenFromOverlay = false
    /**
     * When set, this replaces the fallback navigateUp for both close and back.
     */
    var closeCallback: (() -> Unit)? = null

    private val binding = FullscreenNavigationAppBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var currentFragment: NavHostFragment? = null
    private var currentNavController: NavController? = null
    /**
     * Destinations where the back button is hidden, unless the bar was opened from an overlay.
     */
    private val topLevelDestinations = setOf(R.id.webViewFullscreenFragment, R.id.settingsFragment, R.id.fragmentContact, R.id.fragmentAppInfo)

    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        // Listen for destination changes and update the back button visibility
        binding.backButton.visibility = if (!isOpenFromOverlay && topLevelDestinations.contains(destination.id)) View.INVISIBLE else View.VISIBLE
    }

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FullscreenNavigationAppBar, 0, 0
        )

        // The initial title comes from attribute index 0 of the FullscreenNavigationAppBar
        // styleable.
        binding.appBarTitle.text = attributes.getString(0)
        binding.closeIcon.setOnClickListener {
            // opened from an overlay: pop the whole backstack
            if (isOpenFromOverlay) {
                while (findNavController().navigateUp());
            } else if (closeCallback != null) {
                closeCallback?.invoke()
            } else {
                findNavController().navigateUp()
            }
        }
        binding.backButton.setOnClickListener {
            // first, try to navigate back in our backstack
            if (currentNavController?.navigateUp() == false) {
                // or handle the callback
                if (closeCallback != null) {
                    closeCallback?.invoke()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }

    fun setAppBarTitle(title: String) {
        if (title.isNotEmpty()) {
            binding.appBarTitle.text = title
        } else {
            // An empty title keeps the previous text and shows the logo, which only some layouts
            // provide.
            binding.logo?.isVisible = true
        }
    }

    fun setUpWithFragmentManager(fragmentManager: FragmentManager) {
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                if (f is NavHostFragment) {
                    navHostFragmentResumed(f)
                }
            }
        }, false)
        // The callback only sees future resumes, so an already resumed host is picked up here.
        fragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull { it.isResumed }?.let { navHostFragment ->
            navHostFragmentResumed(navHostFragment)
        }
    }

    private fun navHostFragmentResumed(f: NavHostFragment) {
        try {
            // Throws IllegalStateException when the host has no controller, so neither field is
            // changed in that case.
            val navController = f.findNavController()
            currentFragment = f
            // The listener is detached from the old controller first so that only the current
            // controller drives the back button.
            currentNavController?.removeOnDestinationChangedListener(destinationChangedListener)
            navController.addOnDestinationChangedListener(destinationChangedListener)
            currentNavController = navController
        } catch (ex: IllegalStateException) {
            // ignored: the fragment has no NavController
        }
    }
}
