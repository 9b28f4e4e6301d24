/*
 * Builds the fullscreen view for one audio player item. It inflates the item's own fullscreen
 * layout, or a default layout, and in init shows either the on-demand or the live bottom bar. It
 * then ties two combined presenter streams to the visibility of the overlays, play/pause/replay
 * buttons, skip buttons and the equalizer animation. The cover image loads through Glide, and
 * either outcome resumes a postponed activity enter transition. All subscriptions share one
 * disposable, which is disposed when the view is detached.
 */
package de.cyvevia.framework.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.cast.framework.CastButtonFactory

import de.cyvevia.framework.media.fullscreen.R
import de.cyvevia.framework.modules.media.IPlayerItemState
import de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter
import de.cyvevia.framework.utils.AnimationView
import de.cyvevia.framework.utils.getActivity

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

class FullscreenAudioPlayerItemView(context: Context) : AAudioPlayerItemView<FullscreenAudioPlayerItemViewPresenter>(context), FullscreenAudioPlayerItemViewPresenter.ViewCallbacks {

    /**
     * Holds both visibility subscriptions from init. Once it is disposed on detach, a
     * CompositeDisposable also disposes anything added later, so the bindings do not come back to
     * life.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reads presenter.playerItem, so the presenter must exist when the layout is resolved. Falls
     * back to the default audio layout when the item, its media or its custom layout is null.
     */
    override val layoutId: Int
        get() = presenter.playerItem?.media?.playerLayoutFullscreen
                ?: R.layout.fullscreen_player_audio_view

    override fun createPresenter(): FullscreenAudioPlayerItemViewPresenter {
        return FullscreenAudioPlayerItemViewPresenter(context, this)
    }

    override fun createView(): ViewDataBinding {
        val binding = super.createView()
        ConstraintHelper.setConstraintsForOrientation(binding.root)
        // The fixed transition name lets a shared-element enter transition match this image. The
        // Glide listener in init later resumes that transition.
        ViewCompat.setTransitionName(binding.root.findViewById(R.id.imageView), "image.transition.name")
        return binding
    }

    override fun init(playerId: String, playerItemId: String) {
        super.init(playerId, playerItemId)
        CastButtonFactory.setUpMediaRouteButton(context, findViewById(R.id.mediaRouteButton))

        val bottomControlsOnDemand = binding.root.findViewById<View>(R.id.bottomControlsOnDemand)
        val bottomControlsLive = binding.root.findViewById<View>(R.id.bottomControlsLive)
        // Exactly one of the two bottom bars is shown, chosen from isLive once at init. It is not
        // re-evaluated on later stream emissions.
        bottomControlsOnDemand.visibility = if (!presenter.isLive) View.VISIBLE else View.GONE
        bottomControlsLive.visibility = if (presenter.isLive) View.VISIBLE else View.GONE

        // combineLatest emits only after all three streams have emitted once, and then again on
        // every change. Each combiner is used only for its side effects, and its Unit result is
        // discarded.
        compositeDisposable.addAll(
                Observable.combineLatest(presenter.showControls, presenter.isPlayingInChromecast, presenter.state,
                        Function3 { showControls: Boolean, isPlayingInChromecast: Boolean, state: IPlayerItemState ->
                            val keepControlsVisible = showControls || context.resources.getBoolean(R.bool.keep_audio_controls_visible) || isPlayingInChromecast

                            // The overlay follows showControls alone. The seek bar and time also
                            // stay visible when the resource flag is set or while casting, so with
                            // showControls false during casting the seek bar still shows.
                            binding.root.findViewById<View>(R.id.controlsOverlay).visibility = if (showControls) View.VISIBLE else View.GONE
                            bottomControlsOnDemand.findViewById<View>(R.id.progress_seek_bar).visibility = if (keepControlsVisible) View.VISIBLE else View.GONE
                            bottomControlsOnDemand.findViewById<View>(R.id.timeView).visibility = if (keepControlsVisible) View.VISIBLE else View.GONE

                            findViewById<View>(R.id.topControls).findViewById<View>(R.id.audioBatchContainer).visibility = View.VISIBLE

                            // Because && binds tighter than ||, casting shows the play controls
                            // even while buffering or with the controls hidden.
                            findViewById<View>(R.id.centerControls).findViewById<View>(R.id.playControls).visibility = if (showControls && !state.buffering || isPlayingInChromecast) View.VISIBLE else View.GONE
                            // While playing, ended or buffering, the play button is hidden. In the
                            // ended state the replay button takes its place.
                            findViewById<View>(R.id.centerControls).findViewById<View>(R.id.playButton).visibility = if (state.playing || state.ended || state.buffering) View.GONE else View.VISIBLE
                            findViewById<View>(R.id.centerControls).findViewById<View>(R.id.pauseButton).visibility = if (state.playing) View.VISIBLE else View.GONE
                            findViewById<View>(R.id.centerControls).findViewById<View>(R.id.replayButton).visibility = if (state.ended) View.VISIBLE else View.GONE

                            binding.root.findViewById<View>(R.id.chromecastOverlay).visibility = if (isPlayingInChromecast) View.VISIBLE else View.GONE
                        }).subscribe(), Observable.combineLatest(presenter.showControls, presenter.state, presenter.wasStarted,
                    Function3 { showControls: Boolean, state: IPlayerItemState, wasStarted: Boolean ->
                        val showSkip = showControls && wasStarted && !state.buffering && !state.ended && !presenter.isLive

                        // Skip buttons need the controls shown, playback started at least once, no
                        // buffering, no end and no live stream. On a live stream, for example,
                        // they stay hidden even with the controls visible.
                        findViewById<View>(R.id.centerControls).findViewById<View>(R.id.rewindButton).visibility = if (showSkip) View.VISIBLE else View.GONE
                        findViewById<View>(R.id.centerControls).findViewById<View>(R.id.forwardButton).visibility = if (showSkip) View.VISIBLE else View.GONE

                        // To-start, to-live and the live badge are forced hidden on every
                        // emission, whatever the state.
                        findViewById<View>(R.id.centerControls).findViewById<View>(R.id.toStartButton).visibility = View.GONE
                        findViewById<View>(R.id.centerControls).findViewById<View>(R.id.toLiveButton).visibility = View.GONE

                        findViewById<View>(R.id.topControls).findViewById<View>(R.id.live_batch).visibility = View.GONE

                        // The equalizer animates only while state.playing is true.
                        binding.root.findViewById<AnimationView>(R.id.equalizerView).setActive(state.playing)
                    }).subscribe()
        )

        // Both callbacks return false, so Glide still delivers the drawable or the error to the
        // ImageView. Both callbacks resume the postponed enter transition when the context yields
        // an activity, so a failed load does not leave the screen waiting.
        Glide.with(context)
                .load(presenter.imageUrl.get())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        context.getActivity()?.let { ActivityCompat.startPostponedEnterTransition(it) }
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        context.getActivity()?.let { ActivityCompat.startPostponedEnterTransition(it) }
                        return false
                    }
                })
                .placeholder(R.drawable.audio_placeholder)
                .into(binding.root.findViewById<ImageView>(R.id.imageView))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops both visibility bindings, so the streams no longer touch detached views.
        compositeDisposable.dispose()
    }

    override fun animateImageRight(transitionIn: Boolean) {
        // Slides the rights label far below its position to hide it, or back to zero to show it.
        // The safe calls skip layouts that have no imageRights view.
        binding.root.findViewById<View>(R.id.imageRights)?.animate()?.translationY(if (transitionIn) 0f else 1000000f)
    }

}
