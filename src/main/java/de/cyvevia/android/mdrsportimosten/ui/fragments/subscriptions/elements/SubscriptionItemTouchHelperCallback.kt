/*
 * Sets up drag-to-reorder for a RecyclerView through ItemTouchHelper. The movement flags block the
 * listed positions, each accepted move is passed to the adapter, and entering the drag state
 * notifies the adapter first.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag of the elements row (left and right, no swipe). The given positions can neither
 * be dragged nor taken as drop targets; the adapter is told when a drag starts and of each step.
 */
class SubscriptionItemTouchHelperCallback(
    private val adapter: IItemTouchHelperAdapter,
    private val undraggablePositions: ArrayList<Int>
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Zero flags make ItemTouchHelper ignore the long press on that row. The list holds positions,
     * not items, so a blocked slot stays blocked whatever item moves into it.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (undraggablePositions.contains(viewHolder.bindingAdapterPosition)) 0
        else makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing here keeps the dragged row from swapping into a blocked position; returning
        // true tells ItemTouchHelper the move happened.
        if (undraggablePositions.contains(target.bindingAdapterPosition)) return false
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onStartDragging()
        }
    }

    /**
     * Swipe is disabled and the swipe flags are 0, so this is never reached.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
