/*
 * Converts the screen's single argument to and from a Bundle under the key link. fromBundle treats
 * an absent key as the empty default but throws on a key that holds null, so a missing link and an
 * explicit null behave differently.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the bottom navigation screen: the in-app link the splash resolved, empty when the
 * app was started without one.
 */
data class BottomNavigationFragmentArgs(
  val link: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("link", this.link)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BottomNavigationFragmentArgs {
      bundle.classLoader = BottomNavigationFragmentArgs::class.java.classLoader
      val __link : String
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link") ?:
            throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
      } else {
        __link = ""
      }
      return BottomNavigationFragmentArgs(__link)
    }
  }
}
