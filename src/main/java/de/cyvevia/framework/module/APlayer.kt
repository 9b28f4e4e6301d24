/*
 * Base of all player types: it keeps an ordered item list in which the last added item is current,
 * forwards play and pause to that item, and reports every list change to the owning MediaModule.
 * The module reference is set only when MediaModule.createPlayer builds the player. Items are
 * matched by id, not by reference.
 */
package de.cyvevia.framework.module

import android.content.Context
import de.cyvevia.framework.modules.media.IMediaProperties
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.UUID

/**
 * A player of one type holding player items; the last one added is the current one. Changes of
 * the item list are reported to the media module as player event [EVENT_PLAYER_ITEMS_CHANGED].
 */
abstract class APlayer(protected val context: Context, val properties: PlayerProperties) : IPlayer {

    /**
     * A fresh random id for each instance; MediaModule and the items find players by it.
     */
    override val id: String = UUID.randomUUID().toString()

    override val type: Int
        get() = properties.type

    /** For background work of the views of this player (e.g. loading a medium). */
    val scope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal var mediaModule: MediaModule? = null

    private val items = mutableListOf<IPlayerItem>()

    /**
     * Returns a copy, so callers can iterate it while items are added or removed.
     */
    override val playerItems: List<IPlayerItem>
        get() = items.toList()

    override var currentPlayerItem: IPlayerItem? = null
        protected set

    override val isPlaying: Boolean
        get() = currentPlayerItem?.state?.playing == true

    override val isBuffering: Boolean
        get() = currentPlayerItem?.state?.buffering == true

    override fun play() {
        currentPlayerItem?.play()
    }

    override fun pause() {
        currentPlayerItem?.pause()
    }

    override fun addMedia(properties: IMediaProperties) {
        val item = PlayerItem(context, properties, id)
        item.originalPlayerId = id
        // The creating player becomes the item's original player, which sendBack and
        // transferBackToInline return to.
        addPlayerItem(item)
    }

    /**
     * Makes the item the current one (an item with the same id is replaced).
     */
    open fun addPlayerItem(item: IPlayerItem) {
        // Removing by id first keeps at most one entry per item id.
        items.removeAll { it.id == item.id }
        items.add(item)
        currentPlayerItem = item
        mediaModule?.onPlayerItemsChanged(this)
    }

    open fun removePlayerItem(item: IPlayerItem) {
        items.removeAll { it.id == item.id }
        if (currentPlayerItem?.id == item.id) {
            // Falls back to the newest remaining item, or to null when the list is empty.
            currentPlayerItem = items.lastOrNull()
        }
        mediaModule?.onPlayerItemsChanged(this)
    }

    /**
     * Empties the player; each item goes back (paused) to the inline player it came from, or is
     * released when no player shows it any more.
     */
    fun removeAllPlayerItems() {
        // Iterates the copy from playerItems, so removals inside the loop do not disturb it;
        // without a module each item is only removed.
        playerItems.forEach { mediaModule?.sendBack(this, it) ?: removePlayerItem(it) }
    }

    companion object {
        /** Player event: items were added or removed; data is the player. */
        const val EVENT_PLAYER_ITEMS_CHANGED = 0
    }
}
