/*
 * Smoothly scrolls a RecyclerView to a chosen adapter position at a fixed speed and aligns the
 * target item with the list's start edge. centerSelectedPosition builds a new scroller for each
 * call, sets its target and hands it to the layout manager, which drives the scroll.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

private const val DEFAULT_DENSITY = 160

private const val SPEED_PER_PIXEL = 100F

/**
 * SmoothScroller which scrolls the [RecyclerView] to a selected position with a fixed speed.
 */
class CenterSmoothScroller(ctx: Context) : LinearSmoothScroller(ctx) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Returns null when the layout manager is not a LinearLayoutManager, because only that
        // type supplies the direction vector here.
        return (layoutManager as? LinearLayoutManager)?.computeScrollVectorForPosition(targetPosition)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The result is 100 / 160 = 0.625 ms per pixel; the passed display density is ignored.
        return SPEED_PER_PIXEL / DEFAULT_DENSITY
    }
}

fun centerSelectedPosition(position: Int, layoutManager: RecyclerView.LayoutManager, ctx: Context) {
    val smoothScroller = CenterSmoothScroller(ctx)
    smoothScroller.targetPosition = position
    layoutManager.startSmoothScroll(smoothScroller)
}
