package de.cyvevia.framework.module

import de.cyvevia.framework.modules.media.IPlayerItem

/**
 * A player item as shown in the player it was moved to. It is the same item (same id, state and
 * playback) as [playerItem]; it adds where it came from and how it was moved.
 */
class TransferPlayerItem(
    val playerItem: IPlayerItem,
    val sourcePlayerId: String?,
    var transitionProperties: TransitionProperties
) : IPlayerItem by playerItem
