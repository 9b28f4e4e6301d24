/*
 * Background work that asks both widget providers to refresh. It sends ACTION_AUTO_UPDATE
 * broadcasts explicitly addressed to the flipper and list widget classes.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import de.cyvevia.android.mdrsportimosten.widget.AAppWidgetProvider.Companion.ACTION_AUTO_UPDATE
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetAdapterFlipperView
import de.cyvevia.android.mdrsportimosten.widget.listViewWidget.WidgetListView

class WidgetWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Reports success after sending, so the work is never retried, whatever the receivers do.
     */
    override fun doWork(): Result {

        // An explicit component intent is delivered only to the named provider class.
        val flipperUpdateIntent = Intent(context, WidgetAdapterFlipperView::class.java)
        flipperUpdateIntent.action = ACTION_AUTO_UPDATE
        context.sendBroadcast(flipperUpdateIntent)

        val listUpdateIntent = Intent(context, WidgetListView::class.java)
        listUpdateIntent.action = ACTION_AUTO_UPDATE
        context.sendBroadcast(listUpdateIntent)

        return Result.success()
    }
}
