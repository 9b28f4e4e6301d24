/*
 * Inline player type: each new medium first clears the old items, so the row holds one medium at a
 * time.
 */
package de.cyvevia.framework.module

import android.content.Context
import de.cyvevia.framework.modules.media.IMediaProperties
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerFactory

/**
 * Player of type 0, shown in a list row or a screen. It keeps its item while the item is shown
 * in another player, so the row can show where it plays and take it back.
 */
class InlinePlayer(context: Context, properties: PlayerProperties) : APlayer(context, properties) {

    /**
     * New media replaces the items of this player: an item playing here is released, an item
     * shown in another player stays alive there.
     */
    override fun addMedia(properties: IMediaProperties) {
        playerItems.forEach { item ->
            removePlayerItem(item)
            // Items now shown in another player keep playing there, and only those currently here
            // are destroyed; for example, an item in fullscreen survives and the row only forgets
            // it.
            if (item.currentPlayerId == id) {
                item.destroy()
            }
        }
        super.addMedia(properties)
    }

    class Factory : IPlayerFactory {
        override val type: Int = PlayerProperties.TYPE_INLINE

        override fun create(context: Context, properties: PlayerProperties): IPlayer = InlinePlayer(context, properties)
    }
}
