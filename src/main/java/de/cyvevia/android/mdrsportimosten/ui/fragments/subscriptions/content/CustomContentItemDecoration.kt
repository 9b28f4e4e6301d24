/*
 * Adds equal spacing around every item of a RecyclerView grid.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the content grid: half the margin on every side of each item, so neighbouring items
 * are one margin apart.
 */
class CustomContentItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops the remainder: a margin of 9 gives 4 per side, so neighbours sit
        // 8 apart.
        val half = margin / 2
        outRect.set(half, half, half, half)
    }
}
