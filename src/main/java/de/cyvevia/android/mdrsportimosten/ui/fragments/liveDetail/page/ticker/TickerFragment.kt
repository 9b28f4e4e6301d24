/*
 * Shows the ticker tab of a live detail page. It watches the view model's data, creates a
 * TickerAdapter once per view and hands it the entries of the first ticker tab, then scrolls to an
 * entry whose id came earlier through scrollToPosition. The adapter calls back into this fragment
 * for related links, votes and sharing. Votes run through VotingLogic on an IO thread, and their
 * results arrive on the main thread. The isOverlay argument written by createInstance must be
 * present, because onCreate casts it to a non-null Boolean.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ticker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailTickerFragmentBinding
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IRating
import de.cyvevia.android.mdrsportimosten.domain.models.news.ILink
import de.cyvevia.android.mdrsportimosten.modules.NavigationModule
import de.cyvevia.android.mdrsportimosten.modules.SharingModule
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.VotingLogic
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.HeaderModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.LiveDetailModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ALiveDetailPageFragment
import de.cyvevia.android.mdrsportimosten.utils.VotingErrorResponses
import de.cyvevia.android.mdrsportimosten.utils.VotingException
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.modules.media.IMediaModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.koin.android.ext.android.inject

class TickerFragment : ALiveDetailPageFragment(), TickerAdapterActions {

    /**
     * Passed on to the web view route as the isOverlay segment when an internal link is opened.
     */
    private var isOverlay: Boolean = false

    /**
     * Set in onSaveInstanceState and read, then reset, in onDestroyView, so it only covers the
     * current view's teardown.
     */
    private var isViewInstanceSaved = false
    private val mediaModule by inject<IMediaModule>()
    private val navigationModule by inject<NavigationModule>()
    private val votingLogic by inject<VotingLogic>()
    private val sharingModule by inject<SharingModule>()

    internal var binding: LiveDetailTickerFragmentBinding? = null
    private var adapter: TickerAdapter? = null
    /**
     * Holds the entry id to scroll to. -1 means no scroll is pending, and each data emission uses
     * up the value whether or not a match is found.
     */
    private var entryIdToScroll: Int = -1
    override val type get() = TabType.ticker
    override val recycler: RecyclerView? get() {
        return binding?.recycler
    }

    override val swipeToRefreshContainer: SwipeRefreshLayout? get() {
        return binding?.swipeToRefreshContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "isOverlay" argument makes this cast throw, so instances should be built with
        // createInstance.
        isOverlay = arguments?.run { getSerializable("isOverlay") } as Boolean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveDetailTickerFragmentBinding.inflate(inflater).apply {
            recycler?.layoutManager = LinearLayoutManager(requireContext())
        }
        // The anchor hides itself on click. It then scrolls to position 0, and
        // showNewEntriesInfoIfNeeded can show it again later.
        binding?.loadNewAnchor?.root?.setOnClickListener {
            binding?.loadNewAnchor?.root?.isVisible = false
            binding?.recycler?.smoothScrollToPosition(0)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only stores the id. The scroll happens on the next data emission, once the entries are
        // there to search.
        viewModel.scrollToPosition.subscribeBy(viewLifecycleOwner) {
            entryIdToScroll = it
        }
        viewModel.data.subscribeBy(viewLifecycleOwner) { resource ->
            binding?.swipeToRefreshContainer?.isRefreshing =
                resource.status == ResStatus.Loading && resource.value != null
            val data = resource.value ?: return@subscribeBy
            val recycler = binding?.recycler ?: return@subscribeBy

            val header = data.headerModel ?: return@subscribeBy
            val trackingTitle = getTrackingTitle(header)
            // The adapter and decoration are added only once per view, while the recycler has no
            // adapter. The tracking title therefore comes from the first header seen, and later
            // header changes do not update it.
            if (recycler.adapter == null) {
                adapter = TickerAdapter(mediaModule, this, trackingTitle)
                recycler.addItemDecoration(TickerCustomDecoration())
                recycler.adapter = adapter
            }

            // Only the first TickerModel tab is shown. If there is no ticker tab or it has null
            // entries, nothing is submitted and no scroll happens.
            data.tabs
                .filterIsInstance(TabModel.TickerModel::class.java)
                .firstOrNull()?.entries?.let { entries ->
                    adapter?.submitList(entries)

                    // The index is taken over the full submitted list, the same list the scroll
                    // targets.
                    val indexToScroll = entries.indexOfFirst { entry ->
                        // entries with id -1 are never matched
                        entry.id != -1 && entry.id == entryIdToScroll
                    }

                    // Reset even when no entry matched, so an old id cannot cause a scroll on a
                    // later update.
                    entryIdToScroll = -1

                    showNewEntriesInfoIfNeeded(data)

                    if (indexToScroll == -1) return@subscribeBy
                    // The scroll waits for the recycler's next layout pass, and the listener
                    // removes itself so it runs only once. For example, if id 42 sits at index 3,
                    // the list scrolls to 3 and pendingScrollPosition is cleared.
                    recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            v?.removeOnLayoutChangeListener(this)
                            recycler.smoothScrollToPosition(indexToScroll)
                            viewModel.pendingScrollPosition = false
                        }
                    })
                }
        }
    }

    private fun showNewEntriesInfoIfNeeded(data: LiveDetailModel) {
        val newTicketEntryIds = data.newTicketEntryIds
        binding?.loadNewAnchor?.root?.apply {
            // Once visible, the anchor stays visible across updates until a click hides it. It
            // only turns from GONE to VISIBLE when new ticker entry ids arrive.
            visibility = if (visibility == View.VISIBLE || newTicketEntryIds.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * A match gives "Spiel <home> gegen <away>", and an event gives its shortTitle.
     */
    private fun getTrackingTitle(header: HeaderModel): String {
        return when (header) {
            is HeaderModel.Match -> "$TICKER_TRACKING_GAME ${header.teamHome.name} $TICKER_TRACKING_VS ${header.teamAway.name}"
            is HeaderModel.Event -> header.shortTitle
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isViewInstanceSaved = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is told the container paused only when the view is torn down without a state
        // save just before it.
        if (!isViewInstanceSaved) {
            adapter?.onContainerFragmentPaused()
        }
        isViewInstanceSaved = false
    }

    override fun onRelatedLinkClicked(link: ILink) {
        // Internal links open the in-app web view route with url, title and isOverlay as path
        // segments. Uri.Builder.appendPath percent-encodes each segment, including the "=" and the
        // link URL.
        if (link.linkType == "internal") {
            navigationModule.navigateTo(Uri.parse("/webView")
                .buildUpon()
                .appendPath("url=" + link.url)
                .appendPath("title=")
                .appendPath("isOverlay=$isOverlay")
                .build()
            )
        } else {
            context?.let {
                // A null URL is passed on as an empty string.
                navigationModule.openLink(it, link.url ?: "", false)
            }
        }
    }

    override fun onVotingClicked(
        like: Boolean,
        vote: IRating,
        postition: Int,
    ) {
        // The vote carries the current time as its timestamp.
        val single = votingLogic.addVote(
            vote.groupId,
            vote.itemId,
            Calendar.getInstance().time,
            like
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The first lambda handles errors. Only VotingException with ANY_ERROR or NOT_CONNECTED
        // shows a toast, and every other error is dropped silently.
        single.subscribeBy(viewLifecycleOwner,
            {
                if (it is VotingException) {
                    when (it.responses) {
                        VotingErrorResponses.ANY_ERROR ->
                            Toast.makeText(
                                context,
                                context?.getString(R.string.error_dialog_message),
                                Toast.LENGTH_LONG
                            ).show()
                        VotingErrorResponses.NOT_CONNECTED ->
                            Toast.makeText(
                                context,
                                context?.getString(R.string.error_no_internet_connection),
                                Toast.LENGTH_LONG
                            ).show()
                        else -> {
                        }
                    }
                }
            },
            {
                // Lets the adapter update the voted item at the position it reported.
                adapter?.onVotingSuccessful(like, postition)
            })
    }

    override fun onSharingClicked(title: String, text: String, shareId: String) {
        // The title is used when it is non-empty, otherwise the text. With title "Tor" and id "7",
        // shareLink is "Tor " followed by the base URL and "ticker/7".
        this.sharingModule.shareSimpleText(
            supportText = if (title.isNotEmpty()) title else text,
            shareLink = "${if (title.isNotEmpty()) title else text} ${this.sharingModule.getBaseUrlForNativeSharing()}ticker/${shareId}",
        )
    }

    companion object {
        private const val TICKER_TRACKING_GAME = "Spiel"
        private const val TICKER_TRACKING_VS = "gegen"

        /**
         * Writes the argument that onCreate reads and requires.
         */
        fun createInstance(isOverlay: Boolean): TickerFragment =
            TickerFragment().apply {
                arguments = bundleOf(
                    "isOverlay" to isOverlay
                )
            }

        private val TAG = TickerFragment.toString()
    }
}
