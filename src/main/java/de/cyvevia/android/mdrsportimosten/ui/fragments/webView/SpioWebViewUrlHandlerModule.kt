/*
 * Adds LiveDetailUrlHandler to the base module's web view URL handlers when the module is
 * constructed.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.content.Context

import de.cyvevia.framework.urlHandler.WebViewUrlHandlerModule

class SpioWebViewUrlHandlerModule(context: Context) : WebViewUrlHandlerModule(context) {

    init {
        handles.add(LiveDetailUrlHandler())
    }
}
