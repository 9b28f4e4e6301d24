package de.cyvevia.framework.webClient

import android.content.Context

/**
 * Decides for a link clicked in a web view whether it is opened elsewhere instead of in the web
 * view, and opens it there.
 */
interface IOverriddenUrlHandler {

    /**
     * @return true if the link was handled outside the web view, false if the web view loads it
     */
    fun shouldOverrideUrlLoading(context: Context, url: String): Boolean
}
