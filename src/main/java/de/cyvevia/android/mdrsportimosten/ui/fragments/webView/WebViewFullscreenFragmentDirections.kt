/*
 * Supplies the navigation action from the fullscreen web view screen to its second-level screen.
 * Callers use the companion factory. The factory wraps the defaulted url, link count,
 * first-destination flag and title in a private value object, whose getArguments copies them into
 * a new Bundle under fixed keys for the target screen to read.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.os.Bundle
import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.R

class WebViewFullscreenFragmentDirections private constructor() {
  private data class ActionWebViewFullscreenFragmentToWebViewFullscreenFragmentSecondLevel(
    val bundleArgUrl: String = "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
    val linkUntilSwitch: Int = 0,
    val firstDest: Boolean = false,
    val title: String = ""
  ) : NavDirections {
    override fun getActionId() = R.id.action_webViewFullscreenFragment_to_webViewFullscreenFragmentSecondLevel

    /**
     * A fresh Bundle is built on each call. The keys must match what the destination reads, and
     * the url goes under "bundle.arg.url", not under its property name.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("bundle.arg.url", this.bundleArgUrl)
      result.putInt("linkUntilSwitch", this.linkUntilSwitch)
      result.putBoolean("firstDest", this.firstDest)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionWebViewFullscreenFragmentToWebViewFullscreenFragmentSecondLevel(
      bundleArgUrl: String = "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
      linkUntilSwitch: Int = 0,
      firstDest: Boolean = false,
      title: String = ""
    ): NavDirections =
        ActionWebViewFullscreenFragmentToWebViewFullscreenFragmentSecondLevel(bundleArgUrl,
        linkUntilSwitch, firstDest, title)
  }
}
