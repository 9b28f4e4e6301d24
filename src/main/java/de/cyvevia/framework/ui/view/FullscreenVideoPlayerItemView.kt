/*
 * Shows one video item fullscreen. It builds the layout through the base class, marks the preview
 * image and the video surface for shared-element transitions, and ties each control's visibility
 * to the presenter's Rx streams. init calls setControlsVisibility once. That method sets up the
 * Cast button, shows the live or on-demand bottom bar, keeps three subscriptions in
 * compositeDisposable, and loads the preview image with Glide, which starts the Activity's
 * postponed enter transition. hideAllControls and showAllControls switch whole control groups on
 * or off. The subscriptions are disposed when the view is detached.
 */
package de.cyvevia.framework.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.mediarouter.app.MediaRouteButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.gms.cast.framework.CastButtonFactory
import de.cyvevia.framework.media.fullscreen.R
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter
import de.cyvevia.framework.utils.getActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

class FullscreenVideoPlayerItemView constructor(context: Context) :
        AVideoPlayerItemView<FullscreenVideoPlayerItemViewPresenter>(context),
        FullscreenVideoPlayerItemViewPresenter.ViewCallbacks {

    /**
     * Holds every subscription made in setControlsVisibility and is disposed in
     * onDetachedFromWindow. After dispose, RxJava disposes anything added to it at once, so the
     * wiring has to happen before detach.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun init(playerId: String, playerItemId: String) {
        super.init(playerId, playerItemId)
        // Each call adds three new subscriptions, so running it twice on one instance would bind
        // every control twice.
        setControlsVisibility()
    }

    /**
     * The presenter gets this view as its ViewCallbacks, which is how animateImageRight is called
     * back.
     */
    override fun createPresenter(): FullscreenVideoPlayerItemViewPresenter =
            FullscreenVideoPlayerItemViewPresenter(context, this)

    override fun createView(): ViewDataBinding {
        val viewDataBinding = super.createView()
        // Applies constraints that depend on orientation to the inflated root before the
        // transition names are set.
        ConstraintHelper.setConstraintsForOrientation(viewDataBinding.root)
        // A shared element only pairs with a view on the other screen that has the same transition
        // name string.
        ViewCompat.setTransitionName(viewDataBinding.root.findViewById<ImageView>(R.id.imageView), "image.transition.name")
        ViewCompat.setTransitionName(viewDataBinding.root.findViewById<TextureView>(R.id.videoSurfaceView), "texture.view.transition.name")
        return viewDataBinding
    }

    override fun animateImageRight(transitionIn: Boolean) {
        // The safe calls make this do nothing when the layout has no imageRights view. Going out
        // sets a downward offset of 1000000 px, far past any screen; coming in sets the offset
        // back to 0.
        binding.root.findViewById<View>(R.id.imageRights)
                ?.animate()
                ?.translationY(if (transitionIn) { 0f } else { 1000000f })
    }

    /**
     * The item's media can set its own fullscreen layout. If playerItem, media or that field is
     * null, the default layout is used.
     */
    override fun getLayoutId(): Int = presenter.playerItem?.media?.playerLayoutFullscreen
            ?: R.layout.fullscreen_player_video_view

    override fun getSurfaceId(): Int = R.id.videoSurfaceView

    override fun getSubTitleViewId(): Int = R.id.video_sub_title_label

    private fun setControlsVisibility() {

        // Links the MediaRouteButton to the Cast framework so it offers route selection.
        CastButtonFactory.setUpMediaRouteButton(context, findViewById<MediaRouteButton>(R.id.mediaRouteButton))

        val bottomControlsOnDemand = binding.root.findViewById<View>(R.id.bottomControlsOnDemand)
        val bottomControlLive = binding.root.findViewById<View>(R.id.bottomControlsLive)
        val centerControls = binding.root.findViewById<View>(R.id.centerControls)

        // Only one of the two bottom bars is visible, chosen by isLive and fixed for the life of
        // this view.
        bottomControlsOnDemand.visibility = if (!presenter.isLive) View.VISIBLE else View.GONE
        bottomControlLive.visibility = if (presenter.isLive) View.VISIBLE else View.GONE

        // Both bars have a view with the id subTitleButton, so each one is looked up inside its
        // own bar rather than from the root.
        val liveSubTitleButton = bottomControlLive.findViewById<ImageView>(R.id.subTitleButton)
        val onDamandSubTitleButton = bottomControlsOnDemand.findViewById<ImageView>(R.id.subTitleButton)

        // combineLatest emits nothing until every source has emitted once. After that, any change
        // re-runs the lambda with the latest of all values, and the lambda returns Any only for
        // its side effects.
        compositeDisposable.addAll(
                Observable.combineLatest(
                        presenter.showControls,
                        presenter.isPlayingInChromecast,
                        presenter.state,
                        Function3<Boolean, Boolean, IPlayerItemState, Any> { showControls, isPlayingInChromecast, state ->
                            val showAll = showControls || isPlayingInChromecast

                            // showAll keeps the seek bar and time visible while casting even with
                            // controls hidden. For example, showControls false and casting true
                            // gives a visible seek bar and a hidden mute button.
                            bottomControlLive.findViewById<SeekBar>(R.id.progress_seek_bar).visibility = if (showAll) View.VISIBLE else View.GONE
                            bottomControlLive.findViewById<TextView>(R.id.timeView).visibility = if (showAll) View.VISIBLE else View.GONE

                            bottomControlsOnDemand.findViewById<SeekBar>(R.id.progress_seek_bar).visibility = if (showAll) View.VISIBLE else View.GONE
                            bottomControlsOnDemand.findViewById<TextView>(R.id.timeView).visibility = if (showAll) View.VISIBLE else View.GONE

                            bottomControlLive.findViewById<ImageView>(R.id.muteButton).visibility = if (!isPlayingInChromecast) View.VISIBLE else View.GONE
                            bottomControlsOnDemand.findViewById<ImageView>(R.id.muteButton).visibility = if (!isPlayingInChromecast) View.VISIBLE else View.GONE

                            // hasSubtitles is read with get() when the lambda runs, not observed,
                            // so a change to it only shows after one of the three streams emits.
                            val hasSubTitles = showControls && presenter.hasSubtitles.get()
                            liveSubTitleButton.visibility = if (hasSubTitles) View.VISIBLE else View.GONE
                            onDamandSubTitleButton.visibility = if (hasSubTitles) View.VISIBLE else View.GONE

                            // While casting, the play controls stay visible even during buffering.
                            // Otherwise they need showControls and no buffering.
                            centerControls.findViewById<FrameLayout>(R.id.playControls).visibility = if ((showControls && !state.buffering) || isPlayingInChromecast) View.VISIBLE else View.GONE
                            // At most one of play, pause and replay shows: play only when idle,
                            // pause while playing, replay when ended. A state that is both playing
                            // and buffering shows pause and not play.
                            centerControls.findViewById<ImageView>(R.id.playButton).visibility = if (!state.playing && !state.ended && !state.buffering) View.VISIBLE else View.GONE
                            centerControls.findViewById<ImageView>(R.id.pauseButton).visibility = if (state.playing) View.VISIBLE else View.GONE
                            centerControls.findViewById<ImageView>(R.id.replayButton).visibility = if (state.ended) View.VISIBLE else View.GONE

                            // The second stream also sets imageView's visibility from wasStarted,
                            // so the result comes from whichever stream emitted last.
                            binding.root.findViewById<ImageView>(R.id.imageView).visibility = if (isPlayingInChromecast) View.VISIBLE else View.GONE
                            binding.root.findViewById<View>(R.id.chromecastOverlay).visibility = if (isPlayingInChromecast) View.VISIBLE else View.GONE

                            // This reads centerControls' visibility, which only hideAllControls
                            // and showAllControls change. The indicator shows while buffering only
                            // if the center group is hidden.
                            binding.root.findViewById<View>(R.id.loadingIndicatorPip).visibility =
                                    if (centerControls.visibility != View.VISIBLE && state.buffering) View.VISIBLE else View.GONE
                            Any()
                        }
                ).subscribe(),
                Observable.combineLatest(
                        presenter.showControls,
                        presenter.state,
                        presenter.wasStarted,
                        presenter.shouldShowJumpButtons,
                        Function4<Boolean, IPlayerItemState, Boolean, Pair<Boolean, Boolean>, Any> { showControls, state, wasStarted, jumpButtons ->

                            val showJumpButtons = showControls && wasStarted && !state.buffering && !state.ended

                            // In the jumpButtons pair, first gates rewind and second gates
                            // forward, both on top of showJumpButtons.
                            centerControls.findViewById<ImageView>(R.id.rewindButton).visibility = if (showJumpButtons && jumpButtons.first) View.VISIBLE else View.GONE
                            centerControls.findViewById<ImageView>(R.id.forwardButton).visibility = if (showJumpButtons && jumpButtons.second) View.VISIBLE else View.GONE
                            // toStart and toLive copy the rewind and forward visibility set just
                            // above, but only for live media, so these lines must stay after
                            // those.
                            centerControls.findViewById<ImageView>(R.id.toStartButton).visibility = if (centerControls.findViewById<ImageView>(R.id.rewindButton).visibility == View.VISIBLE && presenter.isLive) View.VISIBLE else View.GONE
                            centerControls.findViewById<ImageView>(R.id.toLiveButton).visibility = if (centerControls.findViewById<ImageView>(R.id.forwardButton).visibility == View.VISIBLE && presenter.isLive) View.VISIBLE else View.GONE

                            val topControls = findViewById<View>(R.id.topControls)

                            topControls.findViewById<TextView>(R.id.live_batch).visibility = if (presenter.isLive && showControls) { View.VISIBLE } else { View.GONE }
                            // The live badge uses the inactive colour when jumpButtons.second is
                            // true and the active colour otherwise.
                            topControls.findViewById<TextView>(R.id.live_batch).setBackgroundColor(ContextCompat.getColor(context, if (jumpButtons.second) {
                                R.color.live_batch_background_color_inactive
                            } else {
                                R.color.live_batch_background_color_active
                            }))

                            bottomControlLive.findViewById<ImageView>(R.id.infoButton).visibility = if (showControls) View.VISIBLE else View.GONE
                            bottomControlsOnDemand.findViewById<ImageView>(R.id.infoButton).visibility = if (showControls) View.VISIBLE else View.GONE

                            // The preview image is hidden once playback has started and shown
                            // before that.
                            binding.root.findViewById<ImageView>(R.id.imageView).visibility = if (wasStarted) View.GONE else View.VISIBLE
                            Any()
                        }
                ).subscribe(),
                presenter.showSubTitleSubject.subscribe {
                    // The same on/off value drives the subtitle view, the icon and the spoken
                    // description on both buttons, so they can't disagree.
                    binding.root.findViewById<SubtitleView>(R.id.video_sub_title_label).visibility = if (it) View.VISIBLE else View.GONE
                    val subTitleDrawable = context.getDrawable(if (it) R.drawable.ic_subtitle_on else R.drawable.ic_subtitle_off)
                    liveSubTitleButton.setImageDrawable(subTitleDrawable)
                    onDamandSubTitleButton.setImageDrawable(subTitleDrawable)
                    val subTitleDescription = context.getString(if (it) R.string.cd_player_disable_subtitles else R.string.cd_player_enable_subtitles)
                    liveSubTitleButton.contentDescription = subTitleDescription
                    onDamandSubTitleButton.contentDescription = subTitleDescription
                }
        )

        // Without a visible image there is nothing to wait for, so the enter transition can start right away
        val imageView = binding.root.findViewById<ImageView>(R.id.imageView)
        // This reads whatever the subscriptions above have already set, or the layout default.
        // Posting to the Handler delays the start until the current main-loop pass is done.
        if (imageView.visibility != View.VISIBLE) {
            Handler().post {
                (context.getActivity())?.let { activity ->
                    ActivityCompat.startPostponedEnterTransition(activity)
                }
            }
        }

        if (context is Activity) {
            // A finishing Activity gets no image load, and so no start of the transition from the
            // Glide listener below.
            if ((context as Activity).isFinishing) return
        }

        Glide.with(context)
                .load(presenter.imageUrl.get())
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still put the drawable into the ImageView.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        context.getActivity()?.let { ActivityCompat.startPostponedEnterTransition(it) }
                        return false
                    }

                    // A failed load also starts the transition, so a broken image URL doesn't
                    // leave the screen waiting. Returning false lets Glide handle the failure in
                    // its usual way.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        context.getActivity()?.let { ActivityCompat.startPostponedEnterTransition(it) }
                        return false
                    }

                })
                .placeholder(R.drawable.audio_placeholder)
                .into(binding.root.findViewById<ImageView>(R.id.imageView))
    }

    /**
     * Works on the group containers directly, without re-running the stream lambdas.
     */
    fun hideAllControls() {
        binding.root.run {
            findViewById<View>(R.id.topControls).visibility = View.GONE
            findViewById<View>(R.id.bottomControlsOnDemand).visibility = View.GONE
            findViewById<View>(R.id.bottomControlsLive).visibility = View.GONE
            findViewById<View>(R.id.centerControls).visibility = View.GONE
            // The loading indicator takes over while the center group is hidden; a missing state
            // value counts as not buffering.
            findViewById<View>(R.id.loadingIndicatorPip).visibility = if (presenter.state.value?.buffering == true) View.VISIBLE else View.GONE

            findViewById<SubtitleView>(R.id.video_sub_title_label).apply {
                // With no bottom bar showing, subtitles drop to the bottom edge with no bottom
                // padding.
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }
    }

    /**
     * The live flag decides which bottom bar comes back, matching setControlsVisibility.
     */
    fun showAllControls() {
        binding.root.run {
            findViewById<View>(R.id.topControls).visibility = View.VISIBLE
            findViewById<View>(R.id.bottomControlsOnDemand).visibility = if (!presenter.isLive) View.VISIBLE else View.GONE
            findViewById<View>(R.id.bottomControlsLive).visibility = if (presenter.isLive) View.VISIBLE else View.GONE
            findViewById<View>(R.id.centerControls).visibility = View.VISIBLE
            // The center group is visible here, so the indicator is hidden, the same rule the
            // first stream applies.
            findViewById<View>(R.id.loadingIndicatorPip).visibility = View.GONE

            findViewById<SubtitleView>(R.id.video_sub_title_label).apply {
                // Bottom padding lifts the subtitles above the visible bottom bar, using the
                // dimension converted to whole pixels.
                val paddingBottom = resources.getDimension(R.dimen.fullscreen_player_small_control_margin).toInt()
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops all control subscriptions, so no stream updates views after the view has left the
        // window.
        compositeDisposable.dispose()
    }

}
