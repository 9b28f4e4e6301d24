/*
 * Navigation action from the web view with navigation bar to the live detail screen, passing a
 * ticker id in the bundle; the companion factory is the only way to build it outside this class.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.os.Bundle
import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.R

class WebViewWithBurgerMenuNavigationBarDirections private constructor() {
  private data class ActionWebViewFragment2ToLiveDetailFragment(
    val tickerId: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_webViewFragment2_to_liveDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This is -1 when the caller gives no ticker id.
      result.putInt("tickerId", this.tickerId)
      return result
    }
  }

  companion object {
    /**
     * Opens the live detail of the match a link in the page pointed at.
     */
    fun actionWebViewFragment2ToLiveDetailFragment(tickerId: Int = -1): NavDirections =
        ActionWebViewFragment2ToLiveDetailFragment(tickerId)
  }
}
