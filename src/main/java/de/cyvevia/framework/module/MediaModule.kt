/*
 * Central registry of players and the event hub between them and the listeners. Players come only
 * from the factories in createPlayer, which also links each APlayer back to this module.
 * transferMedia and sendBack move items and keep each item's currentPlayerId and originalPlayerId
 * in step. onPlayerItemEvent routes item events to the player that currently shows the item. Other
 * modules are reached through MVP injection, which gives null when they are not registered.
 */
package de.cyvevia.framework.module

import android.content.Context
import android.util.Log
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.delegate.CastSession
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.modules.media.IFullscreenListener
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerFactory
import de.cyvevia.framework.modules.media.IPlayerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Owns the players made by the factories (one factory per player type), moves player items between
 * them and hands every event on to the listeners.
 *
 * Moving an item keeps it the same item: the target player gets a [TransferPlayerItem] around it,
 * an inline source player keeps it (and shows that it plays elsewhere), other source players drop
 * it. Floating and fullscreen players hold one item; an item they hold is sent back (paused) to
 * its inline player when another one arrives. Moving to the fullscreen player (type 1) asks the
 * fullscreen listener to show the fullscreen screen.
 */
class MediaModule(private val context: Context, private val factories: Array<IPlayerFactory>) : IMediaModule {

    /**
     * Copy-on-write lists let players and listeners be iterated while callbacks add or remove
     * entries.
     */
    private val players = CopyOnWriteArrayList<IPlayer>()
    private val listeners = CopyOnWriteArrayList<IMediaModuleListener>()
    private var fullscreenListener: IFullscreenListener? = null
    private var lastActivePlayer: IPlayer? = null

    override fun addListener(listener: IMediaModuleListener) {
        // A listener already registered is not added again, so it hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: IMediaModuleListener) {
        listeners.remove(listener)
    }

    override fun createPlayer(properties: PlayerProperties): IPlayer? {
        // No factory for the type means no player; for example, type 2 without
        // FloatingPlayer.Factory returns null.
        val factory = factories.firstOrNull { it.type == properties.type } ?: return null
        val player = factory.create(context, properties)
        (player as? APlayer)?.mediaModule = this
        players.add(player)
        return player
    }

    override fun getPlayer(playerId: String?): IPlayer? = players.firstOrNull { it.id == playerId }

    override fun getPlayerByType(type: Int): IPlayer? = getPlayerByType(type, true)

    /**
     * Returns the first player of the type; when create is true and there is none, builds one from
     * default properties of that type.
     */
    override fun getPlayerByType(type: Int, create: Boolean): IPlayer? =
        players.firstOrNull { it.type == type }
            ?: if (create) createPlayer(PlayerProperties.Builder().type(type).build()) else null

    override fun getPlayerItem(playerId: String, playerItemId: String): IPlayerItem? =
        getPlayer(playerId)?.playerItems?.firstOrNull { it.id == playerItemId }

    override fun getPlayers(): List<IPlayer> = players.toList()

    override fun getLastActivePlayer(): IPlayer? = lastActivePlayer

    override fun isConnectedToChromecast(): Boolean = CastSession.isConnected

    /**
     * Matches by item id across every player of the given type.
     */
    override fun isPlayerItemInPlayer(playerItem: IPlayerItem, type: Int): Boolean =
        players.any { player -> player.type == type && player.playerItems.any { it.id == playerItem.id } }

