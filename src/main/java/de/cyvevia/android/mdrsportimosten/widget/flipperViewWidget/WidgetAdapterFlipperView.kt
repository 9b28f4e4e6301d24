/*
 * Drives a home-screen widget whose flipper pages through items served by one of two
 * RemoteViewsServices, chosen by widget size. onUpdate and onAppWidgetOptionsChanged both build an
 * UPDATE_DATA_PROVIDER intent per widget carrying its size code; onUpdate feeds it straight into
 * onReceive, while an options change sends it as a broadcast. That branch binds the adapter and
 * wires the next, previous and refresh buttons to broadcasts aimed back at this class, which
 * onReceive then handles by stepping the flipper or reloading data. onEnabled schedules a periodic
 * network-bound worker, and onDisabled cancels all work once no list view widgets remain.
 */
package de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.widget.AAppWidgetProvider
import de.cyvevia.android.mdrsportimosten.widget.getWidgetTrackingSize
import de.cyvevia.android.mdrsportimosten.widget.WidgetWorker
import de.cyvevia.android.mdrsportimosten.widget.listViewWidget.WidgetListView

import java.util.concurrent.TimeUnit

class WidgetAdapterFlipperView : AAppWidgetProvider() {

    /**
     * Action and extra keys handled in onReceive: the button intents carry the first three, while
     * onUpdate and onAppWidgetOptionsChanged send UPDATE_DATA_PROVIDER with the size and id
     * extras.
     */
    companion object {
        const val NEXT_ACTION = "apdapterviewflipperwidget.NEXT"
        const val PREVIOUS_ACTION = "apdapterviewflipperwidget.PREVIOUS"
        const val REFRESH_ACTION = "apdapterviewflipperwidget.REFRESH"
        const val WIDGET_SIZE_ARG = "widget.size.arg"
        const val UPDATE_DATA_PROVIDER = "update.data.provider"
    }

    private enum class WidgetAFVSize(val value: Int) {
        SMALL(0),
        BIG(1)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val appWidgetManager = AppWidgetManager.getInstance(context)

        when(intent.action) {

            // The new RemoteViews holds only the showNext step, and partiallyUpdateAppWidget
            // merges it into the widget's current views, so the adapter binding and click intents
            // set earlier stay in place.
            NEXT_ACTION -> {
                val rv = RemoteViews(context.packageName, R.layout.widget_adapter_flipper_view)

                if (action == NEXT_ACTION)
                    rv.showNext(R.id.widget_flipper_adap)
                else
                    rv.showPrevious(R.id.widget_flipper_adap)

                // The id is the extra that getPendingSelfIntent stores on each button's intent.
                val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, rv)
            }

            // Same partial update as the next branch, here ending in showPrevious.
            PREVIOUS_ACTION -> {
                val rv = RemoteViews(context.packageName, R.layout.widget_adapter_flipper_view)

                if (action == NEXT_ACTION)
                    rv.showNext(R.id.widget_flipper_adap)
                else
                    rv.showPrevious(R.id.widget_flipper_adap)

                val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, rv)
            }

            REFRESH_ACTION -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // Reloads every instance of this provider, not only the tapped one; each bound
                // factory's onDataSetChanged then runs fetchData(true).
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetAdapterFlipperView::class.java)), R.id.widget_flipper_adap)
            }

            UPDATE_DATA_PROVIDER -> {

                // A missing id array returns at once, which also skips the super.onReceive call at
                // the end.
                val widgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: return
                // Any size other than "M" picks the small service; a missing one reads as "M".
                val widgetSize = intent.getStringExtra(WIDGET_SIZE_ARG) ?: "M"

                appWidgetManager.updateAppWidget(widgetIds, null)
                // One RemoteViews object is reused for every id in the loop below; both callers in
                // this class pass a single id.
                val remoteViews = RemoteViews(context.packageName, R.layout.widget_adapter_flipper_view)

                if (widgetSize == "M")
                    setRemoteAdapter(context, remoteViews, R.id.widget_flipper_adap, WidgetAFVService::class.java, "M")
                else
                    setRemoteAdapter(context, remoteViews, R.id.widget_flipper_adap, WidgetSmallAFVService::class.java, "S")

                //Attach the next/previous/refresh click intents for each widget
                for (widgetId in widgetIds) {
                    remoteViews.setOnClickPendingIntent(
                        R.id.nextViewAdap,
                        getPendingSelfIntent(context, NEXT_ACTION, widgetId)
                    )
                    remoteViews.setOnClickPendingIntent(
                        R.id.previousView,
                        getPendingSelfIntent(context, PREVIOUS_ACTION, widgetId)
                    )
                    remoteViews.setOnClickPendingIntent(
                        R.id.update,
                        getPendingSelfIntent(context, REFRESH_ACTION, widgetId)
                    )
                    // A full update per widget, replacing its views with the adapter binding and
                    // the three click handlers just set.
                    appWidgetManager.updateAppWidget(widgetId, remoteViews)
                }
            }

            "AUTO_UPDATE" -> {
                // Reloads data for every instance of the provider found by package and runtime
                // class name, the same effect as the refresh button.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(ComponentName(context.packageName, javaClass.name)), R.id.widget_flipper_adap)
            }
        }

        // Runs after each custom branch too, so the base class also sees these intents.
        super.onReceive(context, intent)
    }

    /**
     * Targets this provider's own runtime class with the given action and widget id. For widget 7,
     * the next, previous and refresh intents all use request code 7 but remain separate
     * PendingIntents because their actions differ.
     */
    private fun getPendingSelfIntent(context: Context, action: String, appWidgetId : Int): PendingIntent {
        val intent = Intent(context, javaClass)
        intent.action = action
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The widget id is the request code: intents that differ only in extras would otherwise
        // share one PendingIntent, and the latest widget id would replace earlier ones.
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Calls onReceive directly for each id, so the binding happens synchronously within this call,
     * with each widget's own size.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds.forEach { appWidgetId ->
            val intent = Intent(context, WidgetAdapterFlipperView::class.java)
            intent.putExtra(WIDGET_SIZE_ARG, getWidgetTrackingSize(context, appWidgetId))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
            intent.action = UPDATE_DATA_PROVIDER
            onReceive(context, intent)
        }
    }

    override fun onEnabled(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // WorkManager does not run periodic work more often than every 15 minutes, and the job
        // only runs while a network connection is available.
        val savingDataRequest = PeriodicWorkRequestBuilder<WidgetWorker>(15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        // KEEP leaves an already scheduled job under this unique name untouched instead of
        // restarting its period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("Widget work", ExistingPeriodicWorkPolicy.KEEP, savingDataRequest)
    }

    /**
     * Runs once the last instance of this provider is removed; cancelAllWork cancels every
     * WorkManager job of the app, not only the widget job.
     */
    override fun onDisabled(context: Context) {

        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context.packageName, WidgetListView::class.java.name))

        if (appWidgetIds.isEmpty())
            //No list view widgets left either, so stop the background work
            WorkManager.getInstance(context).cancelAllWork()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // The parameters are nullable here, so the rebind below runs only when all three are
        // present.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (newOptions == null || context == null || appWidgetManager == null) return
        val widgetSize = getWidgetTrackingSize(context, appWidgetId)

        val intent = Intent(context, WidgetAdapterFlipperView::class.java)
        intent.putExtra(WIDGET_SIZE_ARG, widgetSize)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        intent.action = UPDATE_DATA_PROVIDER
        // Unlike onUpdate, this sends a real broadcast, so the rebind happens in a later
        // onReceive; a resize can switch the widget between the two services.
        context.sendBroadcast(intent)
    }
}
