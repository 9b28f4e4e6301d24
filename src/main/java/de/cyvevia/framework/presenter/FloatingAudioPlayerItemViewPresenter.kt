/*
 * Marks itself as a mini player at construction. On dismiss, it clears all items only when the
 * attached player is a FloatingPlayer; with any other player, the click does nothing.
 */
package de.cyvevia.framework.presenter

import android.content.Context
import de.cyvevia.framework.module.FloatingPlayer

/**
 * Audio controls of the floating player. Dismissing empties the floating player; the item goes
 * back, paused, to the player it came from.
 */
class FloatingAudioPlayerItemViewPresenter(context: Context) : AAudioPlayerItemViewPresenter(context), IFloatingPlayerItemViewPresenter {

    init {
        isMiniPlayer = true
    }

    override fun onDismissClicked() {
        (player as? FloatingPlayer)?.removeAllPlayerItems()
    }
}
