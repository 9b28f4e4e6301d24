/*
 * Helpers for screen-reader users: they detect spoken feedback and turn a count of seconds into
 * words to be read aloud.
 */
package de.cyvevia.framework.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

/** Whether a spoken-feedback service (e.g. TalkBack) is on. */
fun Context.isSpokenFeedbackEnabled(): Boolean {
    // A missing accessibility manager counts as no spoken feedback.
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled &&
        manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
}

/** Seconds read out as German words, e.g. 125 → "2 Minuten 5 Sekunden". */
fun Long.formatSecondsForAccessibility(): String {
    val minutes = this / 60
    val seconds = this % 60
    val minutePart = if (minutes == 1L) "1 Minute" else "$minutes Minuten"
    val secondPart = if (seconds == 1L) "1 Sekunde" else "$seconds Sekunden"
    // Minutes are left out below 60 seconds, e.g. 45 gives "45 Sekunden"; 60 gives "1 Minute 0
    // Sekunden".
    return if (minutes > 0) "$minutePart $secondPart" else secondPart
}
