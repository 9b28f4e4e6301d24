/*
 * Shows one page of a live-events list for the EventTime passed in the fragment arguments, inside
 * a swipe-to-refresh RecyclerView. A LiveViewModel shared through the parent fragment supplies a
 * data stream for that EventTime, and each emission goes through update. update sets the refresh
 * spinner and the loading/error overlay, then submits the items to the adapter. Scroll-to-top
 * requests for this page are applied to the surrounding coordinator behavior at once, while
 * selecting another page resets the scroll and stores a request that onResume applies once.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LivePageFragmentBinding
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveViewModel.EventTime
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons.AnchorAwareScrollingViewBehavior
import de.cyvevia.framework.comm.NoConnectionException
import de.cyvevia.framework.comm.NullableResource
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.ResStatus.Loading
import de.cyvevia.framework.comm.subscribeBy
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class LivePageFragment : Fragment() {

    companion object {
        /**
         * Stores the EventTime under the "time" key, which onViewCreated reads back with
         * requireArguments, so an instance built without this factory fails there.
         */
        fun createInstance(eventTime: EventTime): LivePageFragment {
            val instance = LivePageFragment()
            instance.arguments = bundleOf("time" to eventTime)
            return instance
        }
    }

    /**
     * Taken from the parent fragment's scope, so all pages share one LiveViewModel; the lazy
     * lookup throws if first used when no parent fragment is attached.
     */
    private val viewModel: LiveViewModel by lazy { requireParentFragment().getViewModel<LiveViewModel>() }

    /**
     * Set in onCreateView; the other methods reach it through safe calls.
     */
    private var binding: LivePageFragmentBinding? = null
    private var adapter: LivePageAdapter? = null

    // Saved scroll behavior state, applied in onResume.
    private var pendingBehaviorUpdate: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        binding = LivePageFragmentBinding.inflate(inflater)
        return binding!!.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter calls back through these method references, which forward to the view model.
        adapter = LivePageAdapter(::onMatchClicked, ::onPushClickWrapper)
        binding?.recycler?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recycler?.addItemDecoration(MinItemCountItemDecoration(requireContext()))

        // The key must match the one written in createInstance.
        val eventTime = requireArguments().getSerializable("time") as EventTime
        // Scoped to viewLifecycleOwner, so emissions reach update only while this fragment's view
        // exists.
        viewModel.data(eventTime).subscribeBy(viewLifecycleOwner) { data -> update(data) }

        // Only requests for this page's EventTime act here, scrolling smoothly and applying the
        // behavior update at once with expand set to true.
        viewModel.scrollToTop.filter { it == eventTime }
            .subscribeBy(viewLifecycleOwner) {
                binding?.recycler?.smoothScrollToPosition(0)
                scrollToTop(true)
            }

        // See first comment in this file.
        viewModel.selectedEvent.filter { it != eventTime }
            .subscribeBy(viewLifecycleOwner) {
                // Jumps to the top without animation and records false, so the next onResume calls
                // scrollToTop(false).
                binding?.recycler?.scrollToPosition(0)
                pendingBehaviorUpdate = false
            }

        binding?.swipeToRefreshContainer?.setOnRefreshListener {
            viewModel.reload(eventTime)
        }
    }

    /**
     * Walks up from the swipe container to its parent view, whose parent must be a
     * CoordinatorLayout and whose layout params must carry an AnchorAwareScrollingViewBehavior; if
     * any step fails, nothing happens.
     */
    private fun scrollToTop(expand: Boolean) {
        (binding?.swipeToRefreshContainer?.parent as? View)?.let {
            (it.parent as? CoordinatorLayout)?.let { coordinator ->
                ((it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AnchorAwareScrollingViewBehavior)?.let { behavior ->
                    behavior.updateStates(coordinator, it, true, expand)
                }
            }
        }
    }

    private fun update(data: NullableResource<List<LiveEventItemModel>>) {
        val status = data.status
        val content = data.value

        // The spinner runs only while reloading over existing content; for example, Loading with
        // null content leaves the spinner off and shows the overlay's loading view instead.
        binding?.swipeToRefreshContainer?.let { container ->
            container.isRefreshing = (status == Loading) && (content != null)
        }
        binding?.connectivity?.let { connectivity ->
            connectivity?.root?.let { root ->
                root.visibility = when {
                    // The overlay is shown whenever there is no content, whatever the status.
                    content == null -> View.VISIBLE
                    else -> View.GONE
                }

                connectivity.loadingView.visibility = when {
                    root.visibility == View.VISIBLE && status == Loading -> View.VISIBLE
                    else -> View.GONE
                }

                connectivity.errorView.visibility = when {
                    root.visibility == View.VISIBLE && status is ResStatus.Failed -> View.VISIBLE
                    else -> View.GONE
                }

                // First handle Failed, then set content
                (status as? ResStatus.Failed)?.let {
                    it.cause?.printStackTrace()
                    // A NoConnectionException selects the no-internet text; any other cause,
                    // including a null cause, selects the API error text.
                    val errMsg = when (it.cause) {
                        is NoConnectionException -> R.string.error_no_internet_connection
                        else -> R.string.error_api
                    }
                    // With no content, the error fills the overlay; with content, the list stays
                    // visible and only a toast reports the failure.
                    if (root.visibility == View.VISIBLE) {
                        connectivity.errorIcon.setImageResource(
                            if (it.cause is NoConnectionException) R.drawable.ic_error_wlan
                            else R.drawable.ic_error_server
                        )
                        connectivity.errorHeader.setText(errMsg)
                        connectivity.errorDesc.visibility =
                            if (it.cause is NoConnectionException)
                                View.VISIBLE
                            else
                                View.GONE
                    } else {
                        Toast.makeText(requireContext(), errMsg, Toast.LENGTH_SHORT).show()
                    }
                    Timber.e(it.cause, "Live Feed Api Call Error")
                }
            }
        }

        content?.let { contentModel ->
            binding?.let { componentBinding ->
                componentBinding.recycler.run {
                    // The adapter is attached only when the first non-null content arrives, so the
                    // list has no adapter until then.
                    if (adapter == null) {
                        adapter = this@LivePageFragment.adapter
                    }
                    (adapter as? LivePageAdapter)?.submitList(contentModel)
                }
            }
        }
    }

    private fun onMatchClicked(match: ILiveEvent) {
        viewModel.showTicker(match)
    }

    private fun onPushClickWrapper(currentSubscription: Boolean, contentId: String) {
        viewModel.togglePushState(currentSubscription, contentId)
    }

    override fun onResume() {
        super.onResume()
        // Applies a stored request once and clears it, so a later resume with no new selection
        // change does nothing.
        pendingBehaviorUpdate?.let { scrollToTop(it) }
        pendingBehaviorUpdate = null
    }

    /**
     * Draws dividers and reserves their space only when the list has more than one item, so a
     * single item shows no separator.
     */
    private class MinItemCountItemDecoration(context: Context) :
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
        init {
            // If the drawable cannot be loaded, the default divider of DividerItemDecoration stays
            // in use.
            context.getDrawable(R.drawable.live_item_decorator)?.let {
                setDrawable(it)
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (state.itemCount > 1) {
                super.onDraw(c, parent, state)
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (state.itemCount > 1) {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
}
