/*
 * Small view helpers: dp-to-pixel conversion, overwriting chosen margins, and sizing a
 * DialogFragment's window to a percentage of the screen.
 */
package de.cyvevia.android.mdrsportimosten.utils

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.content.res.Resources

import androidx.fragment.app.DialogFragment

/**
 * Multiplies by the display density, so 8f at density 2.0 gives 16f pixels.
 */
fun Float.convertDpToPx(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    context.resources.displayMetrics
)

fun View.updateMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val layoutParams = layoutParams
    // A null argument keeps that margin as it is; if the params are null or not
    // MarginLayoutParams, nothing changes.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        left?.let { layoutParams.leftMargin = it }
        top?.let { layoutParams.topMargin = it }
        right?.let { layoutParams.rightMargin = it }
        bottom?.let { layoutParams.bottomMargin = it }
    }
}

fun DialogFragment.setWidthPercent(percentage: Int) {
    // System display metrics give the size of the whole screen, not the app window; e.g. 90
    // percent of 1080 px is 972 px.
    val displayRectangle: Rect = Resources.getSystem().displayMetrics.run {
        Rect(0, 0, widthPixels, heightPixels)
    }
    val percent: Float = percentage.toFloat() / 100
    val dialogWidth: Float = displayRectangle.width() * percent
    // Does nothing while the dialog or its window is null; the other dimension wraps its content.
    dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun DialogFragment.setHeightPercent(percentage: Int) {
    val displayRectangle: Rect = Resources.getSystem().displayMetrics.run {
        Rect(0, 0, widthPixels, heightPixels)
    }
    val percent: Float = percentage.toFloat() / 100
    val dialogHeight: Float = displayRectangle.height() * percent
    dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, dialogHeight.toInt())
}
