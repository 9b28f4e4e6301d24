/*
 * Feeds a RecyclerView with the live page's rows: matches, future matches, events and a no-events
 * row. A DiffUtil callback decides which rows are the same item and whether their content changed.
 * It also packs the changed parts into an Int of bit flags, which the payload bind merges and
 * hands to each item model's bind so only those parts are redrawn. getItemViewType returns a
 * layout id that onCreateViewHolder uses to choose the binding to inflate, so both must list the
 * same layouts.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveEventBinding
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveFutureMatchBinding
import de.cyvevia.android.mdrsportimosten.databinding.ItemLiveMatchBinding
import de.cyvevia.android.mdrsportimosten.databinding.ItemNoEventsBinding
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder

/**
 * onItemClickListener and onPushClicked are stored once and passed unchanged to every match or
 * event row on each bind.
 */
class LivePageAdapter(
    private val onItemClickListener: (ILiveEvent) -> Unit,
    private val onPushClicked: (pushStatus: Boolean, matchId: String) -> Unit
) : ListAdapter<LiveEventItemModel, BaseListAdapterViewHolder>(object : DiffUtil.ItemCallback<LiveEventItemModel>() {

    override fun areItemsTheSame(oldItem: LiveEventItemModel, newItem: LiveEventItemModel): Boolean {
        // Two non-empty rows are compared by matchId. If either side is a no-events row this
        // returns true, so a no-events row replaced by a match row counts as the same item and
        // goes on to areContentsTheSame.
        return (oldItem !is LiveEventItemModel.LiveEventNotEmptyModel || newItem !is LiveEventItemModel.LiveEventNotEmptyModel || oldItem.match.matchId == newItem.match.matchId)
    }

    override fun areContentsTheSame(oldItem: LiveEventItemModel, newItem: LiveEventItemModel): Boolean {
        if (oldItem is LiveEventItemModel.LiveEventNotEmptyModel && newItem is LiveEventItemModel.LiveEventNotEmptyModel) {
            val oldMatch = oldItem.match
            val newMatch = newItem.match
            // A missing old logo counts as unchanged, so a logo that appears only in the new match
            // (old null, new set) does not by itself mark the content as changed. Otherwise logos
            // are compared through their 1:1 image at TEAM_LOGO_SIZE.
            val homeLogoCheck =
                oldMatch.teamHome?.logo == null || oldMatch.teamHome?.logo?.equals(newMatch.teamHome?.logo, TEAM_LOGO_SIZE) ?: true
            val awayLogoCheck =
                oldMatch.teamAway?.logo == null || oldMatch.teamAway?.logo?.equals(newMatch.teamAway?.logo, TEAM_LOGO_SIZE) ?: true
            return oldItem.pushStatus == newItem.pushStatus
                    && oldMatch.formattedTime == newMatch.formattedTime
                    && oldMatch.score?.teamAway == newMatch.score?.teamAway
                    && oldMatch.score?.teamHome == newMatch.score?.teamHome
                    && oldMatch.event?.title == newMatch.event?.title
                    && oldMatch.teamAway?.name == newMatch.teamAway?.name
                    && oldMatch.teamHome?.name == newMatch.teamHome?.name
                    && homeLogoCheck
                    && awayLogoCheck
                    && oldMatch.isLive == newMatch.isLive
                    && oldMatch.isFinished == newMatch.isFinished
                    && oldMatch.info == newMatch.info
                    && oldMatch.startTime == newMatch.startTime
        } else if (oldItem is LiveEventItemModel.LiveEventEventNoItemModel && newItem is LiveEventItemModel.LiveEventEventNoItemModel) {
            // No-events rows are equal only when both hold the very same text reference (===), not
            // merely equal text.
            return oldItem.text === newItem.text
        }
        // Rows of different kinds never have equal content.
        return false
    }

    // Bit flags telling which parts of the item changed
    override fun getChangePayload(oldItem: LiveEventItemModel, newItem: LiveEventItemModel): Any? {
        if (oldItem is LiveEventItemModel.LiveEventNotEmptyModel && newItem is LiveEventItemModel.LiveEventNotEmptyModel) {
            val oldMatch = oldItem.match
            val newMatch = newItem.match
            // Each differing field sets its own flag. For example, only the home score going from
            // 1 to 2 yields just the stats flag, so the bind redraws only the score.
            var changeFlags = 0
            if (oldItem.pushStatus != newItem.pushStatus) {
                changeFlags = changeFlags or LiveItemChangeFlag.push
            }
            if (oldMatch.isLive != newMatch.isLive) {
                changeFlags = changeFlags or LiveItemChangeFlag.isLive
            }
            if (oldMatch.isFinished != newMatch.isFinished) {
                changeFlags = changeFlags or LiveItemChangeFlag.isFinished
            }
            if (oldMatch.info != newMatch.info) {
                changeFlags = changeFlags or LiveItemChangeFlag.info
            }
            if (oldMatch.formattedTime != newMatch.formattedTime || oldMatch.startTime != newMatch.startTime) {
                changeFlags = changeFlags or LiveItemChangeFlag.time
            }
            if (oldMatch.score?.teamAway != newMatch.score?.teamAway
                || oldMatch.score?.teamHome != newMatch.score?.teamHome
            ) {
                changeFlags = changeFlags or LiveItemChangeFlag.stats
            }

            // Title and team names are checked in turn, and any difference sets meta. The logos
            // are compared only when all three match, and each counts as changed only when the old
            // logo exists and differs.
            if (oldMatch.event?.title != newMatch.event?.title) {
                changeFlags = changeFlags or LiveItemChangeFlag.meta
            } else if (oldMatch.teamAway?.name != newMatch.teamAway?.name) {
                changeFlags = changeFlags or LiveItemChangeFlag.meta
            } else if (oldMatch.teamHome?.name != newMatch.teamHome?.name) {
                changeFlags = changeFlags or LiveItemChangeFlag.meta
            } else {
                if (oldMatch.teamHome?.logo?.equals(newMatch.teamHome?.logo, TEAM_LOGO_SIZE) == false) {
                    changeFlags = changeFlags or LiveItemChangeFlag.meta
                }
                if (oldMatch.teamAway?.logo?.equals(newMatch.teamAway?.logo, TEAM_LOGO_SIZE) == false) {
                    changeFlags = changeFlags or LiveItemChangeFlag.meta
                }
            }
            return changeFlags
        }
        // Mixed pairs and no-events pairs give a payload of 0.
        return 0
    }
}) {

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int, payloads: MutableList<Any>) {
        // Several queued payloads for one row are merged with OR, so push and stats flags from two
        // updates become one bind with both. A full rebind has no Int payloads, so reduceOrNull
        // yields null and super routes the call to the two-argument onBindViewHolder.
        val payloadsToSend = payloads.filterIsInstance<Int>().reduceOrNull { a, b -> a or b }
        if (payloadsToSend != null)
            bind(holder, position, payloadsToSend)
        else
            super.onBindViewHolder(holder, position, payloads)
    }

    // 127 sets all change flags, so the whole item is bound
    private fun bind(holder: BaseListAdapterViewHolder, position: Int, payloadsToSend: Int = LiveItemChangeFlag.all) {
        // The three match and event kinds cast the binding to ViewDataBinding and let the model
        // draw the flagged parts. The no-events row ignores the flags and always sets its text,
        // doing nothing if the binding is not an ItemNoEventsBinding.
        when (val item = getItem(position)) {
            is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventMatchItemModel -> {
                item.bind(holder.binding as ViewDataBinding, onItemClickListener, onPushClicked, changeFlags = payloadsToSend)
                return
            }
            is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventFutureMatchItemModel -> {
                item.bind(holder.binding as ViewDataBinding, onItemClickListener, onPushClicked, changeFlags = payloadsToSend)
                return
            }
            is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel -> {
                item.bind(holder.binding as ViewDataBinding, onItemClickListener, onPushClicked, changeFlags = payloadsToSend)
                return
            }
            is LiveEventItemModel.LiveEventEventNoItemModel -> (holder.binding as? ItemNoEventsBinding)?.let {
                it.noEvent.setText(item.text)
            }
        }
    }

    // viewType is the layout id from getItemViewType, and any other value throws, so a new row
    // kind needs an entry in both methods.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder = BaseListAdapterViewHolder(
        when (viewType) {
            R.layout.item_no_events -> ItemNoEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.item_live_event -> ItemLiveEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.item_live_future_match -> ItemLiveFutureMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.item_live_match -> ItemLiveMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw IllegalArgumentException("unknown item type")
        }
    )

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must name every kind of row for the code to compile.
        return when (getItem(position)) {
            is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventMatchItemModel -> R.layout.item_live_match
            is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel -> R.layout.item_live_event
            is LiveEventItemModel.LiveEventEventNoItemModel -> R.layout.item_no_events
            is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventFutureMatchItemModel -> R.layout.item_live_future_match
        }
    }
}
