/*
 * Lowercases strings with the device's default locale and checks dark mode from the night bits of
 * uiMode.
 */
@file:JvmName("ExtensionsKt")

package de.cyvevia.framework.util

import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

fun String.toLowerCase() = lowercase(Locale.getDefault())

fun Resources.isDarkModeOn() = this.configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
