/*
 * Dismiss clears all items only when the attached player is a FloatingPlayer; otherwise the click
 * does nothing. Unlike the audio variant, it never sets isMiniPlayer.
 */
package de.cyvevia.framework.presenter

import android.content.Context
import de.cyvevia.framework.module.FloatingPlayer

/**
 * Video controls of the floating player. Dismissing empties the floating player; the item goes
 * back, paused, to the player it came from.
 */
class FloatingVideoPlayerItemViewPresenter(context: Context) : AVideoPlayerItemViewPresenter(context), IFloatingPlayerItemViewPresenter {

    override fun onDismissClicked() {
        (player as? FloatingPlayer)?.removeAllPlayerItems()
    }
}
