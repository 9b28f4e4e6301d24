/*
 * Builds the navigation action from the live fragment to the ticker destination: the companion
 * factory wraps both arguments in a private NavDirections whose Bundle carries them, with -1 and
 * "-1" as defaults.
 */
package de.cyvevia.android.mdrsportimosten

import android.os.Bundle
import androidx.navigation.NavDirections

class NavLiveDirections private constructor() {
  private data class ActionLiveFragmentToNavTicker(
    val tickerId: Int = -1,
    val entryId: String? = "-1"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_liveFragment_to_nav_ticker

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tickerId", this.tickerId)
      result.putString("entryId", this.entryId)
      return result
    }
  }

  companion object {
    fun actionLiveFragmentToNavTicker(tickerId: Int = -1, entryId: String? = "-1"): NavDirections =
        ActionLiveFragmentToNavTicker(tickerId, entryId)
  }
}
