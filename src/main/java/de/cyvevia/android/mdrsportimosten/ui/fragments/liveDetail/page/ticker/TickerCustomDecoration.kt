/*
 * Adds no spacing, since the superclass call leaves the offsets at zero. getItemOffsets runs for
 * each row as it is laid out and only switches the visibility of that row's top and bottom line
 * views according to its adapter position.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.ticker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.R

/**
 * Closes the ticker's timeline at both ends: the first entry gets no line above its marker and the
 * last entry none below it. Rows without the line views (image rights) are left alone.
 */
class TickerCustomDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A row that is being removed has no adapter position, so its lines are left as they are.
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = state.itemCount - 1
        view.findViewById<View>(R.id.lineViewTop)?.visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE
        view.findViewById<View>(R.id.lineViewBottom)?.visibility =
            if (position == lastPosition || isLastEntry(parent, position)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The image rights row that may close the list is no entry, so the entry before it is the last.
     */
    private fun isLastEntry(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        // Example: with 10 items and a last row of a different view type, position 8 checks 9 == 9
        // and the type change, so row 8 hides its bottom line.
        return position + 1 == adapter.itemCount - 1 &&
            adapter.getItemViewType(position + 1) != adapter.getItemViewType(position)
    }
}
