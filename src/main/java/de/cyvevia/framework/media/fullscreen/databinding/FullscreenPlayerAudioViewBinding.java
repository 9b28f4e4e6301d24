/*
 * Declares the view references and presenter slot of the fullscreen audio player layout, and the
 * static ways to get a binding for it. inflate creates the views from
 * fullscreen_player_audio_view, while bind wraps views that already exist. Both go through the
 * ViewDataBinding base and return the result cast to this type. The subclass passes every view to
 * the protected constructor and implements setPresenter, which stores into mPresenter and
 * schedules a rebind; getPresenter reads the same field. The views are fixed once the binding is
 * built, while the presenter can be replaced or cleared at any time.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import de.cyvevia.framework.media.fullscreen.R;
import de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter;
import de.cyvevia.framework.utils.AnimationView;

/**
 * Base binding for fullscreen_player_audio_view, the audio item of the fullscreen player: image,
 * equalizer, the top row (leave fullscreen, audio and live badges, cast, share), the center
 * controls, the on-demand row (time, seek bar, info) and the live row (time). The time views of
 * the two rows share their id and are reached through the rows.
 */
public abstract class FullscreenPlayerAudioViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioBatchContainer;
    @NonNull
    public final LinearLayout bottomControlsLive;
    @NonNull
    public final LinearLayout bottomControlsOnDemand;
    @NonNull
    public final FrameLayout centerControls;
    /**
     * The included cast note arrives as its own binding object rather than a plain view; the
     * subclass invalidates and rebinds it together with this one.
     */
    @NonNull
    public final ViewPlayingInChromecastFullscreenBinding chromecastOverlay;
    @NonNull
    public final View controlsOverlay;
    @NonNull
    public final AnimationView equalizerView;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final ImageView fullscreenExit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final FrameLayout inlinePlayerParent;
    @NonNull
    public final TextView liveBatch;
    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final ImageView pauseButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final FrameLayout playControls;
    @NonNull
    public final ImageView replayButton;
    @NonNull
    public final ImageView rewindButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView toLiveButton;
    @NonNull
    public final ImageView toStartButton;
    @NonNull
    public final LinearLayout topControls;

    @Bindable
    protected FullscreenAudioPlayerItemViewPresenter mPresenter;

    /**
     * The argument order must match the field order here: many parameters share a type, so two
     * swapped views would still compile and be bound to the wrong field. _localFieldCount is the
     * number of observables the subclass may register.
     */
    protected FullscreenPlayerAudioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView audioBatchContainer, LinearLayout bottomControlsLive, LinearLayout bottomControlsOnDemand,
        FrameLayout centerControls, ViewPlayingInChromecastFullscreenBinding chromecastOverlay,
        View controlsOverlay, AnimationView equalizerView, ImageView forwardButton, ImageView fullscreenExit,
        ImageView imageView, ImageView infoButton, FrameLayout inlinePlayerParent, TextView liveBatch,
        MediaRouteButton mediaRouteButton, ImageView pauseButton, ImageView playButton,
        FrameLayout playControls, ImageView replayButton, ImageView rewindButton, ImageView shareButton,
        ImageView toLiveButton, ImageView toStartButton, LinearLayout topControls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBatchContainer = audioBatchContainer;
        this.bottomControlsLive = bottomControlsLive;
        this.bottomControlsOnDemand = bottomControlsOnDemand;
        this.centerControls = centerControls;
        this.chromecastOverlay = chromecastOverlay;
        this.controlsOverlay = controlsOverlay;
        this.equalizerView = equalizerView;
        this.forwardButton = forwardButton;
        this.fullscreenExit = fullscreenExit;
        this.imageView = imageView;
        this.infoButton = infoButton;
        this.inlinePlayerParent = inlinePlayerParent;
        this.liveBatch = liveBatch;
        this.mediaRouteButton = mediaRouteButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.playControls = playControls;
        this.replayButton = replayButton;
        this.rewindButton = rewindButton;
        this.shareButton = shareButton;
        this.toLiveButton = toLiveButton;
        this.toStartButton = toStartButton;
        this.topControls = topControls;
    }

    /**
     * Implementations store the value in mPresenter and request a rebind. Null is accepted; the
     * bound values then fall back to null or zero.
     */
    public abstract void setPresenter(@Nullable FullscreenAudioPlayerItemViewPresenter presenter);

    @Nullable
    public FullscreenAudioPlayerItemViewPresenter getPresenter() {
        // Returns null before the first setPresenter call, or after null was set.
        return mPresenter;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot follows LayoutInflater's rule: when
     * true, the inflated root is added to root.
     */
    @NonNull
    public static FullscreenPlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing this binding type; any other layout id here
        // would fail with a ClassCastException.
        return (FullscreenPlayerAudioViewBinding) inflateInternal(inflater, R.layout.fullscreen_player_audio_view, root, attachToRoot, component);
    }

    @NonNull
    public static FullscreenPlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FullscreenPlayerAudioViewBinding) inflateInternal(inflater, R.layout.fullscreen_player_audio_view, null, false, component);
    }

    /**
     * The view passed in must be the root of a layout of this type.
     */
    public static FullscreenPlayerAudioViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullscreenPlayerAudioViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FullscreenPlayerAudioViewBinding) bind(component, view, R.layout.fullscreen_player_audio_view);
    }
}
