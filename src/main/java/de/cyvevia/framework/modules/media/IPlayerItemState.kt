/*
 * All fields are writable; for example, updateProgress sets duration and position from the player.
 */
package de.cyvevia.framework.modules.media

/**
 * Playback state of a player item; duration and position in ms.
 */
interface IPlayerItemState {
    var playing: Boolean
    var ended: Boolean
    var buffering: Boolean
    var duration: Long
    var position: Long
    var volume: Float
}
