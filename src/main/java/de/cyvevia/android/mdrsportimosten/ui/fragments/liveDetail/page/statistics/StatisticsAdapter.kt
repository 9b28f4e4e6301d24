/*
 * Renders a live match's statistics list in a RecyclerView from StatisticContentModel items, using
 * three row layouts: a header, a spectator count and one shared content row for goals, cards and
 * changes. getItemViewType maps each item's subtype to a layout resource ID, onCreateViewHolder
 * inflates the binding for that ID, and onBindViewHolder casts the holder's binding back to that
 * same type before filling it. The DiffUtil callback lets submitList update rows by matching items
 * of the same subtype and comparing only the fields each row shows.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailStatisticsContentItemBinding
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailStatisticsHeaderItemBinding
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailStatisticsSpecNumItemBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.StatisticContentModel
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder

class StatisticsAdapter : ListAdapter<StatisticContentModel, BaseListAdapterViewHolder>(object : DiffUtil.ItemCallback<StatisticContentModel>() {

        override fun areItemsTheSame(oldItem: StatisticContentModel, newItem: StatisticContentModel): Boolean {
            // Any two items of the same subtype count as the same item, so a changed list is
            // diffed as content changes at each position rather than as moves; items of different
            // subtypes never match.
            return oldItem is StatisticContentModel.Info.Change && newItem is StatisticContentModel.Info.Change || oldItem is StatisticContentModel.SpectatorsNumber && newItem is StatisticContentModel.SpectatorsNumber || oldItem is StatisticContentModel.Header && newItem is StatisticContentModel.Header || oldItem is StatisticContentModel.Info.Card && newItem is StatisticContentModel.Info.Card || oldItem is StatisticContentModel.Info.Goal && newItem is StatisticContentModel.Info.Goal
        }

        override fun areContentsTheSame(oldItem: StatisticContentModel, newItem: StatisticContentModel): Boolean {
            // Each branch compares just the fields that its row displays; a pair of different
            // subtypes falls through to the final false.
            return if (oldItem is StatisticContentModel.Info.Change && newItem is StatisticContentModel.Info.Change)
                oldItem.period == newItem.period && oldItem.person == newItem.person && oldItem.team?.icon == newItem.team?.icon
            else if (oldItem is StatisticContentModel.SpectatorsNumber && newItem is StatisticContentModel.SpectatorsNumber)
                oldItem.value == newItem.value
            else if (oldItem is StatisticContentModel.Header && newItem is StatisticContentModel.Header)
                (oldItem.icon != newItem.icon || oldItem.title != newItem.title).not()
            else if (oldItem is StatisticContentModel.Info.Card && newItem is StatisticContentModel.Info.Card)
                oldItem.icon == newItem.icon && oldItem.period == newItem.period && oldItem.person == newItem.person && oldItem.team?.icon == newItem.team?.icon && oldItem.text == newItem.text
            else if (oldItem is StatisticContentModel.Info.Goal && newItem is StatisticContentModel.Info.Goal)
                oldItem.period == newItem.period && oldItem.person == newItem.person && oldItem.score == newItem.score && oldItem.team?.icon == newItem.team?.icon
            else
                false
        }
    }) {

    // viewType is the layout resource ID returned by getItemViewType, and any other value throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder {
        val binding = when (viewType) {
            R.layout.live_detail_statistics_content_item -> LiveDetailStatisticsContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.live_detail_statistics_header_item -> LiveDetailStatisticsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.live_detail_statistics_spec_num_item -> LiveDetailStatisticsSpecNumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw IllegalArgumentException("unknown item type")
        }
        // The holder keeps the binding so onBindViewHolder can cast it to the concrete binding
        // type.
        return BaseListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        val context = holder.binding.root.context
        getItem(position)?.let { model ->
            when(model) {
                is StatisticContentModel.SpectatorsNumber -> {
                    // The cast holds because getItemViewType gave this position the spec-num
                    // layout, which onCreateViewHolder inflated into this binding class.
                    val binding = holder.binding as LiveDetailStatisticsSpecNumItemBinding
                    binding.value.text = model.value
                }
                is StatisticContentModel.Header -> {
                    val binding = holder.binding as LiveDetailStatisticsHeaderItemBinding
                    // icon is used as a drawable resource ID and title as a string resource ID.
                    model.icon?.let { binding.icon.setImageDrawable(context.getDrawable(it)) }
                    model.title.let { binding.title.text = context.resources.getString(it) }
                }
                is StatisticContentModel.Info -> {
                    val binding = holder.binding as LiveDetailStatisticsContentItemBinding
                    binding.timeStamp.text = model.period
                    Glide.with(context).load(model.team?.icon).into(binding.teamLogo)

                    // A recycled content row may still show a card icon from an earlier bind, so
                    // any pending load is cleared and the icon hidden; only the Card branch shows
                    // it again.
                    Glide.with(binding.root.context).clear(binding.icon)
                    binding.icon.visibility = View.GONE

                    when(model) {
                        is StatisticContentModel.Info.Goal -> {
                            // The score and person are joined with a dash, for example score "2:1"
                            // and person "Player" give "2:1-Player".
                            binding.text.text = "${model.score}-${model.person}"
                        }
                        is StatisticContentModel.Info.Card -> {
                            binding.icon.visibility = View.VISIBLE
                            Glide.with(context).load(model.icon).into(binding.icon)
                            binding.icon.visibility = View.VISIBLE
                            // Only the left padding changes, to the general_margin_fourth
                            // dimension in whole pixels; the other three sides keep their current
                            // values.
                            binding.text.setPadding(context.resources.getDimension(R.dimen.general_margin_fourth).toInt(), binding.text.paddingTop, binding.text.paddingRight, binding.text.paddingBottom)
                            binding.text.text = model.person
                        }
                        is StatisticContentModel.Info.Change -> {
                            binding.text.text = model.person
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource ID itself serves as the view type, so these three IDs are the keys
        // onCreateViewHolder switches on; every Info subtype shares the content layout.
        return when (getItem(position)) {
            is StatisticContentModel.Header -> R.layout.live_detail_statistics_header_item
            is StatisticContentModel.Info -> R.layout.live_detail_statistics_content_item
            is StatisticContentModel.SpectatorsNumber -> R.layout.live_detail_statistics_spec_num_item
        }
    }

}
