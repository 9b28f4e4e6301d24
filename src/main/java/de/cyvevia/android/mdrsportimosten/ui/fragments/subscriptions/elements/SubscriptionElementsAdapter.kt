/*
 * Shows subscribed elements in one row layout and keeps a single selection and an edit (drag) mode
 * in step with the row views. onBindViewHolder picks the icon source, the delete button and the
 * margins from the model variant and from isInDraggingState. Row clicks go to actions and move the
 * selection. Drags swap list entries in place. onStartDragging and onStopDragging flip the mode
 * and rebind every row. updateElement pushes a SubscriptionTitleModel change into the matching
 * team or sport row.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionItemSubscribedElementBinding
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubscriptionTitleModel
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapter
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.framework.util.updateMargin
import java.util.Collections

/**
 * adapter for subscription elements (aka team/sport elements) on subcription tab page
 */
class SubscriptionElementsAdapter(private val actions: IElementsAdapterActions) : BaseListAdapter<ElementDataModel>(), IItemTouchHelperAdapter {
    /**
     * Shared by all rows and read both when binding and when a click happens, so a change shows on
     * screen only after the rows are rebound, which onStartDragging and onStopDragging do with
     * notifyDataSetChanged.
     */
    var isInDraggingState: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapterViewHolder = LayoutInflater.from(parent.context).let {
        when (viewType) {
            // getItemViewType returns this layout for every model variant, so the else branch is
            // reached only for other view types.
            R.layout.subscription_item_subscribed_element -> SubscriptionItemSubscribedElementBinding.inflate(it, parent, false)
            else -> throw IllegalArgumentException("unknown item type")
        }
    }
            .let { BaseListAdapterViewHolder(it) }

    override fun onBindViewHolder(holder: BaseListAdapterViewHolder, position: Int) {
        val context = holder.binding.root.context
        val resources = context.resources

        val binding = holder.binding as SubscriptionItemSubscribedElementBinding
        with(items[position]) {
            val iconView = binding.icon
            iconView.contentDescription = name
            (iconView.background as GradientDrawable).setColor(backgroundColor)

            val teamSelectedIndicator = binding.imageConnector
            // The indicator shows only on the selected row while not in edit mode.
            teamSelectedIndicator.isVisible = isSelected && !isInDraggingState
            teamSelectedIndicator.background = ColorDrawable(backgroundColor)

            binding.root.setOnClickListener {
                if (isInDraggingState) {
                    return@setOnClickListener
                }
                actions.onElementClicked(this, position)

                // dont perform any further logic, adapter has nothing more to do
                if (this is ElementDataModel.AddModel) {
                    return@setOnClickListener
                }

                // logic to select/unselect items
                items.find { it.isSelected }?.let {
                    it.isSelected = false
                    notifyItemChanged(items.indexOf(it))
                }
                isSelected = true
                teamSelectedIndicator.isVisible = true
            }

            // In edit mode the icon gets the edit start and end margins and no bottom margin.
            // Otherwise it gets only the bottom margin.
            iconView.updateMargin(
                    start = if (isInDraggingState) resources.getDimension(R.dimen.subscriptionPlaceholderMarginStartEndInEditMode).toInt() else 0,
                    end = if (isInDraggingState) resources.getDimension(R.dimen.subscriptionPlaceholderMarginStartEndInEditMode).toInt() else 0,
                    bottom = if (isInDraggingState) 0 else resources.getDimension(R.dimen.subscriptionPlaceholderMargin).toInt()
            )

            val imageDeleteBtn = binding.deleteBtn
            when (this) {
                is ElementDataModel.TeamSportModel -> {
                    imageDeleteBtn.isVisible = isInDraggingState
                    imageDeleteBtn.setOnClickListener {
                        // The index is looked up at click time because moves and removals can
                        // shift the item after this row was bound.
                        val elementIndex = items.indexOf(this)

                        items.removeAt(elementIndex)
                        notifyItemRemoved(elementIndex)
                    }
                    // Team and sport icons are loaded with Glide. The other variants treat icon as
                    // a drawable resource name resolved through getIdentifier.
                    Glide.with(context).load(icon).into(iconView)
                }
                is ElementDataModel.AddModel -> {
                    iconView.contentDescription = resources.getString(R.string.accessibility_addTeam)
                    imageDeleteBtn.isVisible = false
                    iconView.setImageResource(resources.getIdentifier(icon, "drawable", context.packageName))
                }
                is ElementDataModel.StaticModel -> {
                    imageDeleteBtn.isVisible = false
                    iconView.setImageResource(resources.getIdentifier(icon, "drawable", context.packageName))
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].let {
        when (it) {
            is ElementDataModel.AddModel -> R.layout.subscription_item_subscribed_element
            is ElementDataModel.TeamSportModel -> R.layout.subscription_item_subscribed_element
            is ElementDataModel.StaticModel -> R.layout.subscription_item_subscribed_element
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Swaps the two entries. A multi-step drag is applied as a series of such swaps, one per
        // reported move.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onStartDragging() {
        // Only the first call after leaving edit mode rebinds all rows and reports true to
        // actions. Repeated calls during one drag just keep the flag set.
        isInDraggingState.let {
            if (!it) {
                notifyDataSetChanged()
                actions.onDraggingStateChanged(!it)
            }
        }
        isInDraggingState = true
    }

    fun onStopDragging() {
        if (isInDraggingState) {
            isInDraggingState = false

            // select first element if no selection has been prev set
            selectFirstContentElementIfNoItemSelected()

            // Rebinding every row hides the delete buttons, restores the margins and shows the
            // selection indicator again.
            notifyDataSetChanged()
        }
    }

    fun selectFirstContentElementIfNoItemSelected() {
        // Does nothing if the list holds only AddModel items. If any item is already selected,
        // that item is reported to actions again. Otherwise the first non-Add item is selected,
        // for example [Add, A, B] with nothing selected gives A selected and onElementClicked(A,
        // 1).
        items.find { it !is ElementDataModel.AddModel }
                ?.run {
                    if (items.any { it.isSelected }) {
                        items.find { it.isSelected }?.let {
                            actions.onElementClicked(it, items.indexOf(it))
                        }
                    } else {
                        isSelected = true
                        notifyItemChanged(items.indexOf(this))
                        actions.onElementClicked(this, items.indexOf(this))
                    }
                }

    }

    /**
     * Only a TeamSportModel with the same id is updated, and nothing happens if none matches. The
     * color is always copied. The icon is copied only for non-sport entries, with a null icon
     * becoming an empty string.
     */
    fun updateElement(model: SubscriptionTitleModel) {
        items
                .filterIsInstance<ElementDataModel.TeamSportModel>()
                .find { it.id == model.id }
                ?.let {
                    it.backgroundColor = model.backgroundColor
                    if (!it.isSport) {
                        it.icon = model.icon.orEmpty()
                    }

                    notifyItemChanged(items.indexOf(it))
                }
    }
}
