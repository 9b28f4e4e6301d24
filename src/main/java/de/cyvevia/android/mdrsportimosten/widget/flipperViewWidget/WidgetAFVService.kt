/*
 * Binds the medium flipper widget's adapter: each request gets a new WidgetAFVRemoteViewFactory
 * with this service as its context.
 */
package de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget

import android.content.Intent
import android.widget.RemoteViewsService

class WidgetAFVService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent) : RemoteViewsFactory {
        return WidgetAFVRemoteViewFactory(this, intent)
    }
}
