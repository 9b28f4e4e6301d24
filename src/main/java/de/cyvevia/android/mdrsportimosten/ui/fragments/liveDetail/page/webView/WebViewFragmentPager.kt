package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.webView

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailWebViewFragmentBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons.AnchorAwareScrollingViewBehavior
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailViewModel
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.ui.fragments.WebViewFragment
import de.cyvevia.framework.webClient.MdrWebViewClient
import kotlin.collections.listOf
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Shows one live detail tab as a web page inside a pager. It reads its URL, tab type and overlay
 * flag from arguments written by getInstance. Refreshes and scroll requests go through a
 * LiveDetailViewModel taken from the parent fragment, and each request is filtered by this page's
 * tab type. A change in the behavior of the collapsing container is held in a pending flag while
 * the page is in the background and is applied in onResume.
 */
open class WebViewFragmentPager : WebViewFragment() {

    //region ARGUMENTS
    protected var type: TabType? = null
    /**
     * Passed on to web view screens opened from this page.
     */
    private var isOverlay = false
    //endregion

    //region MVP
    @MVPInject
    private var navigationModule: INavigationModule? = null
    //endregion

    //region VIEWMODEL
    protected val viewModel: LiveDetailViewModel by lazy {
        // Scoped to the parent fragment, so all pages in the pager share one instance. Being lazy,
        // it must first be used once the fragment is attached.
        requireParentFragment().getViewModel<LiveDetailViewModel>()
    }
    //endregion

    //region HELPER
    private var pendingBehaviorUpdate: Boolean? = null
    //endregion

    //region CONTRUCTOR
    companion object {

        fun getInstance(
                url: String,
                tabType: TabType,
                isOverlay: Boolean
        ): WebViewFragmentPager = WebViewFragmentPager().apply {
            // These keys must match the ones read in onCreate, and the base fragment's URL key.
            this.arguments = bundleOf(
                    "bundle.arg.url" to url,
                    "tab.type" to tabType,
                    "isOverlay" to isOverlay
            )
        }

    }
    //endregion

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class has already handled its own arguments
        // before the tab type is read.
        type = arguments?.getSerializable("tab.type") as TabType
        isOverlay = arguments?.getSerializable("isOverlay") as Boolean
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater
                .inflate(R.layout.live_detail_web_view_fragment, container, false)

        context?.let {
            // Injection runs before the binding is made, so the presenter and the injected
            // navigationModule can be used from here on.
            MVPInjector.inject(context, this)

            mBinding = DataBindingUtil.bind<LiveDetailWebViewFragmentBinding>(view).apply {
                this?.setVariable(32, mPresenter)
            }

            // Passed to the web client in initWebViewClient as its limit on links opened before
            // switching to another fragment.
            maxLinkOpenUntilSwitch = 1
            initWebViewClient(view, true)

        }

        // Returns null if there was no context, because then nothing gets bound.
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the user switches to another tab, this page jumps back to the top and records
        // false, so that on its next resume the container behavior gets updated in its collapsed
        // state.
        viewModel.selectedTab
                .filter { type != it }
                .subscribeBy(viewLifecycleOwner) {
                    (mBinding as? LiveDetailWebViewFragmentBinding)?.let {
                        it.webViewNestedScroll.smoothScrollTo(0, 0)
                        pendingBehaviorUpdate = false
                    }
                }

        // A scroll-to-top request for this tab is handled at once, with the container expanded.
        viewModel.scrollToTopAction
                .filter { type == it }
                .subscribeBy(viewLifecycleOwner) {
                    (mBinding as? LiveDetailWebViewFragmentBinding)?.let {
                        it.webViewNestedScroll.smoothScrollTo(0, 0)
                        scrollToTop(true)
                    }
                }
    }

    override fun onResume() {
        super.onResume()
        // pendingBehaviorUpdate is null when nothing is pending. Otherwise it holds the expand
        // value to apply, and it is cleared after one use.
        pendingBehaviorUpdate?.let {
            scrollToTop(it)
        }
        pendingBehaviorUpdate = null
    }
    //endregion

    //region WEBVIEW
    override fun initWebViewClient(
            loadUrlDirectly: Boolean?,
            config: IConfig?
    ) {
        // The JavaScript snippet removes every occurrence of the word lightbox from the page
        // body's HTML.
        mWebViewClient = MdrWebViewClient(
                this,
                maxLinkOpenUntilSwitch,
                config,
                webView,
                listOf("javascript:(function(){document.body.innerHTML = document.body.innerHTML.replace('lightbox', '')})()")
        )
        loadUrlDirectly?.let {
            // Loads the start URL only the first time: an empty start URL, a web view that already
            // shows a page, or a false flag all skip the load.
            if (TextUtils.isEmpty(webView?.url) && !TextUtils.isEmpty(mStartUrl) && loadUrlDirectly) {
                loadUrl(mStartUrl)
            }
            setDarkModeIfNeeded()
            // Tells observers that the client is ready; this happens on every call where
            // loadUrlDirectly is not null.
            isWebClientInitialized().onNext(true)
        }
    }
    //endregion

    //region UI
    private fun scrollToTop(expand: Boolean) {
        (mBinding as? LiveDetailWebViewFragmentBinding)
                ?.swipeContainer
                ?.parent
                ?.let { it as? View }
                ?.let { swipeTabContainer ->
                    swipeTabContainer.parent?.let { it as? CoordinatorLayout }?.let {
                        ((swipeTabContainer.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AnchorAwareScrollingViewBehavior)?.updateStates(it, swipeTabContainer, true, expand)
                    }
                }
    }
    //endregion

    //region INTENTS
    override fun openLinkInAnotherFragment(url: String) {
        super.openLinkInAnotherFragment(url)
        // The URL, an empty title and the overlay flag each go in as a separate encoded path
        // segment, so slashes inside the link do not split the route.
        navigationModule?.navigateTo(
                Uri.parse("/webView")
                        .buildUpon()
                        .appendPath("url=$url")
                        .appendPath("title=")
                        .appendPath("isOverlay=$isOverlay")
                        .build()
        )
    }
    //endregion

    //region UI
    override fun onRefresh() {
        super.onRefresh()
        // Nothing is refreshed when no tab type was given.
        type?.let {
            viewModel.refresh(it)
        }
    }
    //endregion
}
