/*
 * Shows subscription content (matches, events, info links, push toggles and group headers) in a
 * RecyclerView, and sends user clicks to the IContentAdapterActions it was given. getItemViewType
 * maps each model class to a layout resource id. onCreateViewHolder inflates the matching view
 * binding for that id, and onBindViewHolder casts the holder's binding back by checking the same
 * model class, so the two mappings must stay in step. Match, event and push rows share
 * bindPushContainer. After a click, that helper shows a progress bar in place of the alarm icon
 * until the row is bound again with its new subscription state.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionContentItemEventBinding
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionContentItemHeaderBinding
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionContentItemInfoBinding
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionContentItemMatchBinding
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionContentItemPushBinding
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionContentViewPushIconBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapter
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder

class SubscriptionContentAdapter(
    private val actions: IContentAdapterActions,
) : BaseListAdapter<SubTeamSportModel>() {

    /**
     * The view type is a layout resource id, so each branch inflates the binding generated for the
     * layout that getItemViewType returned. Any other value throws. Passing attachToParent false
     * leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BaseListAdapterViewHolder(
            when (viewType) {
                R.layout.subscription_content_item_event -> SubscriptionContentItemEventBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                R.layout.subscription_content_item_header -> SubscriptionContentItemHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                R.layout.subscription_content_item_info -> SubscriptionContentItemInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                R.layout.subscription_content_item_match -> SubscriptionContentItemMatchBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                R.layout.subscription_content_item_push -> SubscriptionContentItemPushBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                else -> throw IllegalArgumentException("unknown item type")
            }
        )
    }

    /**
     * The casts are unchecked because the binding type follows from the view type of the same
     * position. For example, a Match item at position 3 got subscription_content_item_match, so
     * its holder carries a SubscriptionContentItemMatchBinding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        // The row's own context is used for drawables, colours, strings and Glide loads.
        val ctx = holder.binding.root.context
        when (val model = items[position]) {
            is SubTeamSportModel.ShowModel.Match -> bindMatch(
                holder.binding as SubscriptionContentItemMatchBinding, model, ctx
            )
            is SubTeamSportModel.ShowModel.Event -> bindEvent(
                holder.binding as SubscriptionContentItemEventBinding,
                ctx,
                model
            )
            is SubTeamSportModel.InfoModel -> bindInfo(holder, model)
            is SubTeamSportModel.PushModel -> bindPush(
                holder.binding as SubscriptionContentItemPushBinding,
                ctx,
                model
            )
            is SubTeamSportModel.GroupHeader -> bindGroupHeader(
                holder.binding as SubscriptionContentItemHeaderBinding,
                model,
                ctx
            )
            else -> Unit
        }
    }

    /**
     * The status line joins the push label, a space and the push_on or push_off string. The row
     * background is black when subscribed and grey otherwise. The icon container is always shown
     * here because canBeSubscribed keeps its default of true.
     */
    private fun bindPush(
        binding: SubscriptionContentItemPushBinding,
        ctx: Context,
        model: SubTeamSportModel.PushModel
    ) {
        binding.pushIconContainer.apply {
            bindPushContainer(this, ctx, model)

            binding.pushStatus.text = model.pushNotifications.label + " " + getPushStatusText(ctx, model)
            binding.root.background = ctx.getDrawable(getContentPushItemBackground(model))
        }
    }

    private fun bindInfo(
        holder: BaseListAdapterViewHolder,
        model: SubTeamSportModel.InfoModel
    ) {
        (holder.binding as SubscriptionContentItemInfoBinding).apply {
            val label = model.info.label
            infoTv.text = label
            // The listener captures the model of this bind and is replaced on every rebind, so a
            // recycled row reports its current item.
            root.setOnClickListener {
                when (model) {
                    is SubTeamSportModel.InfoModel.WebModel -> {
                        // A web info without a url does nothing on click, and a null label is
                        // passed on as an empty string.
                        model.info.url?.let {
                            actions.onWebInfoClicked(it, label.orEmpty())
                        }
                    }
                    is SubTeamSportModel.InfoModel.NewsModel -> {
                        actions.onNewsClicked(model)
                    }
                }
            }
        }
    }

    private fun bindEvent(
        binding: SubscriptionContentItemEventBinding,
        ctx: Context,
        model: SubTeamSportModel.ShowModel.Event
    ) {
        // Each also block works on the same event, so the blocks run in order only for
        // readability; none of them feeds a value to the next.
        model.let { event ->
            event.also {
                binding.pushIconContainer.apply {
                    // Push subscription is offered only while the event is not finished; a
                    // finished event hides the whole icon container.
                    bindPushContainer(this, ctx, model, !model.isFinished)
                }
            }.also {
                binding.gameSpecialStateIndicator.text = model.specialInfo
                // The special-state indicator is hidden when specialInfo is null or empty.
                binding.gameSpecialStateIndicator.isVisible = !model.specialInfo.isNullOrEmpty()
            }.also {
                binding.fightHeader.text = event.label
                binding.fightDate.text = model.startTime
            }.also {
                binding.fightDate.setTextColor(getDateTextColor(ctx, model))
            }.also {
                binding.description.text = model.summary
            }
        }

        // Events reuse the match click path, with a navigation bar model built from the event's
        // short title.
        binding.root.setOnClickListener {
            onMatchEventClicked(
                model.id,
                model.toTickerNavBarModel()
            )
        }
    }

    /**
     * Binds a match row the same way as an event row, adding the scores, team names and team
     * icons.
     */
    private fun bindMatch(
        binding: SubscriptionContentItemMatchBinding,
        model: SubTeamSportModel.ShowModel.Match,
        ctx: Context
    ) {
        model
            .also {
                binding.gameSpecialStateIndicator.text = model.specialInfo
                binding.gameSpecialStateIndicator.isVisible =
                    !model.specialInfo.isNullOrEmpty()
            }.also {
                binding.pushIconContainer.apply {
                    bindPushContainer(this, ctx, model, !model.isFinished)
                }
            }.also {
                binding.matchHeader.text = model.label
                binding.matchDate.text = model.startTime
            }.also {
                binding.matchDate.setTextColor(getDateTextColor(ctx, model))
            }.also {
                binding.resultHome.text = model.teamHomeScore
                binding.resultAway.text = model.teamAwayScore
            }.also {
                // Glide shows ic_logo while the team icon loads, and the load is bound to the
                // lifecycle of this context.
                Glide.with(ctx).load(model.teamHomeIcon).placeholder(R.drawable.ic_logo)
                    .into(binding.homeIcon)
            }.also {
                Glide.with(ctx).load(model.teamAwayIcon).placeholder(R.drawable.ic_logo)
                    .into(binding.awayIcon)
            }.also {
                binding.homeName.text = model.teamHomeName
                binding.awayName.text = model.teamAwayName
            }

        binding.root.setOnClickListener {
            onMatchEventClicked(
                model.id,
                model.toTickerNavBarModel()
            )
        }
    }

    private fun bindGroupHeader(
        binding: SubscriptionContentItemHeaderBinding,
        model: SubTeamSportModel.GroupHeader,
        ctx: Context
    ) {
        binding.contentGroupHeader.text = model.title
    }

    /**
     * Match and event clicks both end here, so the id and navigation bar model reach
     * actions.onMatchClicked in one place.
     */
    private fun onMatchEventClicked(
        id: Int,
        navigationBarDataModel: TickerNavigationBarModel
    ) {
        actions.onMatchClicked(id, navigationBarDataModel)
    }

    /**
     * The returned layout id is the view type here and also the key
     * SubscriptionContentGridLayoutManager uses to choose span sizes. Any model class not listed
     * throws NoWhenBranchMatchedException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is SubTeamSportModel.ShowModel.Match -> R.layout.subscription_content_item_match
            item is SubTeamSportModel.ShowModel.Event -> R.layout.subscription_content_item_event
            item is SubTeamSportModel.InfoModel -> R.layout.subscription_content_item_info
            item is SubTeamSportModel.PushModel -> R.layout.subscription_content_item_push
            item is SubTeamSportModel.GroupHeader -> R.layout.subscription_content_item_header
            item is SubscriptionTitleModel -> 0
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Every bind resets the icon to visible and the progress bar to hidden, so a recycled row does
     * not keep a loading state from its previous item. canBeSubscribed false hides the whole
     * container.
     */
    private fun bindPushContainer(
        binding: SubscriptionContentViewPushIconBinding,
        ctx: Context,
        model: SubTeamSportModel,
        canBeSubscribed: Boolean = true
    ) {
        binding.also {
            it.pushIcon.setImageDrawable(
                getPushIcon(
                    ctx,
                    model
                )
            )
        }.also {
            it.pushIcon.isVisible = true
            it.pushProgressBar.isVisible = false
        }.also {
            it.root.isVisible = canBeSubscribed
        }.also {
            // A click reports the model, then swaps the icon for the progress bar. Nothing here
            // swaps them back; that only happens when the row is bound again.
            it.root.setOnClickListener {
                actions.onPushIconClicked(model)
                binding.pushProgressBar.isVisible = true
                binding.pushIcon.isVisible = false
            }
        }
    }

    /**
     * Shows the alarm icon when subscribed and the crossed-out alarm_off icon otherwise.
     */
    private fun getPushIcon(ctx: Context, model: SubTeamSportModel): Drawable? = ctx.getDrawable(
        if (model.isSubscribed) R.drawable.ic_icon_alarm
        else R.drawable.ic_icon_alarm_off
    )

    private fun getContentPushItemBackground(model: SubTeamSportModel): Int = if (model.isSubscribed) {
        R.drawable.ic_black_layer_background_rounded
    } else {
        R.drawable.ic_grey_layer_background_rounded
    }

    /**
     * Finished shows get a grey date, and upcoming or running ones get orangeRed.
     */
    private fun getDateTextColor(ctx: Context, model: SubTeamSportModel.ShowModel): Int = ctx.getColor(
        if (model.isFinished) R.color.grey else R.color.orangeRed
    )

    private fun getPushStatusText(ctx: Context, model: SubTeamSportModel): String = ctx.getString(
        if (model.isSubscribed) R.string.push_on else R.string.push_off
    )
}
