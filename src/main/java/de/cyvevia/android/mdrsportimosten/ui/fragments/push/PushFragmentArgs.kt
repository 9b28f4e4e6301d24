/*
 * Holds the push screen's single message argument and converts it to and from a Bundle under the
 * key "message", with an empty string as the default.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.push

import android.os.Bundle
import androidx.navigation.NavArgs

data class PushFragmentArgs(
  val message: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("message", this.message)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PushFragmentArgs {
      bundle.classLoader = PushFragmentArgs::class.java.classLoader
      val __message : String
      // A missing key falls back to the empty default, but a key that is present with a null value
      // throws instead.
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message") ?:
            throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
      } else {
        __message = ""
      }
      return PushFragmentArgs(__message)
    }
  }
}
