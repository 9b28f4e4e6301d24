/*
 * Shows one team's line-up as a list on a page of the live detail screen. createInstance stores a
 * home or away flag in the arguments, and onViewCreated reads it back. It then subscribes to the
 * shared view model's data, takes the first line-up tab of each emitted value, picks that team's
 * model and submits it to an adapter. The adapter is created on first data. Pulling to refresh
 * asks the same view model to reload the line-up tab, so all pages of the screen see one data
 * stream.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.lineUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailLineUpPageFragmentBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ALiveDetailPageFragment
import de.cyvevia.framework.comm.ResStatus
import de.cyvevia.framework.comm.subscribeBy

import org.koin.androidx.viewmodel.ext.android.getViewModel

class LineUpPageFragment : ALiveDetailPageFragment() {
    override val type: TabType
        get() = TabType.lineUp

    //region local Properties
    private var binding: LiveDetailLineUpPageFragmentBinding? = null
    private var adapter: LineUpPageAdapter? = null

    // shared with the grandparent fragment hosting the live detail pages
    override val viewModel: LiveDetailViewModel by lazy {
        // Resolved lazily from two levels up, so this fragment must sit inside a fragment that
        // itself has a parent fragment, or requireParentFragment throws on first access.
        requireParentFragment().requireParentFragment().getViewModel<LiveDetailViewModel>()
    }
    //endregion

    override val recycler: RecyclerView?
        get() = binding?.recycler

    //region Constructors
    companion object {
        /**
         * This is the only shown way to set the "type" argument that onViewCreated requires; a
         * plain constructor call leaves it missing.
         */
        fun createInstance(type: LiveDetailViewModel.LineUpTeam) = LineUpPageFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }
    //endregion

    //region Overrides
    override val swipeToRefreshContainer: SwipeRefreshLayout?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveDetailLineUpPageFragmentBinding.inflate(inflater).also { bind ->
            bind.swipeToRefreshContainer?.setOnRefreshListener {
                // The result arrives through viewModel.data, which onViewCreated observes, so
                // nothing is handled here directly.
                viewModel.refresh(TabType.lineUp)
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields null, and the cast to a non-null type then throws.
        val type = requireArguments().getSerializable("type") as LiveDetailViewModel.LineUpTeam
        viewModel.data.subscribeBy(viewLifecycleOwner, onNext = { model ->
            model.value?.let { value ->
                binding?.swipeToRefreshContainer?.isRefreshing = model.status == ResStatus.Loading && model.value != null
                // If the value holds no line-up tab, this emission changes nothing.
                value.tabs.filterIsInstance<TabModel.LineUpModel>().firstOrNull()?.let { lineup ->
                    getLineUpTeamModel(type, lineup).let { lineUpTeamModel ->
                        val recycler = binding?.recycler
                        recycler?.let { recyclerView ->
                            if (recyclerView.adapter == null) {
                                adapter = LineUpPageAdapter().also {
                                    recyclerView.adapter = it
                                }
                            }
                            adapter?.submitList(lineUpTeamModel.model)
                        }
                    }
                }
            }
        })
    }
    //endregion

    //region local Methods
    private fun getLineUpTeamModel(type: LiveDetailViewModel.LineUpTeam, modelData: TabModel.LineUpModel) = when(type) {
        LiveDetailViewModel.LineUpTeam.teamHome -> modelData.teamHome
        LiveDetailViewModel.LineUpTeam.teamAway -> modelData.teamAway
    }
    //endregion
}
