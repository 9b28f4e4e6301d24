/*
 * Base view for video items. After APlayerItemView.init builds the layout, subtitles are routed to
 * its SubtitleView, and while the view is attached it subscribes to the presenter's
 * isPlayingInThisView. Each true value hands the layout's TextureView to the item if the item's
 * current player is this view's player, and detaching cancels the subscription.
 */
package de.cyvevia.framework.ui.view

import android.content.Context
import android.view.TextureView
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.ui.SubtitleView
import de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter
import io.reactivex.disposables.Disposable

/**
 * View of a video player item: the item renders into the layout's TextureView [getSurfaceId] and
 * its subtitles into the SubtitleView [getSubTitleViewId]. The surface is handed to the item again
 * whenever the item comes back to the player of this view.
 */
abstract class AVideoPlayerItemView<P : AVideoPlayerItemViewPresenter>(context: Context) : APlayerItemView<P>(context) {

    /**
     * At most one subscription lives at a time, and it exists only while the view is attached.
     */
    private var surfaceSubscription: Disposable? = null

    abstract fun getLayoutId(): Int

    abstract fun getSurfaceId(): Int

    abstract fun getSubTitleViewId(): Int

    override fun getItemLayoutId(): Int = getLayoutId()

    override fun init(playerId: String, playerItemId: String) {
        super.init(playerId, playerItemId)
        // Looked up after super.init, because binding exists only from then on.
        val subtitleView = binding.root.findViewById<SubtitleView>(getSubTitleViewId())
        if (subtitleView != null) {
            // With no player item, subtitles are not routed anywhere.
            presenter.playerItem?.setTextRenderOutput(object : TextOutput {
                override fun onCues(cueGroup: CueGroup) = subtitleView.setCues(cueGroup.cues)
            })
        }
        // When the view is detached, onAttachedToWindow starts the observation later.
        if (isAttachedToWindow) {
            observeSurface()
        }
    }

    /** While attached, the surface follows the item back into this view's player. */
    private fun observeSurface() {
        // Disposes any earlier subscription, so repeated attaches never stack subscribers.
        surfaceSubscription?.dispose()
        // False values are ignored; the surface is only ever given, never taken back, here.
        surfaceSubscription = presenter.isPlayingInThisView.subscribe { inThisView ->
            if (inThisView) attachSurface()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before init there is no layout to take a surface from.
        if (isViewCreated()) {
            observeSurface()
        }
    }

    /** Gives this view's surface to the item when the item plays in this view's player. */
    private fun attachSurface() {
        val surface = binding.root.findViewById<TextureView>(getSurfaceId()) ?: return
        val item = presenter.playerItem ?: return
        // Guards against handing the surface over while the item still plays in another player.
        if (item.currentPlayerId == presenter.playerId) {
            item.setPlayerSurface(surface)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the observation; the next attach starts a new one.
        surfaceSubscription?.dispose()
        surfaceSubscription = null
    }
}
