/*
 * Decides for each link a web view is about to load whether it stays in the view, goes to a
 * registered url handler or opens in another app. shouldOverrideUrlLoading returns true when it
 * took the link away from the web view.
 */
package de.cyvevia.framework.webClient

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.urlHandler.WebViewUrlHandlerModule

/**
 * Links the url handler module knows (mail, WhatsApp, share, app links) go to their handler. Web
 * links stay in the web view unless the config's white list leaves them out or its black list
 * names them; those, and links of other schemes (tel:, market:, …), open in another app.
 *
 * @param id     identifies the web view the handler serves (in the log)
 * @param config the current config, null while none is loaded (then every web link stays)
 */
class DefaultOverriddenUrlHandler(
    private val id: Int,
    private val config: IConfig?,
    private val urlHandlerModule: WebViewUrlHandlerModule
) : IOverriddenUrlHandler {

    override fun shouldOverrideUrlLoading(context: Context, url: String): Boolean {
        // Registered handlers come first, before any scheme check.
        urlHandlerModule.findHandler(url)?.let {
            Log.d(TAG, "web view $id: $url handled by ${it.javaClass.simpleName}")
            it.handleUrl(url)
            return true
        }
        val uri = Uri.parse(url)
        // A url without a scheme stays in the web view.
        val scheme = uri.scheme?.lowercase() ?: return false
        if ((scheme == SCHEME_HTTP || scheme == SCHEME_HTTPS) && isInternal(url)) {
            return false
        }
        Log.d(TAG, "web view $id: opening $url outside the app")
        return openExternally(context, uri)
    }

    private fun isInternal(url: String): Boolean {
        // Without a config everything counts as internal. With one, a missing white list allows
        // all, and a black list match always wins.
        val whiteList = (config ?: return true).whiteList
        val blackList = config.blackList
        val blackListed = blackList != null &&
                (blackList.urls?.contains(url) == true || blackList.regularExpressions?.any { Regex(it).matches(url) } == true)
        // Urls must be equal to a list entry, and regular expressions must match the whole url, so
        // a pattern for a host must also cover the path.
        val whiteListed = whiteList == null || whiteList.urls?.contains(url) == true ||
                whiteList.regularExpressions?.any { Regex(it).matches(url) } == true
        return whiteListed && !blackListed
    }

    private fun openExternally(context: Context, uri: Uri): Boolean {
        // NEW_TASK lets the start work even when the context is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "web view $id: no app for $uri", e)
            // Returning false when no app takes the link leaves it to the web view to load.
            false
        }
    }

    companion object {
        private const val TAG = "OverriddenUrlHandler"
        private const val SCHEME_HTTP = "http"
        private const val SCHEME_HTTPS = "https"
    }
}
