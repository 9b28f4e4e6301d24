/*
 * Binds the small flipper widget's adapter, handing each request a new
 * WidgetSmallAVFRemoteViewFactory with this service as its context.
 */
package de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget

import android.content.Intent
import android.widget.RemoteViewsService

class WidgetSmallAFVService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent) : RemoteViewsFactory {
        return WidgetSmallAVFRemoteViewFactory(this, intent)
    }
}
