/*
 * Navigation actions leading from the subscription screen to the ticker, the news screen and the
 * web view. Each action is a private data class whose fields become bundle arguments under the
 * action's resource id. Outside this class, the companion's factory functions are the only way to
 * create them, and their defaults match the data classes' defaults. A NavController navigates with
 * the NavDirections they return.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions

import android.os.Bundle
import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.R

class SubscriptionFragmentDirections private constructor() {
  /**
   * Defaults of -1 and "-1" mark the ticker and entry as unset for the receiving destination.
   */
  private data class ActionSubscriptionFragment2ToNavTicker(
    val tickerId: Int = -1,
    val entryId: String = "-1",
    val isOverlay: Boolean = false
  ) : NavDirections {
    /**
     * The action id ties these arguments to the navigation graph's action from the subscription
     * screen to the ticker.
     */
    override fun getActionId(): Int = R.id.action_subscriptionFragment2_to_nav_ticker

    /**
     * @return this action's arguments as a [Bundle][android.os.Bundle] that can be used to navigate
     * with this action.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      // The bundle keys are tickerId, entryId and isOverlay, so the destination's argument names
      // must match them.
      val result = Bundle()
      result.putInt("tickerId", this.tickerId)
      result.putString("entryId", this.entryId)
      result.putBoolean("isOverlay", this.isOverlay)
      return result
    }
  }

  /**
   * The keys are the news destination's arguments (NewsFragmentArgs), in its order.
   */
  private data class ActionSubscriptionFragment2ToNewsFragment(
    val id: Int = -1,
    val title: String? = null,
    val backgroundColor: Int = -1,
    val type: String = "team",
    val extraTrackingParam: String? = null,
    val extraTrackingName: String? = null,
    val isPrimaryDestination: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_subscriptionFragment2_to_newsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      // A null title or tracking value is put as a null string, so the receiver finds the key
      // present with a null value rather than missing.
      result.putString("title", this.title)
      result.putInt("backgroundColor", this.backgroundColor)
      result.putString("type", this.type)
      result.putString("extraTrackingParam", this.extraTrackingParam)
      result.putString("extraTrackingName", this.extraTrackingName)
      // The factory defaults this to true, so it is sent as true unless a caller passes false.
      result.putBoolean("isPrimaryDestination", this.isPrimaryDestination)
      return result
    }
  }

  /**
   * The keys are the arguments of the web view with navigation bar.
   */
  private data class ActionSubscriptionFragment2ToWebViewFragment2(
    val bundleArgUrl: String = "https://www.sports-results.example/sport/ergebnisse/index.html?appVersion=true",
    val linkUntilSwitch: Int = 1,
    val title: String = "",
    val isOverlay: Boolean = true
  ) : NavDirections {
    /**
     * Unlike the ticker action, isOverlay defaults to true here, and linkUntilSwitch defaults to
     * 1.
     */
    override fun getActionId(): Int = R.id.action_subscriptionFragment2_to_webViewFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The default URL is a fixed results page, used when a caller passes none.
      result.putString("bundleArgUrl", this.bundleArgUrl)
      result.putInt("linkUntilSwitch", this.linkUntilSwitch)
      result.putString("title", this.title)
      result.putBoolean("isOverlay", this.isOverlay)
      return result
    }
  }

  companion object {
    /**
     * Only the NavDirections interface is exposed; the data class itself stays private.
     */
    fun actionSubscriptionFragment2ToNavTicker(
      tickerId: Int = -1,
      entryId: String = "-1",
      isOverlay: Boolean = false
    ): NavDirections = ActionSubscriptionFragment2ToNavTicker(tickerId, entryId, isOverlay)

    /**
     * Called with no arguments, this sends id -1, a null title and the type "team".
     */
    fun actionSubscriptionFragment2ToNewsFragment(
      id: Int = -1,
      title: String? = null,
      backgroundColor: Int = -1,
      type: String = "team",
      extraTrackingParam: String? = null,
      extraTrackingName: String? = null,
      isPrimaryDestination: Boolean = true
    ): NavDirections = ActionSubscriptionFragment2ToNewsFragment(id, title, backgroundColor, type,
        extraTrackingParam, extraTrackingName, isPrimaryDestination)

    /**
     * Passing only a title keeps the default results URL and opens it as an overlay.
     */
    fun actionSubscriptionFragment2ToWebViewFragment2(
      bundleArgUrl: String = "https://www.sports-results.example/sport/ergebnisse/index.html?appVersion=true",
      linkUntilSwitch: Int = 1,
      title: String = "",
      isOverlay: Boolean = true
    ): NavDirections = ActionSubscriptionFragment2ToWebViewFragment2(bundleArgUrl, linkUntilSwitch, title, isOverlay)
  }
}
