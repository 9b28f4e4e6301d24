/*
 * Reads the theme's actionBarSize and converts it to pixels, e.g. 56dp at density 3.0 gives 168,
 * or 0 when unresolved.
 */
@file:JvmName("AppBarUtilsKt")

package de.cyvevia.framework.util

import android.app.Activity
import android.util.TypedValue

internal fun Activity.getAppBarHeight(): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else {
        0
    }
}
