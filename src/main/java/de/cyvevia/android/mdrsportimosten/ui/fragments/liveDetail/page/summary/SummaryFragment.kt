/*
 * Shows the summary text of a live detail in a swipe-to-refresh page. The view binding is kept
 * from onCreateView so that the inherited swipeToRefreshContainer property and the observer set up
 * in onViewCreated can both reach it. Each emission of the shared view model's data updates the
 * refresh indicator and copies the text of the first summary tab into the layout.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailSummaryFragmentBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ALiveDetailPageFragment
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.subscribeBy

class SummaryFragment : ALiveDetailPageFragment() {

    //region BINDINGS
    private var binding: LiveDetailSummaryFragmentBinding? = null
    //endregion

    //region UI
    override val recycler: RecyclerView? = null

    /**
     * Read each time through the nullable binding, so it is null before onCreateView and whenever
     * the binding is unset.
     */
    override val swipeToRefreshContainer get() = binding?.swipeToRefreshContainer

    /**
     * Tells the base page which tab this fragment stands for.
     */
    override val type get() = TabType.summary
    //endregion

    //region LIFECYCLE
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = LiveDetailSummaryFragmentBinding.inflate(
            inflater,
            container,
            false
    ).run {
        // Kept so later callbacks can reach the views; the root is what the framework attaches.
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so emissions stop when the view is destroyed.
        viewModel.data.subscribeBy(viewLifecycleOwner) { _liveDetailResponse ->
            binding?.swipeToRefreshContainer?.isRefreshing = _liveDetailResponse.status == ResStatus.Loading
                    && _liveDetailResponse.value != null
            // Only the first SummaryModel among the tabs is used; with no data or no such tab the
            // shown text is left as it was.
            _liveDetailResponse.value
                    ?.tabs
                    ?.filterIsInstance<TabModel.SummaryModel>()
                    ?.firstOrNull()
                    ?.let {
                        binding?.summary?.text = it.text
                    }
        }
    }
    //endregion

}
