package de.cyvevia.framework.presenter

/**
 * Presenter of a player item in the floating player.
 */
interface IFloatingPlayerItemViewPresenter {
    /** Closes the floating player. */
    fun onDismissClicked()
}
