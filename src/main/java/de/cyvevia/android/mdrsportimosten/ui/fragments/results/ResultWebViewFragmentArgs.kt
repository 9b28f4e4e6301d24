/*
 * Holds the results screen's navigation arguments, which are the page url, linkUntilSwitch and
 * isOverlay, each with a default, and maps them to and from a Bundle. The url is stored under
 * "bundle.arg.url" rather than under its property name.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.results

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultWebViewFragmentArgs(
  val bundleArgUrl: String = "https://www.sport-broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
  val linkUntilSwitch: Int = 1,
  val isOverlay: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bundle.arg.url", this.bundleArgUrl)
    result.putInt("linkUntilSwitch", this.linkUntilSwitch)
    result.putBoolean("isOverlay", this.isOverlay)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultWebViewFragmentArgs {
      bundle.classLoader = ResultWebViewFragmentArgs::class.java.classLoader
      val __bundleArgUrl : String
      // A missing url key gives the default results page URL, but a key stored with a null value
      // throws instead of falling back.
      if (bundle.containsKey("bundle.arg.url")) {
        __bundleArgUrl = bundle.getString("bundle.arg.url") ?:
            throw IllegalArgumentException("Argument \"bundle.arg.url\" is marked as non-null but was passed a null value.")
      } else {
        __bundleArgUrl = "https://www.sport-broadcaster.example/sport/ergebnisse/index.html?appVersion=true"
      }
      val __linkUntilSwitch : Int
      // The int and boolean are read only when their keys exist, because getInt and getBoolean
      // would return 0 and false for missing keys instead of the defaults 1 and true.
      if (bundle.containsKey("linkUntilSwitch")) {
        __linkUntilSwitch = bundle.getInt("linkUntilSwitch")
      } else {
        __linkUntilSwitch = 1
      }
      val __isOverlay : Boolean
      if (bundle.containsKey("isOverlay")) {
        __isOverlay = bundle.getBoolean("isOverlay")
      } else {
        __isOverlay = true
      }
      return ResultWebViewFragmentArgs(__bundleArgUrl, __linkUntilSwitch, __isOverlay)
    }
  }
}
