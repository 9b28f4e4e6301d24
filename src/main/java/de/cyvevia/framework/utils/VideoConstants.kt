/*
 * A shared constant so all players hide their controls after the same delay.
 */
package de.cyvevia.framework.utils

object VideoConstants {
    /** How long player controls stay visible after the last interaction while playing, in ms. */
    const val CONTROL_FADE_OUT_DELAY: Long = 3000L
}
