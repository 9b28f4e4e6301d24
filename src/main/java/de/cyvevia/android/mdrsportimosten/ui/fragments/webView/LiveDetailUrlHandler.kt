/*
 * Handles web view links whose scheme is mdrframework and host is sportsMatch, and opens the match
 * ticker for the id in the link. canHandleUrl checks only scheme and host. handleUrl then parses
 * the last path segment and sends the id to the LiveDetailUrlActions subject, or falls back to app
 * navigation.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.net.Uri

import de.cyvevia.android.mdrsportimosten.modules.NavigationModule
import de.cyvevia.framework.urlHandler.IWebViewUrlHandler

import org.koin.java.KoinJavaComponent.inject

class LiveDetailUrlHandler : IWebViewUrlHandler {

    override val uriScheme: String = "mdrframework"
    override val uriHost: String = "sportsMatch"

    private val navigationModule: NavigationModule by inject(NavigationModule::class.java)
    private val liveDetailUrlActions: LiveDetailUrlActions by inject(LiveDetailUrlActions::class.java)

    override fun canHandleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // Path and query are not checked here, so a bad id only shows up in handleUrl.
        return ((uri.scheme == uriScheme) && (uri.host == uriHost))
    }

    override fun handleUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val tickerId = Integer.parseInt(uri.lastPathSegment ?: throw NumberFormatException())

            // Without a subscriber the ticker is opened via regular navigation
            if (liveDetailUrlActions.navigateToLiveDetailAction.hasObservers()) {
                liveDetailUrlActions.navigateToLiveDetailAction(tickerId)
            } else {
                // Fallback route: /ticker with the segment tickerId=<id> appended.
                navigationModule.navigateTo(Uri.parse("/ticker").buildUpon()
                        .appendPath("tickerId=$tickerId").build())
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
