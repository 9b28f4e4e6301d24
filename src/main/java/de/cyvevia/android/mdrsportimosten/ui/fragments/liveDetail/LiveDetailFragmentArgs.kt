/*
 * Carries the ticker id, optional entry id and overlay flag as navigation arguments: toBundle
 * writes all three keys, and fromBundle reads them back, falling back to -1, null and false for
 * any key that is missing, so a round trip through an empty Bundle gives the default instance.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveDetailFragmentArgs(
  val tickerId: Int = -1,
  val entryId: String? = null,
  val isOverlay: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tickerId", this.tickerId)
    result.putString("entryId", this.entryId)
    result.putBoolean("isOverlay", this.isOverlay)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiveDetailFragmentArgs {
      bundle.classLoader = LiveDetailFragmentArgs::class.java.classLoader
      val __tickerId : Int
      if (bundle.containsKey("tickerId")) {
        __tickerId = bundle.getInt("tickerId")
      } else {
        __tickerId = -1
      }
      // A key that is present but holds null also gives null, the same as a missing key.
      val __entryId : String? = if (bundle.containsKey("entryId")) {
        bundle.getString("entryId")
      } else {
        null
      }
      val __isOverlay : Boolean
      if (bundle.containsKey("isOverlay")) {
        __isOverlay = bundle.getBoolean("isOverlay")
      } else {
        __isOverlay = false
      }
      return LiveDetailFragmentArgs(__tickerId, __entryId, __isOverlay)
    }
  }
}
