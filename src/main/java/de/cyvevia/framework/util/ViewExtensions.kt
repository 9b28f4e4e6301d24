/*
 * Extension for changing only some margins of a view without touching the others.
 */
package de.cyvevia.framework.util

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins (start and end follow the layout direction); a null argument keeps that
 * side's current margin. Layouts without margin support ignore the call.
 */
fun View.updateMargin(start: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning layoutParams makes the view request a new layout, so the changed margins take
    // effect.
    layoutParams = params
}
