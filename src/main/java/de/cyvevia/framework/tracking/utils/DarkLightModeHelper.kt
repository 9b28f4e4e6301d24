/*
 * Labels the current UI mode as "Dark" or "Light". The label is fixed once, when the helper is
 * built.
 */
package de.cyvevia.framework.tracking.utils

import android.content.Context
import de.cyvevia.framework.util.isDarkModeOn

class DarkLightModeHelper(private val context: Context) {

    val mode: String = if (context.resources.isDarkModeOn()) "Dark" else "Light"

}