    override fun transferMedia(from: IPlayer, to: IPlayer, item: IPlayerItem, transitionProperties: TransitionProperties) {
        // A move to the same player does nothing, and a target that is not an APlayer is ignored.
        if (from.id == to.id) return
        val target = to as? APlayer ?: return
        // Works on the innermost item, so repeated moves never stack wrappers.
        val base = unwrap(item)

        // Inline sources keep the item so the row can show it playing elsewhere; other sources
        // give it up.
        if (from.type != PlayerProperties.TYPE_INLINE) {
            (from as? APlayer)?.removePlayerItem(item)
        }
        if (to.type != PlayerProperties.TYPE_INLINE) {
            // Single-item targets first send their other items home or release them; for example,
            // moving B into a floating player that holds A pauses A and returns it to A's inline
            // player.
            to.playerItems.filter { it.id != base.id }.forEach { sendBack(target, it) }
        }

        // A move back to the original player uses the bare item; any other target gets a wrapper
        // that remembers the source id.
        val moved = if (base.originalPlayerId == to.id) base else TransferPlayerItem(base, from.id, transitionProperties)
        // Set before addPlayerItem, so listeners of the items-changed event already see the new
        // location.
        base.currentPlayerId = to.id
        target.addPlayerItem(moved)
        lastActivePlayer = to

        if (transitionProperties.forcePlay) {
            base.play()
        }
        // Listeners hear of the move before the fullscreen screen is requested.
        listeners.forEach { it.onMediaTransferred(from, to, moved) }
        if (to.type == PlayerProperties.TYPE_FULLSCREEN) {
            fullscreenListener?.startFullscreenActivity(moved)
        }
    }

    override fun transferBackToInline(playerItem: IPlayerItem, player: IPlayer) {
        // Nothing happens when the original player is gone; the transition marks a backward move
        // of an item that has already started.
        val original = getPlayer(playerItem.originalPlayerId) ?: return
        transferMedia(player, original, playerItem, TransitionProperties.builder()
            .backDirection(true)
            .wasAlreadyStart(true)
            .build())
    }

    /**
     * Items are unwrapped and deduplicated by id, so an item held by several players is
     * disconnected only once.
     */
    override fun onNewMediaLoadedInChromecast(playerItem: IPlayerItem) {
        // One item plays on the cast device at a time; the one that played there before leaves it.
        players.flatMap { it.playerItems }
            .map { unwrap(it) }
            .distinctBy { it.id }
            .filter { it.id != playerItem.id && it.isPlayingInChromecast }
            .forEach { it.disconectChromecastFromItem() }
    }

