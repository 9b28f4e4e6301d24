/*
 * Base class for the tab pages of the live detail view. Each page wires its swipe-to-refresh to
 * the shared view model's refresh for its own tab type and reacts to two view-model streams. When
 * another known tab is selected, the page resets its list to the top and queues a behavior update
 * for its next onResume. A scroll-to-top action for its own tab updates the scrolling behavior at
 * once.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons.AnchorAwareScrollingViewBehavior
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailViewModel
import de.cyvevia.framework.comm.subscribeBy

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Abstrakte Basisklasse für die Seiten der Live-Detail-Ansicht. Das [LiveDetailViewModel]
 * wird vom Parent-Fragment geteilt.
 */
abstract class ALiveDetailPageFragment : Fragment() {

    protected abstract val recycler: RecyclerView?

    protected abstract val swipeToRefreshContainer: SwipeRefreshLayout?

    protected abstract val type: TabType

    /**
     * Taken from the parent fragment, so all pages under the same parent share one instance. First
     * access throws if this fragment has no parent fragment.
     */
    open val viewModel: LiveDetailViewModel by lazy {
        requireParentFragment().getViewModel<LiveDetailViewModel>()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeToRefreshContainer?.setOnRefreshListener { viewModel.refresh(type) }

        // Runs only when a different, known tab is chosen. This page is then reset and queues a
        // false expand update, to be applied when it resumes.
        viewModel.selectedTab
            .filter { it != type && it != TabType.unknown }
            .subscribeBy(viewLifecycleOwner) {
                recycler?.scrollToPosition(0)
                pendingBehaviorUpdate = false
            }

        viewModel.scrollToTopAction
            .filter { it == type }
            .subscribeBy(viewLifecycleOwner)  {

                recycler?.smoothScrollToPosition(-10)
                scrollToTop(true)

            }
    }

    /**
     * Null means nothing is pending. Otherwise the value is the expand argument that the next
     * onResume passes to scrollToTop.
     */
    private var pendingBehaviorUpdate: Boolean? = null

    @CallSuper
    override fun onResume() {
        super.onResume()

        // The queued update is applied once and then cleared, so later resumes do nothing until
        // another tab switch queues a new one.
        pendingBehaviorUpdate?.let { scrollToTop(it) }
        pendingBehaviorUpdate = null

    }


    private fun scrollToTop(expand: Boolean) {

        // Expects a CoordinatorLayout above the scroll container, which in turn sits above the
        // swipe container. If either parent is missing or of another type, the method returns
        // without doing anything.
        val scrollContainerView = swipeToRefreshContainer?.parent as? View ?: return
        val rootView = scrollContainerView.parent as? CoordinatorLayout ?: return
        // Layout-Parameter des Scroll-Containers -> AnchorAwareScrollingViewBehavior aktualisieren
        (scrollContainerView.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior
            ?.let { it as? AnchorAwareScrollingViewBehavior}
            ?.updateStates(rootView, scrollContainerView, true, expand)

    }
}
