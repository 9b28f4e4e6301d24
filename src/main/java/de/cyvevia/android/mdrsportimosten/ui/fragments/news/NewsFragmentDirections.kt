/*
 * Builds the two navigation actions that leave the news screen, one to a web view and one to a
 * push message screen. Callers use only the companion factory functions, which wrap their values
 * in private NavDirections classes. The navigation component then reads getActionId for the route
 * and getArguments for the Bundle.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.os.Bundle
import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.R

class NewsFragmentDirections private constructor() {
    /**
     * These defaults repeat the factory's own, so an action built with no arguments carries the
     * default URL, linkUntilSwitch 1, an empty title and isOverlay true.
     */
    private data class ActionNewsFragmentToWebViewNavigation(
    val bundleArgUrl: String =
        "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
    val linkUntilSwitch: Int = 1,
    val title: String = "",
    val isOverlay: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_newsFragment_to_webViewNavigation
        /**
         * Builds a new Bundle from the stored fields on every call, so changes to one returned
         * Bundle do not reach later calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("bundleArgUrl", this.bundleArgUrl)
            result.putInt("linkUntilSwitch", this.linkUntilSwitch)
            result.putString("title", this.title)
            result.putBoolean("isOverlay", this.isOverlay)
            return result
        }
    }

    /**
     * When no message is given, the empty string is stored and passed on as the message argument.
     */
    private data class ActionNewsFragmentToPushFragment(public val message: String = "") : NavDirections {
        override fun getActionId(): Int = R.id.action_newsFragment_to_pushFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("message", this.message)
            return result
        }
    }

    companion object {
        public fun actionNewsFragmentToWebViewNavigation(
        bundleArgUrl: String = "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
        linkUntilSwitch: Int = 1,
        title: String = "",
        isOverlay: Boolean = true
        ): NavDirections = ActionNewsFragmentToWebViewNavigation(bundleArgUrl, linkUntilSwitch, title, isOverlay)

        public fun actionNewsFragmentToPushFragment(message: String = ""): NavDirections =
                ActionNewsFragmentToPushFragment(message)
    }
}
