/*
 * Stands in for the widget host's side of AppWidgetManager under Robolectric, keeping enough state
 * for the widget tests to inspect. Full updates are passed to Robolectric's shadow and the last
 * one per widget is kept; null views are ignored. Partial updates are logged and reapplied onto
 * the widget's current view tree. Data-changed notices are logged per widget id together with the
 * collection view id.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The widget host's side of AppWidgetManager as the app uses it: clearing a widget with null views,
 * partial updates applied on the widget's current views, and data-changed notices recorded per
 * widget (Robolectric's own shadow lacks these).
 */
@Implements(AppWidgetManager::class)
class WidgetHostShadow : ShadowAppWidgetManager() {

    /** The last full RemoteViews each widget got. */
    val fullUpdates = mutableMapOf<Int, RemoteViews>()

    /** Widget id and RemoteViews of each partial update, in order. */
    val partialUpdates = mutableListOf<Pair<Int, RemoteViews>>()

    /** Widget id and collection view id of each data-changed notice, in order. */
    val dataChanged = mutableListOf<Pair<Int, Int>>()

    @Implementation
    override fun updateAppWidget(appWidgetIds: IntArray, views: RemoteViews?) {
        // Null views do nothing.
        if (views != null) super.updateAppWidget(appWidgetIds, views)
    }

    @Implementation
    override fun updateAppWidget(appWidgetId: Int, views: RemoteViews?) {
        // A null update leaves fullUpdates as it was.
        if (views == null) return
        super.updateAppWidget(appWidgetId, views)
        // Partial updates never replace this entry, so after a partial update it still shows the
        // last full views.
        fullUpdates[appWidgetId] = views
    }

    @Implementation
    fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
        partialUpdates += appWidgetId to views
        // Reapplying onto the view Robolectric holds for the widget means later reads see the
        // partial change.
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
    }

    @Implementation
    fun notifyAppWidgetViewDataChanged(appWidgetIds: IntArray, viewId: Int) {
        // Records one pair for each widget id in the notice.
        appWidgetIds.forEach { dataChanged += it to viewId }
    }
}
