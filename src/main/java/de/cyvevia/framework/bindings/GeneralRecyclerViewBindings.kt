/*
 * Sets two optional list settings from layouts: a shared RecycledViewPool and a jump back to the
 * first row.
 */
package de.cyvevia.framework.bindings

import androidx.recyclerview.widget.RecyclerView

/**
 * List properties set from data-binding layouts.
 */
object GeneralRecyclerViewBindings {

    /**
     * Lets lists of the same kind share their row views.
     */
    @JvmStatic
    fun setRecyclerViewPool(recyclerView: RecyclerView, viewPool: RecyclerView.RecycledViewPool?) {
        // A null pool keeps the list's current pool rather than clearing it.
        if (viewPool != null) {
            recyclerView.setRecycledViewPool(viewPool)
        }
    }

    /**
     * Shows the first row again when asked to.
     */
    @JvmStatic
    fun setSelectedPosition(recyclerView: RecyclerView, resetPosition: Boolean) {
        // scrollToPosition jumps without animation; false does nothing and keeps the current
        // position.
        if (resetPosition) {
            recyclerView.scrollToPosition(0)
        }
    }
}
