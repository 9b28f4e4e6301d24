/*
 * Hosts the fullscreen player screen. Each constructor reads the animation duration, inflates its
 * layout into this view, hands the presenter to data binding and stores the id of the shared
 * fullscreen player. Each item is shown by a video or an audio item view, depending on the item.
 * Requests to show or hide controls are passed on only to video item views. close finishes the
 * hosting activity.
 */
package de.cyvevia.framework.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import de.cyvevia.framework.media.base.BR
import de.cyvevia.framework.media.fullscreen.R
import de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerViewBinding
import de.cyvevia.framework.module.FullscreenPlayer
import de.cyvevia.framework.modules.media.IPlayerItem
import de.cyvevia.framework.presenter.FullscreenPlayerViewPresenter
import de.cyvevia.framework.ui.fragments.APlayerView

class FullscreenPlayerView : APlayerView<FullscreenPlayerViewPresenter>, FullscreenPlayerViewPresenter.IFullscreenPlayerView {

    private val animationDuration: Long

    override val containerId: Int
        get() = R.id.player_container

    override val layoutId: Int
        get() = R.layout.fullscreen_player_view

    constructor(context: Context) : super(context) {
        animationDuration = resources.getInteger(R.integer.fullscreen_player_animation_duration).toLong()
        val binding = FullscreenPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        // Binds the presenter to the layout variable, so binding expressions in the layout can
        // read it.
        this.binding.setVariable(BR.presenter, presenter)
        // Only the id of the player from FullscreenPlayer.getOrCreate is kept. Both constructors
        // resolve the same shared player.
        this.player = FullscreenPlayer.getOrCreate(context).id
        // loadingIndicatorPip is optional in the layout. When it is present, it is hidden in
        // fullscreen.
        if (this.binding.root.findViewById<View>(R.id.loadingIndicatorPip) != null) {
            this.binding.root.findViewById<View>(R.id.loadingIndicatorPip).visibility = View.GONE
        }
    }

    /**
     * Same steps as the one-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        animationDuration = resources.getInteger(R.integer.fullscreen_player_animation_duration).toLong()
        val binding = FullscreenPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        this.binding.setVariable(BR.presenter, presenter)
        this.player = FullscreenPlayer.getOrCreate(context).id
        if (this.binding.root.findViewById<View>(R.id.loadingIndicatorPip) != null) {
            this.binding.root.findViewById<View>(R.id.loadingIndicatorPip).visibility = View.GONE
        }
    }


    override fun createPresenter(context: Context): FullscreenPlayerViewPresenter {
        return FullscreenPlayerViewPresenter(context)
    }

    /**
     * Any item that is not video, including one with no explicit type, gets the audio item view.
     */
    override fun createPlayerItemView(playerItem: IPlayerItem): APlayerItemView<*> {
        return if (playerItem.isVideo) {
            FullscreenVideoPlayerItemView(context)
        } else {
            FullscreenAudioPlayerItemView(context)
        }
    }

    /**
     * The cast throws ClassCastException if the view was created with a context that is not itself
     * an Activity, such as a ContextWrapper.
     */
    override fun close() {
        (context as Activity).finish()
    }

    /**
     * The presenter is released only when a caller invokes this; detaching the view does not do
     * it.
     */
    fun dispose() {
        presenter.dispose()
    }

    /**
     * Audio item views ignore this request, since their controls follow the presenter streams
     * bound in their init.
     */
    override fun hideAllControls() {
        val playerItemView = getCurrentPlayerView()
        if (playerItemView is FullscreenVideoPlayerItemView) {
            playerItemView.hideAllControls()
        }
    }

    override fun showAllControls() {
        val playerItemView = getCurrentPlayerView()
        if (playerItemView is FullscreenVideoPlayerItemView) {
            playerItemView.showAllControls()
        }
    }

}
