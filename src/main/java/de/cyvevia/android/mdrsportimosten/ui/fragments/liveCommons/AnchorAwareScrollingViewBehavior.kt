/*
 * Links a scrolling view to its app bar and a scroll-to-top ImageButton inside a
 * CoordinatorLayout. Nested scrolls record whether the content is at its top, and app bar movement
 * shows or hides the button. Both flags are saved in a Bundle. After restoring, they are applied
 * once, the next time the app bar changes as a dependency. When the app bar cannot scroll,
 * onNestedScroll and updateStates set the button directly from the scroll flag.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout

class AnchorAwareScrollingViewBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    // Scroll and top bar state, saved with the instance state and applied again after restoring.
    private var isRestorePending = false
    private var isAppBarExpanded = true
    private var isScrolledToTop = true

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Making ImageButton siblings dependencies lets getDependencies return the scroll-to-top
        // button next to the app bar.
        return super.layoutDependsOn(parent, child, dependency) || dependency is ImageButton
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: View): Parcelable {
        val currentAppBar = (parent.getDependencies(child).find { it is AppBarLayout } as AppBarLayout?)
        val isAppBarCompletelyVisible: Boolean
                = currentAppBar?.let { if (it.totalScrollRange > 0) (it.y == 0f) else null} ?: isAppBarExpanded
        return bundleOf("scrolledToTop" to isScrolledToTop, "appBarExpanded" to isAppBarCompletelyVisible)
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: View, state: Parcelable) {
        (state as? Bundle)?.let {
            isScrolledToTop = it.getBoolean("scrolledToTop")
            // A missing key falls back to expanded, the same as the field's starting value. The
            // pending flag defers the work until onDependentViewChanged sees the app bar.
            isAppBarExpanded = it.getBoolean("appBarExpanded", true)
            isRestorePending = true
        }
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        (dependency as? AppBarLayout)?.let {
            if (isRestorePending) {
                // The bar is expanded only if it can collapse, the content was at its top and the
                // bar was expanded. For example, content scrolled down with a range of 200
                // restores collapsed and shows the button. Passing false skips the animation.
                it.setExpanded(it.totalScrollRange > 0 && isScrolledToTop && isAppBarExpanded, false)
                (parent.getDependencies(child).find { it is ImageButton } as View?)?.isVisible = !isScrolledToTop
                isRestorePending = false
            } else {
                (parent.getDependencies(child).find { it is ImageButton } as View?)?.let { scrollToTop ->
                    if (it.y == 0f) { // fully shown top bar
                        scrollToTop.visibility = View.GONE
                    } else if (it.y <= -it.totalScrollRange) { // hidden top bar
                        scrollToTop.visibility = View.VISIBLE
                    }
                }
            }
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }


    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Accepting every vertical scroll makes sure onNestedScroll reaches this behavior even
        // where the parent class would decline.
        if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) return true
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // A negative dyUnconsumed means the content could not scroll further up, so it is at its
        // top. Otherwise, a zero or positive consumed dy clears the flag. A negative consumed dy
        // with nothing left over leaves the flag unchanged.
        when {
            dyUnconsumed < 0 -> isScrolledToTop = true
            dyConsumed >= 0 -> isScrolledToTop = false
        }
        // When the app bar is missing or has no scroll range, its offset says nothing about the
        // content, so the button follows the scroll flag instead.
        if (((coordinatorLayout.getDependencies(child).find { it is AppBarLayout } as AppBarLayout?)?.totalScrollRange ?: 0) == 0) {
            (coordinatorLayout.getDependencies(child).find { it is ImageButton } as View?)?.isVisible = !isScrolledToTop
        }
    }

    /**
     * Lets callers override both flags. onSaveInstanceState picks them up. The button changes at
     * once only when no scrollable app bar exists.
     */
    fun updateStates(coordinatorLayout: CoordinatorLayout, child: View, scrolledToTop: Boolean, appBarExpanded: Boolean) {
        isScrolledToTop = scrolledToTop
        isAppBarExpanded = appBarExpanded

        if (((coordinatorLayout.getDependencies(child).find { it is AppBarLayout } as AppBarLayout?)?.totalScrollRange ?: 0) == 0) {
            (coordinatorLayout.getDependencies(child).find { it is ImageButton } as View?)?.isVisible = !isScrolledToTop
        }
    }
}
