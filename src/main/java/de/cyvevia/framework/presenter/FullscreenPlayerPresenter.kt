/*
 * Holds the close logic of the fullscreen player screen. It finds the media module, the fullscreen
 * player and its current item, then sends that item to a target player, or empties the fullscreen
 * player when no other target exists.
 */
package de.cyvevia.framework.presenter

import android.app.Activity
import de.appsfactory.mvplib.presenter.MVPPresenter
import de.cyvevia.framework.module.FullscreenPlayer
import de.cyvevia.framework.module.MediaModule
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.module.TransferPlayerItem
import de.cyvevia.framework.module.TransitionProperties

/**
 * Presenter of the fullscreen player screen.
 */
class FullscreenPlayerPresenter : MVPPresenter() {

    /**
     * The screen closes: the item of the fullscreen player goes back to the player it came from
     * (playing on if it played), or to its inline player. Once the player is empty this does
     * nothing, so it may be called more than once.
     */
    fun onCloseFullscreenPlayer(activity: Activity) {
        val module = MediaModule.from(activity) ?: return
        val fullscreenPlayer = module.getPlayerByType(PlayerProperties.TYPE_FULLSCREEN, false) as? FullscreenPlayer ?: return
        val item = fullscreenPlayer.currentPlayerItem ?: return
        // A transferred item goes back to its source player. Other items, or a source id without a
        // player, fall back to the item's original player.
        val target = module.getPlayer((item as? TransferPlayerItem)?.sourcePlayerId)
            ?: module.getPlayer(item.originalPlayerId)
        // A target that is the fullscreen player itself would be a transfer onto itself, so the
        // player is emptied instead.
        if (target == null || target.id == fullscreenPlayer.id) {
            fullscreenPlayer.removeAllPlayerItems()
            return
        }
        // Playback is forced only for an item that was playing and is not playing on Chromecast.
        module.transferMedia(fullscreenPlayer, target, item, TransitionProperties.builder()
            .backDirection(true)
            .wasAlreadyStart(true)
            .forcePlay(item.state.playing && !item.isPlayingInChromecast)
            .build())
    }
}
