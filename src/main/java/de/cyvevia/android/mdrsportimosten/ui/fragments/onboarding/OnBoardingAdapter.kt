/*
 * Renders the onboarding list as an optional header row followed by sport rows, each hosting a
 * horizontal nested list filled by OnBoardingContentAdapter. getItemViewType returns a layout id
 * and onCreateViewHolder inflates the binding for that id, so the two must stay in step. Content
 * clicks from nested tiles go straight to the constructor callback. When a sport row is recycled,
 * its nested scroll position is saved in scrollStates under its model and restored the next time
 * an equal model is bound.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.OnboardingItemHeaderBinding
import de.cyvevia.android.mdrsportimosten.databinding.OnboardingItemSportTeamBinding
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapter
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.android.mdrsportimosten.utils.buildCenteredSportIconUrl

internal class OnBoardingAdapter(
    private val onContentClicked: (OnBoardingContentModel) -> Unit
) : BaseListAdapter<OnBoardingDataModel>() {

    // Horizontal scroll positions of the content rows, kept across recycling
    private val scrollStates: HashMap<OnBoardingDataModel, Parcelable?> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is the layout resource id from getItemViewType; any other value throws, so a
        // new row kind needs a branch in both methods.
        val binding: ViewBinding = when (viewType) {
            R.layout.onboarding_item_header -> OnboardingItemHeaderBinding.inflate(layoutInflater, parent, false)
            R.layout.onboarding_item_sport_team -> OnboardingItemSportTeamBinding.inflate(layoutInflater, parent, false)
            else -> throw IllegalArgumentException("unknown item type")
        }

        return BaseListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        val context = holder.binding.root.context
        val model = items[position]

        // The header layout is static, so binding it needs no work.
        when (model) {
            is OnBoardingDataModel.HeaderModel -> {
            }
            is OnBoardingDataModel.SportTeamHeaderModel -> {
                // The cast holds because getItemViewType maps this model to the sport team layout.
                val binding = holder.binding as OnboardingItemSportTeamBinding
                val sport = model.sport
                val title = model.name

                binding.sportName.text = title

                // A new content adapter is made on every bind, so the nested scroll position
                // cannot live in the adapter and comes from scrollStates instead.
                val contentAdapter = OnBoardingContentAdapter(onContentClicked)
                binding.contentRV.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = contentAdapter
                    // Restoring before update works because LinearLayoutManager keeps the saved
                    // state as pending and applies it on its next layout pass.
                    scrollStates[items[position]]?.also { parcelable ->
                        (layoutManager as LinearLayoutManager).onRestoreInstanceState(parcelable)
                    }
                }

                contentAdapter.update(model.contentModels)

                Glide.with(binding.sportIcon.context)
                    .load(buildCenteredSportIconUrl(sport))
                    .into(binding.sportIcon)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a subtype of OnBoardingDataModel
        // fails to compile until it gets a layout here.
        return when (items[position]) {
            OnBoardingDataModel.HeaderModel -> R.layout.onboarding_item_header
            is OnBoardingDataModel.SportTeamHeaderModel -> R.layout.onboarding_item_sport_team
        }
    }

    override fun onViewRecycled(holder: BaseListAdapterViewHolder) {
        super.onViewRecycled(holder)

        val position = holder.layoutPosition
        // A holder whose item was removed has no layout position; its scroll state is then dropped
        // rather than stored under a wrong model.
        if (position == RecyclerView.NO_POSITION) return
        val model = items[position]

        when (val binding = holder.binding) {
            is OnboardingItemSportTeamBinding -> {
                // SportTeamHeaderModel is a data class, so the key matches by name, sport and
                // contentModels; content models use identity equality, so a rebuilt list with new
                // content instances will not find the old scroll state.
                scrollStates[model] = binding.contentRV.layoutManager?.onSaveInstanceState()
            }
        }
    }
}
