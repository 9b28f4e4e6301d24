/*
 * Lists the player events that ITracker.trackPlayerEvent receives.
 */
package de.cyvevia.framework.tracking

/**
 * What happened in a player.
 */
enum class PlayerEventType {
    PLAY, PAUSE, RESUME, STOP, SEEK, COMPLETE, ERROR
}
