/*
 * Implementations are notified through one method with no arguments or result.
 */
package de.cyvevia.framework.util

/**
 * Told when a player item seeks, e.g. to restart a progress bar's tracking.
 */
interface IOnSeekListener {
    fun onStartTrackingTouch()
}
