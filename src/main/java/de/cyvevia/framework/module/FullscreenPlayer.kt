/*
 * Fullscreen player type, with a factory for MediaModule and an accessor that creates the player
 * on demand.
 */
package de.cyvevia.framework.module

import android.content.Context
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerFactory

/**
 * Player of type 1, shown by the fullscreen player screen. It holds one item at a time.
 */
class FullscreenPlayer(context: Context, properties: PlayerProperties) : APlayer(context, properties) {

    class Factory : IPlayerFactory {
        override val type: Int = PlayerProperties.TYPE_FULLSCREEN

        override fun create(context: Context, properties: PlayerProperties): IPlayer = FullscreenPlayer(context, properties)
    }

    /**
     * getOrCreate throws instead of returning null when there is no module or factory, or when the
     * factory produced another class.
     */
    companion object {
        /** The fullscreen player of the media module, created on first use. */
        @JvmStatic
        fun getOrCreate(context: Context): FullscreenPlayer =
            MediaModule.from(context)?.getPlayerByType(PlayerProperties.TYPE_FULLSCREEN, true) as? FullscreenPlayer
                ?: throw IllegalStateException("No media module with a fullscreen player factory registered")
    }
}
