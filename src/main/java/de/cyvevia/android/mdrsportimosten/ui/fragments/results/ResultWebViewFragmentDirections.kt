package de.cyvevia.android.mdrsportimosten.ui.fragments.results

import android.os.Bundle
import androidx.navigation.NavDirections
import de.cyvevia.android.mdrsportimosten.R

class ResultWebViewFragmentDirections private constructor() {
  /**
   * Defaults of -1 and "-1" mark the ticker and entry as unset for the receiving destination.
   */
  private data class ActionSubscriptionFragment2ToNavTicker(
    val tickerId: Int = -1,
    val entryId: String = "-1",
    val isOverlay: Boolean = false
  ) : NavDirections {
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

  companion object {
    /**
     * Only the NavDirections interface is exposed; the data class itself stays private.
     */
    fun actionSubscriptionFragment2ToNavTicker(
      tickerId: Int = -1,
      entryId: String = "-1",
      isOverlay: Boolean = false
    ): NavDirections = ActionSubscriptionFragment2ToNavTicker(tickerId, entryId, isOverlay)
  }
}
