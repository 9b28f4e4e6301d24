package de.cyvevia.android.mdrsportimosten.widget.listViewWidget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * The [RemoteViewsService] class for the list view widget
 */
class WidgetLVService : RemoteViewsService() {
    /**
     * Each bind request gets a fresh factory built from the caller's intent.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = WidgetLVRemoteViewFactory(this, intent)
}
