/*
 * Marks itself as a mini player, and after the common init checks whether its item currently sits
 * in the floating player.
 */
package de.cyvevia.framework.presenter

import android.content.Context

/**
 * Audio controls shown in a list row or a screen (the small "mini" player).
 */
class InlineAudioPlayerItemViewPresenter(context: Context) : AAudioPlayerItemViewPresenter(context) {

    init {
        isMiniPlayer = true
    }

    override fun init() {
        super.init()
        checkIfItemIsInFloatingPlayer()
    }
}
