/*
 * Shows the statistics tab of a live detail page by observing the view model's data, picking the
 * statistics tab model out of it and handing its items to a StatisticsAdapter. The base class
 * reaches the swipe-refresh layout and the recycler through the overridden properties, which stay
 * null until onCreateView has inflated the binding.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailStatisticsFragmentBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ALiveDetailPageFragment
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.subscribeBy

class StatisticsFragment : ALiveDetailPageFragment() {

    private var binding: LiveDetailStatisticsFragmentBinding? = null

    override val swipeToRefreshContainer: SwipeRefreshLayout?
        get() = binding?.swipeToRefreshContainer
    override val recycler: RecyclerView?
        get() = binding?.recycler
    /**
     * One adapter per fragment instance, kept across view recreations and attached to each new
     * recycler when data first arrives.
     */
    private val adapter = StatisticsAdapter()

    override val type: TabType
        get() = TabType.statistics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveDetailStatisticsFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh spinner shows only while a reload runs and earlier data exists; a first load
        // with no value leaves it off.
        viewModel.data.subscribeBy(viewLifecycleOwner) { res ->
            binding?.swipeToRefreshContainer?.isRefreshing =
                res.status == ResStatus.Loading && res.value != null
            res.value?.let { model ->
                binding?.recycler?.apply {
                    // Inside apply, adapter resolves to the RecyclerView's own property, so the
                    // fragment's adapter is attached only when the recycler has none yet.
                    if (adapter == null) this.adapter = this@StatisticsFragment.adapter
                    val value =
                        model.tabs.filterIsInstance(TabModel.StatisticsModel::class.java).firstOrNull()
                    // When no tab is a StatisticsModel, or its models are null, the list already
                    // shown stays as it is.
                    value?.models?.let { this@StatisticsFragment.adapter.submitList(it) }
                }
            }
        }
    }
}
