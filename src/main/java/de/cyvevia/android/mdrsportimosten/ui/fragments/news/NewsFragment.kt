/*
 * Shows a paged article feed in a staggered grid, loaded by a view model built from the type and
 * id navigation arguments, with pull-to-refresh, a filter button and a scroll-to-top anchor.
 * onCreateView wires the adapter, listeners and filter subscriptions, then loadNews pushes each
 * paging emission from the view model into the adapter. The adapter's load states drive the
 * loading animation, the two error panels and error tracking. A connection error also subscribes
 * to network connectivity so that the adapter retries once the device is back online.
 * onDestroyView unhooks the scroll and load-state listeners, and onDestroy disposes the
 * connectivity subscriptions.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.NewsFragmentBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.NavigationBarActionsViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.ScrollToTopActionProvider
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NoConnectionException
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.logic.ArticleLogic
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.tracking.TrackingExtensions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.Locale

class NewsFragment : Fragment(), NewsActions {

    private var binding: NewsFragmentBinding? = null
    /**
     * The Koin delegate resolves the view model lazily, passing args.type and args.id as its
     * parameters.
     */
    private val newsViewModel: NewsViewModel by viewModel { parametersOf(args.type, args.id) }
    private val articleLogic: ArticleLogic by inject()
    private val mediaModule: IMediaModule by inject()
    private val settingsModule: ISettingsModule by inject()
    private val pushModule: IPushModule by inject()
    private val trackingModule: ITrackingModule by inject()
    private val scrollToTopActionProvider: ScrollToTopActionProvider by inject()
    /**
     * Built once per fragment instance with the fragment itself as the NewsActions callback, so
     * the same adapter is reattached to every new view in onCreateView.
     */
    private val newsAdapter = NewsAdapter(articleLogic, mediaModule, this)
    /**
     * Holds only the subscriptions added by registerConnectionObserver, and it is disposed in
     * onDestroy rather than onDestroyView, so those subscriptions keep calling retry while the
     * fragment exists without a view.
     */
    private val disposable = CompositeDisposable()
    private val connectionManager: NetworkConnectivity by inject()
    /**
     * Set in onSaveInstanceState, then read and cleared in onDestroyView, to tell a view teardown
     * that follows a state save from one that does not.
     */
    private var isViewInstanceSaved: Boolean = false
    private val scrollListener = OnScrollListener()
    private val args: NewsFragmentArgs by navArgs()
    private val navigationBarActionsViewModel: NavigationBarActionsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newsBinding = NewsFragmentBinding.inflate(inflater)
        binding = newsBinding
        newsBinding.apply {
            newsRecycle.adapter = newsAdapter
            newsRecycle.adapter = newsAdapter.withLoadStateFooter(NewsLoadingAdapter())

            // -1 means no background colour argument, so the layout's own background is kept.
            args.backgroundColor.takeIf { it != -1 }?.run {
                contentRoot.background = ColorDrawable(this)
            }

            val binding = appBar.binding
            args.title?.let { binding.appBarTitle.text = it }
            // The column count comes from an integer resource, so it can differ per resource
            // configuration.
            val span = requireContext().resources.getInteger(R.integer.news_span_count)

            val layoutManager = StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL)
            newsRecycle.layoutManager = layoutManager
            newsRecycle.addOnScrollListener(scrollListener)
            anchor.setOnClickListener { scrollToTheTop() }
            // Removed again in onDestroyView, so load-state callbacks only reach the current view.
            newsAdapter.addLoadStateListener(::onCombinedStateChanged)
            // The spinner stays visible until loadNews receives the next paging data and clears
            // isRefreshing.
            refresh.setOnRefreshListener { newsViewModel.reloadNews() }
            loadNews()

            binding.backButton.apply {
                // Hidden when this screen is a primary destination, because only nested screens
                // offer a way back.
                isVisible = args.isPrimaryDestination.not()
                setOnClickListener { activity?.onBackPressed() }
            }

            binding.burgerMenu.setOnClickListener { navigationBarActionsViewModel.onBurgerButtonClicked() }

            binding.filterBtn.setOnClickListener {
                val dialog = NewsFilterDialogFragment()
                dialog.show(childFragmentManager, "")
            }
            // The filter button is marked selected whenever the selected filter has a non-blank
            // filter string; the second element of each emitted pair is ignored here.
            newsViewModel.filterProvider.filters
                .let { filtersObservable ->
                    filtersObservable.subscribeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(viewLifecycleOwner) { (selectedFilterModel, _) ->
                            appBar.binding.filterBtn.isSelected = selectedFilterModel.filter.isNotBlank()
                        }
                }
            // The button is hidden while the list of available filters is empty.
            newsViewModel.filterProvider.filters
                .map { it.second }
                .let { filtersObservable ->
                    filtersObservable.subscribeBy(viewLifecycleOwner) { filters ->
                        appBar.binding.filterBtn.isVisible = filters.isNotEmpty()
                    }
                }

            // distinctUntilChanged drops repeated equal selections, and scan hands the first
            // selection through without calling the lambda, then compares each later one with its
            // predecessor. For example, selecting filter A and then B jumps to the top once, when
            // B arrives, while re-emitting B does nothing.
            newsViewModel.filterProvider.selectedFilterObservable
                .distinctUntilChanged()
                .scan { previousFilter, selectedFilter ->
                    if (previousFilter.filter != selectedFilter.filter) {
                        newsRecycle.scrollToPosition(0)
                    }
                    // The returned selection becomes previousFilter for the next comparison.
                    return@scan selectedFilter
                }
                .let { filteredArticlesObservable ->
                    filteredArticlesObservable.subscribeBy(viewLifecycleOwner) {}
                }
        }
        return newsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scroll-to-top requests from the shared provider smoothly scroll this list back to
        // position 0.
        scrollToTopActionProvider.scrollToTopAction.subscribeBy(viewLifecycleOwner) { scrollToTheTop() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isViewInstanceSaved = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.newsRecycle?.removeOnScrollListener(scrollListener)
        newsAdapter.removeLoadStateListener(::onCombinedStateChanged)
        // onContainerFragmentPaused is called only when the view is torn down without a state save
        // first; the flag is then reset so the next view starts from false.
        if (isViewInstanceSaved.not()) {
            newsAdapter.onContainerFragmentPaused()
        }
        isViewInstanceSaved = false
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    private fun scrollToTheTop() {
        binding?.newsRecycle?.smoothScrollToPosition(0)
    }

    private fun loadNews() {
        // Every emission stops the refresh spinner, submits the paging data bound to the fragment
        // lifecycle and records a feed tracking call, so each reload is tracked again.
        newsViewModel.news.subscribeBy(viewLifecycleOwner) {
            binding?.refresh?.isRefreshing = false
            newsAdapter.submitData(lifecycle, it)
            trackNewsScreen()
        }
    }

    private fun onCombinedStateChanged(loadStates: CombinedLoadStates) {
        val refreshState = loadStates.refresh
        binding?.apply {
            // Only the refresh state drives this animation; append loading does not show it.
            loadingAnimation.isVisible =
                refreshState is LoadState.Loading
            when (refreshState) {
                is LoadState.Error -> {
                    // A NoConnectionException shows the no-internet panel and waits for
                    // connectivity, while any other refresh error shows the server panel and is
                    // only tracked.
                    val isConnectionError = refreshState.error is NoConnectionException
                    noInternet.setVisibility(isConnectionError)
                    serverError.setVisibility(!isConnectionError)
                    trackError(isConnectionError)
                    if (isConnectionError) registerConnectionObserver()
                }
                else -> {
                    // Both Loading and NotLoading hide the two error panels.
                    noInternet.setVisibility(false)
                    serverError.setVisibility(false)
                }
            }

            when (val appendState = loadStates.append) {
                is LoadState.Error -> {
                    val error = appendState.error
                    // EndOfListException marks the end of the paged list, so it returns before any
                    // tracking, retry subscription or logging.
                    if (error is EndOfListException) {
                        return
                    }
                    // Other append errors are tracked, retried on reconnect when the cause is a
                    // missing connection, and logged in every case.
                    trackError(error is NoConnectionException)
                    if (error is NoConnectionException) {
                        registerConnectionObserver()
                    }
                    Timber.e(appendState.error, "News Api Call Error")
                }
                else -> {}
            }
        }
    }

    override fun onBreakingNewsVisible() {
        // The push module is asked whether to prompt only while breaking push notifications are
        // disabled.
        if (settingsModule.isBreakingPushNotificationsEnabled) {
            return
        }
        pushModule.checkShowBreakingPush(requireActivity(), settingsModule)
    }

    override fun onWebNewsClicked(url: String) {
        findNavController()
            .navigate(
                NewsFragmentDirections.actionNewsFragmentToWebViewNavigation(
                    url,
                    title = context?.getString(R.string.news) ?: ""
                )
            )
    }

    /**
     * Each refresh or append connection error adds another connectivity subscription to the disposable, and
     * none is removed before onDestroy. Repeated errors can therefore stack several observers, and
     * each of them calls retry when the network returns.
     */
    private fun registerConnectionObserver() {
        disposable.add(
            connectionManager
                .observeNetworkConnectivity()
                .subscribe { isConnected ->
                    if (isConnected) {
                        // Only a connected emission triggers retry; disconnected emissions are
                        // ignored.
                        newsAdapter.retry()
                    }
                }
        )
    }

    private fun trackError(isConnectionError: Boolean) {
        // The two calls differ only in the third argument, which separates connection errors from
        // server errors.
        if (isConnectionError) {
            TrackingExtensions.trackScreenCall(
                "Fehler",
                "Fehler",
                "Internetverbindung",
                trackingModule
            )
        } else {
            TrackingExtensions.trackScreenCall(
                "Fehler",
                "Fehler",
                "Server",
                trackingModule
            )
        }
    }

    private fun trackNewsScreen() {
        val extraTrackName = args.extraTrackingName
        val extraTrackParam = args.extraTrackingParam
        TrackingExtensions.trackFeedCall(
            getTrackingNewsName(extraTrackName, extraTrackParam),
            getTrackingNewsTitle(extraTrackName, extraTrackParam),
            trackingModule
        )
    }

    /**
     * Both extras must be present, or the title is "NEWS". For example, name "news" with param
     * "Sport" gives "Sport-NEWS", while name "team" with param "a.b" gives "TEAM a.b".
     */
    private fun getTrackingNewsTitle(extraTrackName: String?, extraTrackParam: String?): String {
        return if (extraTrackName != null && extraTrackParam != null) {
            if (extraTrackName == "news") {
                extraTrackParam + "-" + "news".uppercase(
                    Locale.getDefault()
                )
            } else {
                "${extraTrackName.uppercase(Locale.getDefault())} $extraTrackParam"
            }
        } else {
            "NEWS"
        }
    }

    private fun getTrackingNewsName(extraTrackName: String?, extraTrackParam: String?): String {
        return if (extraTrackName != null && extraTrackParam != null) {
            if (extraTrackName == "news") {
                // Both extras must be present, or the name is "news". For example, name "news"
                // with param "Sport" gives "sport-news", while name "team" with param "a.b" gives
                // "team_a_b", with every dot replaced by an underscore.
                extraTrackParam.lowercase(Locale.getDefault()) + "-" + "news"
            } else {
                "${extraTrackName}_${extraTrackParam.replace(".", "_")}"
            }
        } else {
            "news"
        }
    }

    private inner class OnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The anchor appears as soon as the list moves away from its very top and hides again
            // when the vertical offset is back to 0.
            binding?.anchor?.isVisible = recyclerView.computeVerticalScrollOffset() > 0
        }
    }
}
