package de.cyvevia.framework.presenter

/**
 * Presenter of a player item in the fullscreen player.
 */
interface IFullscreenPlayerItemViewPresenter {
    /** Leaves the fullscreen player. */
    fun onDismissClicked()
}
