/*
 * Keeps the message for the view to read; onCloseClicked passes the click straight on to
 * IViewInteraction.onClose, and the presenter holds no other state.
 */
package de.cyvevia.framework.presenter

import de.appsfactory.mvplib.presenter.MVPPresenter

/**
 * Shows the message of a web push that could not be opened; the close button ends the screen.
 */
class WebPushErrorActivityPresenter(
    private val viewInteraction: IViewInteraction,
    val message: String
) : MVPPresenter() {

    fun onCloseClicked() {
        viewInteraction.onClose()
    }

    interface IViewInteraction {
        fun onClose()
    }
}
