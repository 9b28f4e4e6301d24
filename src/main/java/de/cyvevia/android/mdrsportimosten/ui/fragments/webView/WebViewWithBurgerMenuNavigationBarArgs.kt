/*
 * Holds the typed navigation arguments for WebViewWithBurgerMenuNavigationBar: a URL, an int, a
 * title and an overlay flag, each with a default. toBundle and fromBundle use the same four keys,
 * so converting to a bundle and back gives an equal instance.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WebViewWithBurgerMenuNavigationBarArgs(
  val bundleArgUrl: String = "https://www.sports-results.example/sport/ergebnisse/index.html?appVersion=true",
  val linkUntilSwitch: Int = 1,
  val title: String = "",
  val isOverlay: Boolean = true
) : NavArgs {
    /**
     * Every field is written, including defaults. This means fromBundle never falls back on a
     * bundle from here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bundleArgUrl", this.bundleArgUrl)
        result.putInt("linkUntilSwitch", this.linkUntilSwitch)
        result.putString("title", this.title)
        result.putBoolean("isOverlay", this.isOverlay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewWithBurgerMenuNavigationBarArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(WebViewWithBurgerMenuNavigationBarArgs::class.java.classLoader)
            val __bundleArgUrl : String?
            if (bundle.containsKey("bundleArgUrl")) {
                __bundleArgUrl = bundle.getString("bundleArgUrl")
                if (__bundleArgUrl == null) {
                    throw IllegalArgumentException("Argument \"bundleArgUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bundleArgUrl = "https://www.sports-results.example/sport/ergebnisse/index.html?appVersion=true"
            }
            val __linkUntilSwitch : Int
            // A missing key gives 1. No range check is made on the value read.
            if (bundle.containsKey("linkUntilSwitch")) {
                __linkUntilSwitch = bundle.getInt("linkUntilSwitch")
            } else {
                __linkUntilSwitch = 1
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = ""
            }
            val __isOverlay : Boolean
            // A missing key gives true.
            if (bundle.containsKey("isOverlay")) {
                __isOverlay = bundle.getBoolean("isOverlay")
            } else {
                __isOverlay = true
            }
            // For example, a bundle holding only "title" = "Live" yields the default URL, 1,
            // "Live" and true.
            return WebViewWithBurgerMenuNavigationBarArgs(__bundleArgUrl, __linkUntilSwitch,
                    __title, __isOverlay)
        }
    }
}