    override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem, eventType: Int, data: Any?) {
        // The target is chosen in this order: the item's current player, the reporting player,
        // then any player that holds the item; when none is found, the event is dropped.
        val target = getPlayer(playerItem.currentPlayerId) ?: player
            ?: players.firstOrNull { p -> p.playerItems.any { it.id == playerItem.id } }
            ?: return
        lastActivePlayer = target
        // Listeners get the object the target holds, such as its TransferPlayerItem wrapper, with
        // the given item as the fallback.
        val shown = target.playerItems.firstOrNull { it.id == playerItem.id } ?: playerItem
        listeners.forEach { it.onPlayerItemEvent(target, shown, eventType, data) }
        // Cast events also report the item's state change.
        if (eventType == EVENT_CAST_STARTED || eventType == EVENT_CAST_LEFT || eventType == EVENT_CAST_DISCONNECTED) {
            listeners.forEach { it.onChromecastStateChanged(shown.state, shown) }
        }
    }

    override fun setFullscreenListener(listener: IFullscreenListener?) {
        fullscreenListener = listener
    }

    /**
     * Loads the document in the background and adds it to the player of the type; for the
     * fullscreen player the fullscreen screen is shown.
     */
    override fun loadMedia(sophoraId: String, playerType: Int, autoPlay: Boolean) {
        // Without a registered data module nothing loads and nothing is reported.
        val dataModule = inject(context, DataModuleHolder())?.dataModule ?: return
        // The fetch runs on the io scheduler, and the result is handled on the main thread, where
        // players are changed.
        Single.fromCallable<IMediaModel> { dataModule.mediaLogic.getAudioModel(sophoraId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mediaModel ->
                val player = getPlayerByType(playerType, true) as? APlayer ?: return@subscribe
                // Single-item players are emptied first; inline players clear themselves in
                // addMedia.
                if (player.type != PlayerProperties.TYPE_INLINE) {
                    player.removeAllPlayerItems()
                }
                player.addMedia(MediaProperties.builder()
                    .mediaModel(mediaModel)
                    .autoPlay(autoPlay)
                    .ignoreUserAutoPlaySettings(autoPlay)
                    .build())
                // If addMedia produced no current item, the load ends without marking a last
                // active player.
                val item = player.currentPlayerItem ?: return@subscribe
                lastActivePlayer = player
                if (playerType == PlayerProperties.TYPE_FULLSCREEN) {
                    fullscreenListener?.startFullscreenActivity(item)
                }
            }, { error ->
                Log.e(TAG, "loadMedia: could not load $sophoraId", error)
            })
    }

    /**
     * Takes the item out of the player. If its inline player still holds it, it goes back there
     * paused; otherwise nothing shows it any more and it is released.
     */
    internal fun sendBack(player: APlayer, item: IPlayerItem) {
        val base = unwrap(item)
        // The shown object is removed, then the inner item is handled.
        player.removePlayerItem(item)
        // The item is paused whether it returns home or is released.
        base.pause()
        val original = getPlayer(base.originalPlayerId)
        // The item returns only if its original is another player that still holds it by id; for
        // example, an inline row that received new media since then no longer holds it, so the
        // item is destroyed.
        if (original != null && original.id != player.id && original.playerItems.any { it.id == base.id }) {
            base.currentPlayerId = original.id
            (original as? APlayer)?.addPlayerItem(base)
            listeners.forEach { it.onMediaTransferred(player, original, base) }
        } else {
            base.destroy()
        }
    }

    /**
     * Every list change reaches listeners as one player event that carries the player as its data.
     */
    internal fun onPlayerItemsChanged(player: APlayer) {
        listeners.forEach { it.onPlayerEvent(player, APlayer.EVENT_PLAYER_ITEMS_CHANGED, player) }
    }

    /**
     * Strips nested TransferPlayerItem wrappers recursively; a plain item is returned unchanged.
     */
    private fun unwrap(item: IPlayerItem): IPlayerItem = (item as? TransferPlayerItem)?.playerItem?.let { unwrap(it) } ?: item

    /** The media module injected from the application's registry. */
    private class MediaModuleHolder {
        /**
         * Filled by MVPInjector.inject through this annotation.
         */
        @MVPInject
        var mediaModule: IMediaModule? = null
    }

    /** The data module injected from the application's registry. */
    private class DataModuleHolder {
        @MVPInject
        var dataModule: IDataModule? = null
    }

    companion object {
        private const val TAG = "MediaModule"

        /**
         * Event codes are forwarded unchanged to listeners; only the three cast codes also trigger
         * onChromecastStateChanged.
         */
        const val EVENT_BUFFERING = 1
        const val EVENT_PLAYING = 2
        const val EVENT_PAUSED = 3
        const val EVENT_ENDED = 4
        const val EVENT_ERROR = 5
        const val EVENT_CAST_STARTED = 7
        const val EVENT_CAST_LEFT = 8
        const val EVENT_CAST_DISCONNECTED = 9
        const val EVENT_PLAYBACK_SPEED_CHANGED = 10

        /** The app's media module (registered with the MVP application), or null. */
        @JvmStatic
        fun from(context: Context): MediaModule? = inject(context, MediaModuleHolder())?.mediaModule as? MediaModule

        /** Fills the holder's @MVPInject field; null when the module is not registered. */
        private fun <T : Any> inject(context: Context, holder: T): T? = try {
            // A RuntimeException from injection is logged and turned into null, so callers only
            // need a null check.
            MVPInjector.inject(context, holder)
            holder
        } catch (e: RuntimeException) {
            Log.e(TAG, "module not registered", e)
            null
        }
    }
}
