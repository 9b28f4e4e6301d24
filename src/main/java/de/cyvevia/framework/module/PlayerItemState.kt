/*
 * Mutable playback snapshot of one player item: it starts not playing, not ended and not
 * buffering, at duration and position 0 with volume 1.
 */
package de.cyvevia.framework.module

import de.cyvevia.framework.modules.media.IPlayerItemState

/**
 * Playback state of a player item; duration and position in ms.
 */
class PlayerItemState : IPlayerItemState {
    override var playing: Boolean = false
    override var ended: Boolean = false
    override var buffering: Boolean = false
    override var duration: Long = 0L
    override var position: Long = 0L
    override var volume: Float = 1f
}
