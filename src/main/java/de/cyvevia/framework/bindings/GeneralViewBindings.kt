/*
 * Static setters that data-binding layouts call to push one value each into a view: alpha,
 * background color, a top-to-bottom gradient, gravity, layout height, top padding and a scroll
 * reset. Each method acts only on the view it is given and keeps no state between calls.
 * @JvmStatic makes them plain static methods for Java callers.
 */
package de.cyvevia.framework.bindings

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Plain view properties set from data-binding layouts.
 */
object GeneralViewBindings {

    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    /**
     * Gravity of the view's content (linear layouts, texts), otherwise the view's own gravity in
     * its frame or linear parent.
     */
    @JvmStatic
    fun setGravity(view: View, gravity: Int) {
        // LinearLayout and TextView are tested first, so a TextView inside a FrameLayout gets text
        // gravity, not layout gravity. Any other view moves only when its params are frame or
        // linear params. With other params, or none, nothing changes.
        when {
            view is LinearLayout -> view.gravity = gravity
            view is TextView -> view.gravity = gravity
            else -> when (val params = view.layoutParams) {
                is FrameLayout.LayoutParams -> {
                    params.gravity = gravity
                    // Writing the params back makes the view request a new layout. Changing the
                    // field alone would wait for some unrelated relayout.
                    view.layoutParams = params
                }
                is LinearLayout.LayoutParams -> {
                    params.gravity = gravity
                    view.layoutParams = params
                }
            }
        }
    }

    /**
     * Background fading from [startColor] at the top to [endColor] at the bottom.
     */
    @JvmStatic
    fun setHeader(view: View, startColor: Int, endColor: Int) {
        view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
    }

    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        // Skipped while the view has no layout params yet. The float is truncated to whole pixels:
        // 48.9f gives 48, and -1f gives -1, the MATCH_PARENT value.
        view.layoutParams?.let {
            it.height = height.toInt()
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setPaddingTop(view: View, paddingTop: Float) {
        // Keeps the other three paddings as they are, and truncates the top value the same way as
        // the height.
        view.setPadding(view.paddingLeft, paddingTop.toInt(), view.paddingRight, view.paddingBottom)
    }

    /**
     * Scrolls the view (a list to its first row) back to its start when asked to.
     */
    @JvmStatic
    fun setSelectedPosition(view: View, resetPosition: Boolean) {
        // A false value does nothing, so binding false never moves the view.
        if (!resetPosition) {
            return
        }
        // RecyclerView does not support scrollTo with an absolute offset, so a list is brought to
        // its first row by adapter position instead.
        if (view is RecyclerView) {
            view.scrollToPosition(0)
        } else {
            view.scrollTo(0, 0)
        }
    }
}
