/*
 * Hosts a subclass's screen inside a dialog that has an app bar with a title and a close action.
 * Subclasses supply the title and either a navigation graph id or one content fragment, and
 * onCreate picks which to use. With a graph id, the graph is not set right away: a child-fragment
 * lifecycle callback waits for the first NavHostFragment child and hands its controller to
 * setNavControllerGraph. onCreateView then inflates the bar layout, links the bar to the child
 * fragment manager and sets the dialog to 80 percent height.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.wrappers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.FullscreenNavigationAppBarWrapperFragmentBinding
import de.cyvevia.android.mdrsportimosten.utils.setHeightPercent

abstract class NavigationBarWrapperFragment : DialogFragment() {

    abstract protected fun getTitle() : String

    /**
     * If getNavGraphId returns an id, the content fragment is never asked for; if both return
     * null, the container stays empty.
     */
    protected open fun getContentFragment() : Fragment? = null
    protected open fun getNavGraphId() : Int? = null

    /**
     * Runs once, with the controller of the first NavHostFragment created as a direct child;
     * subclasses can override it to set the graph some other way.
     */
    protected open fun setNavControllerGraph(navController: NavController, navGraphId: Int) {
        navController.setGraph(navGraphId)
    }

    protected val containerId: Int = R.id.content_container

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.AppTheme_Dialog_Large)
        this.setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_Large)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered on every creation, including after a restore, so the graph is
        // set again each time the host fragment is created.
        val navGraphId = getNavGraphId()
        if (navGraphId != null) {
            withInternalNavController {
                setNavControllerGraph(it, navGraphId)
            }
        } else if (savedInstanceState == null) {
            val contentFragment = getContentFragment()
            if (contentFragment != null) {
                childFragmentManager.beginTransaction()
                    .replace(containerId, contentFragment)
                    .commitNow()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FullscreenNavigationAppBarWrapperFragmentBinding.inflate(inflater)
        binding.appBarLayout.setAppBarTitle(getTitle())
        binding.appBarLayout.setUpWithFragmentManager(childFragmentManager)
        // findNavController resolves the controller that shows this dialog, not the inner one, so
        // closing moves up in the outer graph instead of within the wrapper's own graph.
        binding.appBarLayout.closeCallback = {
            findNavController().navigateUp()
        }
        setHeightPercent(80)
        return binding.root
    }

    // Passes the nav controller of the first child NavHostFragment to body, then stops listening.
    private fun withInternalNavController(body: (navController: NavController) -> Unit) {
        // The false flag limits the callback to direct children of this fragment, so a
        // NavHostFragment nested deeper is not picked up.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {

                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)

                    if (f is NavHostFragment) {
                        // Unregistering before calling body keeps body to one call, because the
                        // same fragment will also raise the created event or the view-created
                        // event, whichever comes second.
                        childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        body(f.navController)
                    }
                }

                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    super.onFragmentCreated(fm, f, savedInstanceState)

                    // The created event normally comes before the view event, so this branch
                    // usually delivers the controller and the view-created branch is the fallback.
                    if (f is NavHostFragment) {
                        childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        body(f.navController)
                    }
                }

            },
            false
        )
    }

}
