/*
 * Moves the current item of the player of type 1 back to the player it came from, using a
 * back-direction transition, unless the item's media already has the given sophoraId.
 */
package de.cyvevia.android.mdrsportimosten.utils

import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.modules.media.IMediaModule

private fun transferItemFromFullscreenBackToOriginal(sophoraId: String?, mediaModule: IMediaModule) {
    val overlayPlayer = mediaModule.getPlayerByType(1, false)
    val overlayPlayerItem = overlayPlayer?.currentPlayerItem
    val originalPlayerFromOverlayItem = mediaModule.getPlayer(overlayPlayerItem?.originalPlayerId)

    // Any missing player or item, or a matching sophoraId, ends the call without a transfer.
    if (overlayPlayer == null ||
        originalPlayerFromOverlayItem == null ||
        overlayPlayerItem == null ||
        overlayPlayerItem.media.mediaModel?.sophoraId == sophoraId
    ) {
        return
    }

    mediaModule.transferMedia(
        overlayPlayer,
        originalPlayerFromOverlayItem,
        overlayPlayerItem,
        TransitionProperties.builder().backDirection(true).build()
    )
}
