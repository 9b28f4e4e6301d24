/*
 * Lists the player kinds passed to ITracker.trackPlayerEvent.
 */
package de.cyvevia.framework.tracking

/**
 * Which kind of player reported a player event.
 */
enum class PlayerSource {
    INLINE, FLOATING, FULLSCREEN
}
