/*
 * Base view for one player item. init hands the ids to the presenter and initialises it, then
 * inflates the layout with the presenter bound and adds it. The attach and detach callbacks
 * forward to the presenter only once the layout exists, so a view that is attached before init
 * gets onAttached from init itself. The presenter calls back through the view callbacks for
 * errors, closing and transition frames, and playHere moves the item into this view's player
 * through the media module.
 */
package de.cyvevia.framework.ui.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.cyvevia.framework.media.base.BR
import de.cyvevia.framework.media.base.R
import de.cyvevia.framework.module.MediaModule
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.presenter.APlayerItemViewPresenter

/**
 * The view of one player item: inflates its layout with the presenter bound as "presenter" once
 * [init] has told the presenter which item it shows, and shows the presenter's errors.
 */
abstract class APlayerItemView<P : APlayerItemViewPresenter>(context: Context) : FrameLayout(context),
    APlayerItemViewPresenter.IPlayerItemViewCallbacks {

    /**
     * Lazy, so a subclass's createPresenter runs on first use and not during this class's
     * construction, before the subclass has initialised its own fields.
     */
    val presenter: P by lazy { createPresenter() }

    /**
     * Set only by init; isViewCreated and the attach callbacks test whether it is initialised.
     */
    lateinit var binding: ViewDataBinding
        protected set

    abstract fun createPresenter(): P

    /** Whether [init] has inflated the layout yet. */
    protected fun isViewCreated(): Boolean = this::binding.isInitialized

    /** The layout inflated by [createView]. */
    protected abstract fun getItemLayoutId(): Int

    open fun createView(): ViewDataBinding {
        // Not attached on inflation; init adds the root itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getItemLayoutId(), this, false)
        binding.setVariable(BR.presenter, presenter)
        return binding
    }

    /**
     * Call once: a second call would inflate and add another layout.
     */
    open fun init(playerId: String, playerItemId: String) {
        // The ids are set before presenter.init so the presenter can resolve its item; the layout
        // is built afterwards so the binding reads a ready presenter.
        presenter.playerId = playerId
        presenter.playerItemId = playerItemId
        presenter.playerItemView = this
        presenter.init()
        binding = createView()
        addView(binding.root)
        // Applies the bound values now instead of at the next frame.
        binding.executePendingBindings()
        // If the view was attached before init, onAttachedToWindow skipped onAttached, so it runs
        // here.
        if (isAttachedToWindow) {
            presenter.onAttached()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (this::binding.isInitialized) {
            presenter.onAttached()
        }
    }

    override fun onDetachedFromWindow() {
        if (this::binding.isInitialized) {
            presenter.onDetached()
        }
        super.onDetachedFromWindow()
    }

    override fun getTransitionFrame(): Rect? {
        val frame = Rect()
        // Null when no part of the view is visible on screen.
        return if (getGlobalVisibleRect(frame)) frame else null
    }

    override fun showGeoBlockedError(dialog: Boolean) {
        showError(R.string.error_player_geo_blocked, dialog)
    }

    override fun showInternetConnectionError(dialog: Boolean) {
        showError(R.string.error_player_no_connection, dialog)
    }

    override fun showGeneralLoadingError() {
        showError(R.string.error_player_general, true)
    }

    /**
     * Closes the item: a player item shown outside its inline player goes back there, one in its
     * inline player is paused.
     */
    override fun closePlayer() {
        // Pauses first, then asks the presenter to move the item back.
        presenter.pause()
        presenter.onTransferBackClicked()
    }

    /**
     * Brings the item back into the player of this view from the player it plays in now (e.g. the
     * floating player), playing on if it played there.
     */
    protected fun playHere() {
        // Each missing piece ends the call without any change.
        val module = MediaModule.from(context) ?: return
        val item = presenter.playerItem ?: return
        val targetPlayer = module.getPlayer(presenter.playerId) ?: return
        val sourcePlayer = module.getPlayer(item.currentPlayerId) ?: return
        // The item already plays in this view's player, so nothing moves.
        if (targetPlayer.id == sourcePlayer.id) return
        // Playback goes on only if the item was playing locally; an item playing in Chromecast is
        // moved without forcing play.
        module.transferMedia(sourcePlayer, targetPlayer, item, TransitionProperties.builder()
            .backDirection(true)
            .wasAlreadyStart(true)
            .forcePlay(item.state.playing && !item.isPlayingInChromecast)
            .build())
    }

    /** As a dialog, or as a short message over the player. */
    private fun showError(message: Int, dialog: Boolean) {
        if (dialog) {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_positive, null)
                .show()
        } else {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
        }
    }
}
