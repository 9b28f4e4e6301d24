/*
 * One callback, set through IMediaModule.setFullscreenListener, that receives the item to show.
 */
package de.cyvevia.framework.modules.media

/**
 * Shows the fullscreen player screen when an item moves to the fullscreen player (type 1).
 */
interface IFullscreenListener {
    fun startFullscreenActivity(playerItem: IPlayerItem)
}
