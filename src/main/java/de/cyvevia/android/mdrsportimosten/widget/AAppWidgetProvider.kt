/*
 * Base for app widget providers. It binds a collection view to a RemoteViewsService class, passing
 * the widget's tracking size as an extra. It also sets a click template that opens SplashActivity.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import de.cyvevia.android.mdrsportimosten.ui.activities.SplashActivity

abstract class AAppWidgetProvider : AppWidgetProvider() {
    companion object {
        /**
         * Broadcast action that WidgetWorker sends to trigger a widget update.
         */
        const val ACTION_AUTO_UPDATE = "AUTO_UPDATE"
    }

    protected fun setRemoteAdapter(
        context: Context,
        views: RemoteViews,
        listId: Int,
        serviceClass: Class<*>,
        widgetTrackingSize: String
    ) {
        views.setRemoteAdapter(
            listId,
            createServiceIntent(
                context,
                serviceClass,
                widgetTrackingSize
            )
        )

        // Each row's fill-in intent merges its extras into this template. Request code 0 with
        // FLAG_UPDATE_CURRENT makes every widget share one PendingIntent.
        views.setPendingIntentTemplate(
            listId,
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, SplashActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }


    private fun createServiceIntent(
        context: Context,
        serviceClass: Class<*>,
        widgetTrackingSize: String
    ) : Intent {
        return Intent(
            context,
            serviceClass
        ).also {
            it.putExtra(
                WIDGET_TRACKING_TYPE,
                widgetTrackingSize
            )
        }
    }
}
