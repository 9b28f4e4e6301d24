/*
 * Hosts the tab bar, the menu drawer and the link handed in from the splash. onCreate subscribes
 * to burger taps from both the activity-scoped view model and the Koin single, so taps arrive even
 * when there is no view. onViewCreated wires the drawer, and onViewStateRestored builds the tab
 * navigator and opens the link. drawerLayout is non-null only while the view exists; openMenu uses
 * this to choose between opening the drawer and popping back here. isMenuToOpen finishes that
 * request once the view is back.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.navigation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.NavigationHeaderBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailFragmentArgs
import de.cyvevia.android.mdrsportimosten.ui.fragments.push.PushFragmentArgs
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBarArgs
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver
import de.cyvevia.framework.enums.MenuTarget
import de.cyvevia.framework.models.IDynamicMenuEntry
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.navigation.BottomTabsScreenNavigator
import de.cyvevia.framework.navigation.NavGraphIdBundleModel
import de.cyvevia.framework.navigation.NavigationDestinations
import de.cyvevia.framework.navigation.registerScreenNavigator
import de.cyvevia.framework.presenter.delegates.MediaModuleInjectDelegate
import de.cyvevia.framework.util.setUpMenuDrawer
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * The main screen: the tabs (news, live, Meins, results), each with its own navigation graph, and
 * the menu drawer on the right. Opens the in-app link the splash resolved once.
 */
class BottomNavigationFragment : Fragment() {

    /**
     * Read only in onViewStateRestored, and only while isLinkConsumed is still false.
     */
    private val args: BottomNavigationFragmentArgs by navArgs()

    private val navigationModule: INavigationModule by inject()
    private val dataModule: IDataModule by inject()
    private val navigationBarActions: NavigationBarActions by inject()
    private val scrollToTopActionProvider: ScrollToTopActionProvider by inject()
    private val navigationBarActionsViewModel: NavigationBarActionsViewModel by activityViewModels()
    /**
     * Gets its media module only when an Av link is opened, through inject in openLink.
     */
    private val mediaModuleInjectDelegate = MediaModuleInjectDelegate()

    /**
     * Set in onViewCreated and cleared in onDestroyView; openMenu reads null as having no view to
     * open the drawer in.
     */
    private var drawerLayout: DrawerLayout? = null

    /** Burger taps are heard while this screen exists, also while a screen above the tabs covers its view. */
    private val burgerButtonClicks = CompositeDisposable()

    /** A burger tapped above the tabs opens the menu once the view is back. */
    private var isMenuToOpen = false

