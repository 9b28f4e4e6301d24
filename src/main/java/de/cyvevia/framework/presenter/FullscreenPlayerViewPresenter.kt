/*
 * Registers itself as a media module listener at construction and reacts only to the fullscreen
 * player. Item events set the window's keep-screen-on flag while the item plays or buffers and
 * clear it otherwise. A transfer away from the fullscreen player clears it too. dispose
 * unregisters and clears the flag; until it is called, the listener stays registered.
 */
package de.cyvevia.framework.presenter

import android.content.Context
import android.view.WindowManager
import de.cyvevia.framework.module.MediaModule
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.utils.getActivity

/**
 * Presenter of the fullscreen player view: keeps the screen on while the fullscreen player plays.
 * [dispose] stops that.
 */
class FullscreenPlayerViewPresenter(private val context: Context) : IMediaModuleListener {

    interface IFullscreenPlayerView {
        fun close()

        fun hideAllControls()

        fun showAllControls()
    }

    /**
     * Null when the context yields no module; then nothing is registered, and only dispose ever
     * touches the flag.
     */
    private val mediaModule = MediaModule.from(context)

    init {
        mediaModule?.addListener(this)
    }

    fun dispose() {
        mediaModule?.removeListener(this)
        setKeepScreenOn(false)
    }

    override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
        if (player?.type == PlayerProperties.TYPE_FULLSCREEN) {
            // A null item or state counts as not playing, so the flag is cleared.
            setKeepScreenOn(playerItem?.state?.playing == true || playerItem?.state?.buffering == true)
        }
    }

    override fun onPlayerEvent(player: IPlayer?, eventType: Int, data: Any?) {
    }

    override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) {
        if (fromPlayer.type == PlayerProperties.TYPE_FULLSCREEN) {
            setKeepScreenOn(false)
        }
    }

    override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) {
    }

    private fun setKeepScreenOn(keepOn: Boolean) {
        // Without an activity window there is no flag to change, so the call does nothing.
        val window = context.getActivity()?.window ?: return
        if (keepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
