/*
 * Holds the four navigation arguments of WebViewFullscreenFragment and converts them to and from a
 * Bundle. toBundle writes each field under its key. fromBundle reads each key back, using the same
 * defaults as the constructor when a key is absent.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * These defaults are repeated literally in fromBundle, so changing one needs the other changed
 * too, or an omitted argument and a missing key would differ.
 */
data class WebViewFullscreenFragmentArgs(
        val bundleArgUrl: String = "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
        val linkUntilSwitch: Int = 0,
        val firstDest: Boolean = false,
        val title: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The url is stored under bundle.arg.url rather than its property name, and fromBundle
        // reads the same key.
        result.putString("bundle.arg.url", this.bundleArgUrl)
        result.putInt("linkUntilSwitch", this.linkUntilSwitch)
        result.putBoolean("firstDest", this.firstDest)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFullscreenFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = WebViewFullscreenFragmentArgs::class.java.classLoader
            val __bundleArgUrl : String
            // containsKey separates an absent key, which takes the default, from a key present
            // with a null value, which throws.
            if (bundle.containsKey("bundle.arg.url")) {
                __bundleArgUrl = bundle.getString("bundle.arg.url") ?: throw IllegalArgumentException("Argument \"bundle.arg.url\" is marked as non-null but was passed a null value.")
            } else {
                __bundleArgUrl = "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true"
            }
            val __linkUntilSwitch : Int
            if (bundle.containsKey("linkUntilSwitch")) {
                // An absent int key falls back to 0, matching the constructor default.
                __linkUntilSwitch = bundle.getInt("linkUntilSwitch")
            } else {
                __linkUntilSwitch = 0
            }
            val __firstDest : Boolean
            if (bundle.containsKey("firstDest")) {
                __firstDest = bundle.getBoolean("firstDest")
            } else {
                __firstDest = false
            }
            val __title : String
            if (bundle.containsKey("title")) {
                // As with the url, a present but null title is rejected rather than replaced by
                // the empty default.
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = ""
            }
            // For example, a bundle holding only title "Ergebnisse" yields the default url, 0,
            // false and "Ergebnisse".
            return WebViewFullscreenFragmentArgs(__bundleArgUrl, __linkUntilSwitch, __firstDest, __title)
        }
    }
}
