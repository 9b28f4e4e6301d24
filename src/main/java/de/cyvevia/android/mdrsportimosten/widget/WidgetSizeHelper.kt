/*
 * Classifies a widget as "S" or "M" by comparing its minimum width, converted from dp to px, with
 * flipper_widget_default_size.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue

import de.cyvevia.android.mdrsportimosten.R

private fun getWidgetWidth(context: Context, widgetId: Int): Float {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val options = appWidgetManager.getAppWidgetOptions(widgetId)
    // A missing option reads as 0, which gives "S" for any positive default size.
    val minWidthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()
    return convertDpToPx(minWidthDp, context)
}

/**
 * E.g. 110 dp at density 2.0 is 220 px; against a 250 px default, that gives "S".
 */
fun isWidgetFillerWidgetSmallerAlsDefault(context: Context, widgetId: Int) = getWidgetWidth(context, widgetId) <  context.resources.getDimension(R.dimen.flipper_widget_default_size)
fun getWidgetTrackingSize(context: Context, widgetId: Int) = if (isWidgetFillerWidgetSmallerAlsDefault(context, widgetId)) {
    "S"
} else {
    "M"
}

private fun convertDpToPx(sp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, context.resources.displayMetrics)
