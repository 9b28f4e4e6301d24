/*
 * Gives RecyclerView list adapters a diff callback that uses comparison lambdas passed in at
 * construction and falls back to equality. Assigning items submits the new list for diffing.
 * update refills the current list and redraws everything. updateItem refreshes one row.
 */
package de.cyvevia.android.mdrsportimosten.ui.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<T>(
    itemsTheSame: ((old: T, new: T) -> Boolean)? = null,
    contentsTheSame: ((old: T, new: T) -> Boolean)? = null
) : ListAdapter<T, BaseListAdapterViewHolder>(
    object : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // Without itemsTheSame, items match by ==, so two equal data-class values count as the
            // same item.
            return itemsTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            // Without contentsTheSame, contents match whenever the items match.
            return contentsTheSame?.invoke(oldItem, newItem) ?: areItemsTheSame(oldItem, newItem)
        }

    }
) {

    var areItemsTheSame: ((old: T, new: T) -> Boolean)? = itemsTheSame
    var areContentsTheSame: ((old: T, new: T) -> Boolean)? = contentsTheSame

    var items: MutableList<T> = mutableListOf()
        set(value) {
            field = value
            submitList(value)
        }

    // The count comes from items and not from the list last submitted to the differ.
    override fun getItemCount(): Int {
        return items.size
    }

    fun update(data: List<T>) {
        // update refills the existing list object and does not reassign it, so the setter and its
        // diff do not run; only the full redraw refreshes the rows.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int) {
        // Positions outside the list are ignored; with 5 items, position 5 or -1 does nothing.
        if (position in 0 until items.size) {
            notifyItemChanged(position)
        }
    }

}
