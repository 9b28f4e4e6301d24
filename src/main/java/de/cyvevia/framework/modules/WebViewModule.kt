/*
 * Writes two cookies into the app-wide CookieManager for the one host URL read from resources,
 * either with the given ids or emptied and expired, and then flushes the store.
 */
package de.cyvevia.framework.modules

import android.content.Context
import android.webkit.CookieManager
import de.cyvevia.framework.webview.R

/**
 * Hands the native trackers' ids to the web pages as cookies of the web host (string
 * webview_cookie_url), so page views in web views count for the same user; with tracking off the
 * cookies are expired.
 */
class WebViewModule : IWebViewModule {

    override fun updateCookies(context: Context, trackingEnabled: Boolean, ivwMultiIdentifier: String, atiUserId: String) {
        val url = context.getString(R.string.webview_cookie_url)
        val cookieManager = CookieManager.getInstance()
        if (trackingEnabled) {
            cookieManager.setCookie(url, "$COOKIE_IVW=$ivwMultiIdentifier; path=/")
            cookieManager.setCookie(url, "$COOKIE_ATI=$atiUserId; path=/")
        } else {
            // An empty value with Max-Age=0 deletes the cookie; path=/ has to match the path used
            // when setting it, or a separate cookie would be created instead.
            cookieManager.setCookie(url, "$COOKIE_IVW=; path=/; Max-Age=0")
            cookieManager.setCookie(url, "$COOKIE_ATI=; path=/; Max-Age=0")
        }
        // Writes the changed cookies to persistent storage at once instead of waiting for the next
        // automatic sync.
        cookieManager.flush()
    }

    companion object {
        private const val COOKIE_IVW = "ivw_multi_id"
        private const val COOKIE_ATI = "atuserid"
    }
}
