/*
 * Shows one player's current item in a view that follows the player. Each constructor builds the
 * presenter and injects the media module. While attached, the view listens to the module and calls
 * updateItemView on every event for its player or on a transfer into or out of it. updateItemView
 * compares the player's current item with the shown view; it keeps a matching view, otherwise it
 * destroys the old one and creates, initialises and adds a new one. Every module access goes
 * through isModuleReady, so a failed injection leaves the view empty instead of crashing.
 */
package de.cyvevia.framework.ui.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import de.cyvevia.framework.modules.media.IMediaModuleListener
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.presenter.delegates.MediaModuleInjectDelegate
import de.cyvevia.framework.ui.view.APlayerItemView

/**
 * Shows the current player item of one player (set by id) in the container [containerId] of its
 * layout: an item view made by [createPlayerItemView] is swapped in when the player's current item
 * changes and removed (telling the [Listener]) when the player has none any more.
 */
abstract class APlayerView<P> : FrameLayout, IMediaModuleListener {

    /**
     * Told after an item view has left the container and its presenter was destroyed.
     */
    interface Listener {
        fun onPlayerItemViewRemoved(itemView: APlayerItemView<*>)
    }

    /**
     * Looked up in binding's root; if binding is unset or the id is not found, the item view goes
     * into this view.
     */
    abstract val containerId: Int

    abstract val layoutId: Int

    /**
     * Subclasses set it; itemContainer checks whether it is initialised before using it.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Made by createPresenter in both constructors, before the module is injected.
     */
    val presenter: P

    /**
     * Its mediaModule stays unset if inject fails; isModuleReady catches that case.
     */
    private val mediaModuleInjectDelegate = MediaModuleInjectDelegate()
    private var listener: Listener? = null
    /**
     * The one item view in the container; updateItemView is the only place that sets or clears it.
     */
    private var currentItemView: APlayerItemView<*>? = null

    /** Id of the player shown; set through the property or [setPlayer]. */
    var player: String? = null
        /**
         * A property setter named setPlayer would have the same JVM signature as fun
         * setPlayer(String?), so the setter is renamed for Java.
         */
        @JvmName("assignPlayer")
        set(value) {
            field = value
            // Before attachment nothing is built; onAttachedToWindow calls updateItemView then.
            if (isAttachedToWindow) {
                updateItemView()
            }
        }

    constructor(context: Context) : super(context) {
        presenter = createPresenter(context)
        mediaModuleInjectDelegate.inject(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        presenter = createPresenter(context)
        mediaModuleInjectDelegate.inject(context)
    }

    abstract fun createPresenter(context: Context): P

    abstract fun createPlayerItemView(playerItem: IPlayerItem): APlayerItemView<*>

    /**
     * Shows the player with this id; a null or empty id keeps the player shown now.
     */
    fun setPlayer(playerId: String?) {
        // Unlike the property, this ignores "" and null, e.g. setPlayer("") leaves player "a"
        // shown.
        if (!playerId.isNullOrEmpty()) {
            player = playerId
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun getCurrentPlayerView(): APlayerItemView<*>? = currentItemView

    fun isPlaying(): Boolean = currentPlayer()?.isPlaying == true

    fun isBuffering(): Boolean = currentPlayer()?.isBuffering == true

    open fun close() {
        currentPlayer()?.pause()
    }

    open fun hideAllControls() {
    }

    open fun showAllControls() {
    }

    /**
     * Null when the module is missing or has no player for this id.
     */
    protected fun currentPlayer(): IPlayer? =
        if (isModuleReady()) mediaModuleInjectDelegate.mediaModule.getPlayer(player) else null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isModuleReady()) {
            // Only added when ready, and onDetachedFromWindow removes it under the same check, so
            // add and remove stay paired.
            mediaModuleInjectDelegate.mediaModule.addListener(this)
        }
        updateItemView()
    }

    override fun onDetachedFromWindow() {
        if (isModuleReady()) {
            mediaModuleInjectDelegate.mediaModule.removeListener(this)
        }
        super.onDetachedFromWindow()
    }

    override fun onPlayerEvent(player: IPlayer?, eventType: Int, data: Any?) {
        // Events for other players are ignored; a null event player matches when no id is set.
        if (player?.id == this.player) {
            updateItemView()
        }
    }

    override fun onMediaTransferred(fromPlayer: IPlayer, toPlayer: IPlayer, item: IPlayerItem) {
        // A transfer in either direction can change this player's current item.
        if (fromPlayer.id == player || toPlayer.id == player) {
            updateItemView()
        }
    }

    override fun onPlayerItemEvent(player: IPlayer?, playerItem: IPlayerItem?, eventType: Int, data: Any?) {
    }

    override fun onChromecastStateChanged(state: IPlayerItemState, playerItem: IPlayerItem?) {
    }

    /**
     * Puts the view of the player's current item in the container, or removes the item view when
     * there is no current item.
     */
    protected fun updateItemView() {
        val playerId = player
        val item = currentPlayer()?.currentPlayerItem
        val shown = currentItemView
        // The same item in the same player keeps its view, e.g. item "x" still current in player
        // "a" returns here without rebuilding.
        if (item != null && playerId != null && shown?.presenter?.playerItemId == item.id && shown.presenter.playerId == playerId) {
            return
        }
        val container = itemContainer()
        // Removal clears currentItemView before destroying the presenter and notifying, so the
        // listener never sees the removed view as current.
        if (shown != null) {
            container.removeView(shown)
            currentItemView = null
            shown.presenter.destroy()
            listener?.onPlayerItemViewRemoved(shown)
        }
        if (item != null && playerId != null) {
            val itemView = createPlayerItemView(item)
            currentItemView = itemView
            // init runs before addView, so the presenter gets its ids and the layout is built
            // while the view is detached; APlayerItemView.onAttachedToWindow then calls onAttached
            // once on addView.
            itemView.init(playerId, item.id)
            container.addView(itemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Where the item view goes: the view [containerId] of the layout, or this view. */
    protected open fun itemContainer(): ViewGroup =
        if (this::binding.isInitialized) binding.root.findViewById<ViewGroup>(containerId) ?: this else this

    /**
     * Reading a lateinit property that was never set throws UninitializedPropertyAccessException;
     * that failure is turned into false.
     */
    private fun isModuleReady(): Boolean = try {
        mediaModuleInjectDelegate.mediaModule
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
}
