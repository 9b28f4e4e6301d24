/*
 * Base RecyclerView ListAdapter whose diff callback uses optional item and content comparators and
 * falls back to equality when they are not set.
 */
package de.cyvevia.framework.bindings

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<T : Any>(
        var areItemsTheSame: ((T, T) -> Boolean)? = null,
        var areContentsTheSame: ((T, T) -> Boolean)? = null)
    : ListAdapter<T, BaseListAdapterViewHolder>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Without a custom item check, items match by equals, so two data objects with equal fields
     * count as the same item.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame?.let { it(oldItem, newItem) }
            ?: (oldItem == newItem)

    /**
     * Without a custom content check, this reuses the item check, so matching items are also
     * treated as having the same contents.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsTheSame?.let { it(oldItem, newItem) }
            ?: areItemsTheSame(oldItem, newItem)
}
) {
    // Replacing the list also hands it to the ListAdapter diffing
    var items: MutableList<T> = mutableListOf()
        set(value) {
            field = value
            submitList(value)
        }

    // The count follows the items list held here, which update changes in place before redrawing
    // everything.
    override fun getItemCount() = items.size

    fun update(data: List<T>) {
        items.let {
            it.clear()
            it.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun updateItem(position: Int) {
        items.size.let {
            // Positions outside 0 until size are ignored, so an empty list never triggers a
            // notification.
            if (position in 0..(it-1)) {
                notifyItemChanged(position)
            }
        }
    }

}
