/*
 * Shows an in-app navigation graph for a full-screen web view under an app bar with a title, a
 * back button and a burger-menu button. onCreateView inflates a fresh binding and sets the title.
 * It then finds the child NavHostFragment and keeps its controller, but sets the graph only the
 * first time. Back clicks and live-detail events go to this fragment's outer controller or the
 * activity, while burger clicks go to the activity-scoped view model. The back callback from
 * onAttach depends on the inner controller that onCreateView stores.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.WebViewWithBurgerMenuNavigationBarBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.NavigationBarActionsViewModel
import de.cyvevia.framework.comm.subscribeBy
import org.koin.android.ext.android.inject

open class WebViewWithBurgerMenuNavigationBar: Fragment() {
    private val args by navArgs<WebViewWithBurgerMenuNavigationBarArgs>()
    protected var binding: WebViewWithBurgerMenuNavigationBarBinding? = null
    private val liveDetailUrlActions: LiveDetailUrlActions by inject()

    protected open val isFirstDesc: Boolean
        get() = true
    protected open val title: String
        get() = ""

    private val navigationBarActionsViewModel: NavigationBarActionsViewModel by activityViewModels()

    private var internalNavController: NavController? = null

    override fun onCreateView(
        inflater : LayoutInflater,
        container: ViewGroup?,
        savedInstanceState : Bundle?
    ): View? {
        // Nothing here sets binding back to null. So when the view is created again, firstTime is
        // false and setGraph is skipped.
        val firstTime = binding == null
        binding = WebViewWithBurgerMenuNavigationBarBinding.inflate(inflater)

        // A non-empty title from a subclass wins over the navigation argument. Both default to "",
        // so the bar can stay empty.
        binding?.appBarTitle?.setText(if (title.isNotEmpty()) title else args.title)

        // set up own navigation inside web view
        val navHostFragment = childFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        internalNavController = navController

        // These keys differ from the ones in WebViewWithBurgerMenuNavigationBarArgs. They are what
        // the inner graph's start destination receives.
        val bundle = Bundle().apply {
            putString("bundle.arg.url", args.bundleArgUrl)
            putBoolean("firstDest", isFirstDesc)
            putString("title", args.title)
        }
        if (firstTime) {
            navController.setGraph(R.navigation.nav_fullscreen_web_view, bundle)
        }

        binding?.backButton?.setOnClickListener {
            // With the default isFirstDesc of true, the outer graph is popped. A subclass
            // returning false sends the press through the activity instead, which reaches the
            // callback from onAttach.
            if (isFirstDesc) {
                findNavController().navigateUp()
            } else {
                activity?.onBackPressed()
            }
        }

        binding?.burgerMenu?.setOnClickListener {
            navigationBarActionsViewModel.onBurgerButtonClicked()
        }

        // The subscription ends with the view lifecycle. It navigates the outer controller, not
        // the inner web view graph.
        liveDetailUrlActions.navigateToLiveDetail.subscribeBy(viewLifecycleOwner) {
            findNavController().navigate(
                WebViewWithBurgerMenuNavigationBarDirections
                    .actionWebViewFragment2ToLiveDetailFragment(it)
            )
        }

        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to this fragment's lifecycle. Until onCreateView stores the inner
        // controller, it takes the press and does nothing.
        dispatcher.addCallback(this) {
            val currentDestination = internalNavController?.currentDestination
            // On webViewFullscreenFragment the press is passed to the next handler. On any other
            // inner destination, only the inner graph is popped.
            if (currentDestination != null && currentDestination.id == R.id.webViewFullscreenFragment) {
                // disable this callback so that the next one in the dispatcher handles the back press
                isEnabled = false
                dispatcher.onBackPressed()
                isEnabled = true // re-enable so later back presses reach this callback again
            } else {
                internalNavController?.navigateUp()
            }
        }
    }
}