    /** The link is opened once, not again when the screen is shown again or restored. */
    private var isLinkConsumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment gets the flag back, so a restored screen does not open the link
        // again; a fresh one starts with false.
        isLinkConsumed = savedInstanceState?.getBoolean(KEY_LINK_CONSUMED) ?: false
        // Both sources lead to openMenu: the view model for the fragments' bars and
        // NavigationBarActions for views that are not fragments.
        burgerButtonClicks.addAll(
            navigationBarActionsViewModel.burgerButtonClicked.subscribe { openMenu() },
            navigationBarActions.burgerButtonClicked.subscribe { openMenu() }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_bottom_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawerLayout = view.findViewById<DrawerLayout>(R.id.drawerLayout)
        this.drawerLayout = drawerLayout
        val navigationView = view.findViewById<NavigationView>(R.id.navigationView)
        // The header is the navigation view's first header view; its close button is handed to the
        // drawer setup.
        val header = NavigationHeaderBinding.bind(navigationView.getHeaderView(0))

        // The menu lives as long as the view: its entries are observed with the view's lifecycle.
        val menuOwner = object : ViewModelStoreOwner by this, LifecycleOwner by viewLifecycleOwner {}
        menuOwner.setUpMenuDrawer(
            navigationView = navigationView,
            drawerLayout = drawerLayout,
            dataModule = dataModule,
            closeButton = header.closeButton,
            navigationItemId = R.layout.item_navigaiton_menu,
            onMenuItemSelected = { entry ->
                // Closed at once, so that the view state saved on navigating holds a closed menu.
                drawerLayout.closeDrawer(GravityCompat.END, false)
                openMenuEntry(entry)
            }
        )

        // Completes a menu request that openMenu received while the view was gone; the second
        // openMenu call clears the flag, because by then the drawer exists.
        if (isMenuToOpen) openMenu()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Set up after the view state is back, so that the restored tab is the selected one.
        val bottomNavigationView = requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The map is linked, so the tabs keep the order news, live, subscription, results, each
        // keyed by its path URI.
        val tabsNavigator = BottomTabsScreenNavigator(
            bottomNavigationView,
            linkedMapOf(
                Uri.parse(TAB_NEWS) to tabGraph(R.navigation.nav_news),
                Uri.parse(TAB_LIVE) to tabGraph(R.navigation.nav_live),
                Uri.parse(TAB_SUBSCRIPTION) to tabGraph(R.navigation.nav_subscription),
                Uri.parse(TAB_RESULTS) to tabGraph(R.navigation.nav_results)
            ),
            { emptyList() },
            this,
            R.id.tabContainer,
            navigationModule
        )
        // Registered against the view's lifecycle, matching the navigator, which is built anew for
        // each view.
        navigationModule.registerScreenNavigator(tabsNavigator, viewLifecycleOwner)

        if (!isLinkConsumed) {
            // The flag is set before opening, so the link is never opened twice; an empty link is
            // skipped but still counts as consumed.
            isLinkConsumed = true
            args.link.takeIf { it.isNotEmpty() }?.let { openLink(Uri.parse(it)) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LINK_CONSUMED, isLinkConsumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets openMenu see that there is no view, and keeps no reference to the drawer after its
        // view is gone.
        drawerLayout = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends both burger subscriptions; after dispose, the composite also disposes anything
        // added to it later.
        burgerButtonClicks.dispose()
    }

    /** Without a view (a screen above the tabs sent the tap), goes back to the tabs and opens the menu there. */
    private fun openMenu() {
        // Example: after a tap on a screen above the tabs, drawerLayout is null. The flag becomes
        // true and the back stack pops to this fragment. onViewCreated then sees the flag and
        // calls here again, which opens the drawer and resets the flag. openDrawer returns Unit,
        // so the branch after ?: runs only when drawerLayout is null.
        isMenuToOpen = drawerLayout == null
        drawerLayout?.openDrawer(GravityCompat.END) ?: findNavController().popBackStack(R.id.bottomNavigationFragment, false)
    }

    /**
     * Selecting the shown tab again scrolls its first screen to the top, or goes back one screen
     * inside the tab.
     */
    private fun tabGraph(graphId: Int) = NavGraphIdBundleModel(graphId) { _: NavHostFragment, navController: NavController ->
        if (navController.currentDestination?.id == navController.graph.startDestination) {
            // The tab is on its start screen, so the shown list is asked to scroll up through the
            // shared provider.
            scrollToTopActionProvider.scrollToTop()
        } else {
            // Deeper in the tab, one step goes back toward its start screen.
            navController.navigateUp()
        }
    }

    private fun openMenuEntry(entry: IDynamicMenuEntry) {
        // A null from fromValue ends in the null branch, which does nothing.
        when (MenuTarget.fromValue(entry.target)) {
            MenuTarget.INFO -> navigationModule.navigateTo(Uri.parse(NavigationDestinations.Info.destinationUri))
            MenuTarget.CONTACT -> navigationModule.navigateTo(Uri.parse(NavigationDestinations.Contact.destinationUri))
            MenuTarget.SETTINGS -> navigationModule.navigateTo(Uri.parse(NavigationDestinations.Settings.destinationUri))
            // Builds /webViewMenu/url=…/title=…; appendPath encodes each segment, so the url's own
            // slashes stay inside one segment. An entry without a url opens nothing.
            MenuTarget.WEB_VIEW -> entry.url?.let { url ->
                navigationModule.navigateTo(
                    Uri.parse("/webViewMenu").buildUpon()
                        .appendPath("url=$url")
                        .appendPath("title=${entry.title}")
                        .build()
                )
            }
            MenuTarget.EXTERNLINK -> entry.url?.let { url -> navigationModule.openLink(requireContext(), url, false) }
            null -> Unit
        }
    }

    /**
     * Opens what the splash resolved from a push, a share link or a widget on top of the tabs.
     */
    private fun openLink(link: Uri) {
        // Destinations go on this fragment's own controller, so they open above the whole tab
        // screen.
        val navController = findNavController()
        // A link that tryParse cannot read yields null and is ignored.
        when (val deepLink = DeepLinkResolver.tryParse(link)) {
            is DeepLinkResolver.DeepLink.Ticker -> navController.navigate(
                R.id.liveDetailFragment,
                LiveDetailFragmentArgs(deepLink.tickerId, deepLink.entryId, true).toBundle()
            )
            is DeepLinkResolver.DeepLink.News -> navController.navigate(
                R.id.webViewWithNavigationBar,
                WebViewWithBurgerMenuNavigationBarArgs(
                    bundleArgUrl = deepLink.newsId,
                    title = deepLink.title ?: ""
                ).toBundle()
            )
            is DeepLinkResolver.DeepLink.Message -> navController.navigate(
                R.id.pushFragment,
                PushFragmentArgs(deepLink.text).toBundle()
            )
            is DeepLinkResolver.DeepLink.Av -> {
                // The delegate needs a context, so it is injected here, just before the module is
                // used.
                mediaModuleInjectDelegate.inject(requireContext())
                mediaModuleInjectDelegate.mediaModule.loadMedia(deepLink.id, FULLSCREEN_PLAYER, true)
            }
            null -> Unit
        }
    }

    companion object {
        private const val KEY_LINK_CONSUMED = "BottomNavigationFragment.linkConsumed"

        private const val TAB_NEWS = "/news"
        private const val TAB_LIVE = "/live"
        private const val TAB_SUBSCRIPTION = "/subscription"
        private const val TAB_RESULTS = "/results"

        /** Player type of the fullscreen player in the media module. */
        private const val FULLSCREEN_PLAYER = 1
    }
}
