/*
 * Builds the navigation action from the ticker screen to the web view. A private NavDirections
 * class holds the four arguments, and the companion factory is the only way to create it, because
 * both the outer constructor and the nested class are private.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.R

class LiveDetailFragmentDirections private constructor() {
  private data class ActionTickerFragmentToWebViewNavigation(
    val bundleArgUrl: String = "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
    val linkUntilSwitch: Int = 1,
    val title: String = "",
    val isOverlay: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tickerFragment_to_webViewNavigation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The URL goes under the dotted key bundle.arg.url rather than its property name, while the
      // other three keys equal their property names.
      result.putString("bundle.arg.url", this.bundleArgUrl)
      result.putInt("linkUntilSwitch", this.linkUntilSwitch)
      result.putString("title", this.title)
      result.putBoolean("isOverlay", this.isOverlay)
      return result
    }
  }

  companion object {
    fun actionTickerFragmentToWebViewNavigation(
      bundleArgUrl: String = "https://www.broadcaster.example/sport/ergebnisse/index.html?appVersion=true",
      linkUntilSwitch: Int = 1,
      title: String = "",
      isOverlay: Boolean = true
    ): NavDirections =
        ActionTickerFragmentToWebViewNavigation(bundleArgUrl, linkUntilSwitch, title, isOverlay)
  }
}
