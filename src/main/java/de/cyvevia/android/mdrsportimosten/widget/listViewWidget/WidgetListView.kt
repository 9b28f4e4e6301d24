package de.cyvevia.android.mdrsportimosten.widget.listViewWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.widget.AAppWidgetProvider
import de.cyvevia.android.mdrsportimosten.widget.WidgetWorker
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetAdapterFlipperView
import java.util.concurrent.TimeUnit

/**
 * Widget that shows a list of [WidgetItemModel] items.
 *
 * It extends [AAppWidgetProvider] which will in turn extend [AppWidgetProvider].
 * For more information about the BroadcastReceiver lifecycle, see the official Android docs:
 * https://developer.android.com/reference/android/appwidget/AppWidgetProvider
 */
class WidgetListView : AAppWidgetProvider() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        context?.let {
            // Only the custom AUTO_UPDATE broadcast triggers a refresh; every other action is left
            // to the base class. The refresh reaches every instance of this provider and re-runs
            // the factory's onDataSetChanged.
            if (intent?.action == "AUTO_UPDATE") {
                val appWidgetManager = AppWidgetManager.getInstance(it)
                val componentName = ComponentName(it.packageName, javaClass.name)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { widgetId ->
            // Get the layout for the App Widget and attach the list adapter
            val views = RemoteViews(context.packageName, R.layout.widget_list_view)

            // The "L" tag is passed to the base helper to tell this widget's adapter apart from
            // other widget types.
            setRemoteAdapter(context, views, R.id.widget_list, WidgetLVService::class.java, "L")

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    override fun onEnabled(context: Context) {
        // Register WorkRequest with the system
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // Time of automatic widget update checks: every 15 minutes - Android does not guarantee exactness
        val widgetRefreshRequest = PeriodicWorkRequest.Builder(WidgetWorker::class.java, 15, TimeUnit.MINUTES).setConstraints(constraints).build()

        // KEEP leaves an already enqueued request under this name untouched, so adding further
        // instances does not restart the 15-minute schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("Widget work", ExistingPeriodicWorkPolicy.KEEP, widgetRefreshRequest)
    }

    override fun onDisabled(context: Context) {
        // All the widget instances have been removed - stop the scheduler's work
        val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context.packageName, WidgetAdapterFlipperView::class.java.name))

        // This checks instances of the flipper widget, not of this one. Work is cancelled only
        // when none of those remain.
        if (widgetIds.isEmpty())
            // cancelAllWork stops every WorkManager request in the app, not only the widget
            // refresh.
            WorkManager.getInstance(context).cancelAllWork()
    }
}
