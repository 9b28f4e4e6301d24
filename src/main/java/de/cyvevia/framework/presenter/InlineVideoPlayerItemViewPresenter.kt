/*
 * After the common init, it also checks whether its item currently sits in the floating player.
 */
package de.cyvevia.framework.presenter

import android.content.Context

/**
 * Video controls shown in a list row or a screen.
 */
class InlineVideoPlayerItemViewPresenter(context: Context) : AVideoPlayerItemViewPresenter(context) {

    override fun init() {
        super.init()
        checkIfItemIsInFloatingPlayer()
    }
}
