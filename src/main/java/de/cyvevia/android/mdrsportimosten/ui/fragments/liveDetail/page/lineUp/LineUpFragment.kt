/*
 * Shows a match's line-up as two swipeable pages, home team first and away team second, under a
 * tab strip. onCreateView inflates the binding. onViewCreated then gives the pager a two-page
 * adapter, links the tabs to it and pads the pager by the tab strip's measured height. It then
 * observes the shared view model's data, and for each value that holds a line-up model it replaces
 * both tabs' views with team headers built from that model.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.lineUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailLineUpFragmentBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ALiveDetailPageFragment
import de.cyvevia.framework.comm.subscribeBy

class LineUpFragment : ALiveDetailPageFragment() {
    private var binding: LiveDetailLineUpFragmentBinding? = null
    /**
     * This page has no swipe-to-refresh container and no list of its own, so both overrides stay
     * null.
     */
    override val swipeToRefreshContainer: SwipeRefreshLayout? = null
    override val type = TabType.lineUp
    override val recycler: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveDetailLineUpFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built on childFragmentManager because the page fragments live inside this fragment, not
        // beside it.
        val adapter = LineUpAdapter(childFragmentManager)
        binding?.let {
            it.pager.adapter = adapter
            // keep the pager content clear of the overlaying tabs
            it.tabsView.doOnLayout { view ->
                it.pager.setPadding(
                    it.pager.paddingLeft,
                    it.pager.paddingTop,
                    it.pager.paddingRight,
                    view.height
                )
            }
            // Linking creates one tab per adapter page, so tabs 0 and 1 exist by the time the data
            // callback below looks them up.
            it.tabsView.setupWithViewPager(it.pager)


            // Observation is bound to the view lifecycle, and a value without a line-up model
            // leaves the tabs as they are.
            viewModel.data.subscribeBy(viewLifecycleOwner) { resource ->
                resource.value?.let { data ->
                    data.tabs.filterIsInstance<TabModel.LineUpModel>().firstOrNull()
                        ?.let { lineUpModel ->
                            val teamHomeTabView = LineUpTab(it.root.context).apply {
                                initView(lineUpModel.teamHome.team)
                            }
                            val teamAwayTabView = LineUpTab(it.root.context).apply {
                                initView(lineUpModel.teamAway.team)
                                reorder()
                            }
                            // Each emission swaps in freshly built headers, home for tab 0 and
                            // away for tab 1, which matches the adapter's page order.
                            it.tabsView.getTabAt(0)?.customView = null
                            it.tabsView.getTabAt(0)?.customView = teamHomeTabView

                            it.tabsView.getTabAt(1)?.customView = null
                            it.tabsView.getTabAt(1)?.customView = teamAwayTabView
                        }
                }

            }
        }
    }

    /**
     * Only the visible page is resumed, and the neighbouring pages stay at a lower lifecycle
     * state.
     */
    private class LineUpAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position 0 is the home team, and every other position, which with a count of 2 means
            // position 1, is the away team.
            return if (position == 0) {
                LineUpPageFragment.createInstance(LiveDetailViewModel.LineUpTeam.teamHome)
            } else {
                LineUpPageFragment.createInstance(LiveDetailViewModel.LineUpTeam.teamAway)
            }
        }

        override fun getCount(): Int = 2

    }

}
