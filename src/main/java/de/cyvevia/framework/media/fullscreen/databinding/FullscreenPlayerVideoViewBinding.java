/*
 * Declares the view fields and static factory methods for the fullscreen video item layout, and
 * leaves assigning them and binding the presenter to a subclass. The inflate overloads without a
 * component pass DataBindingUtil's default component and all end in inflateInternal with the fixed
 * layout id. The bind overloads wrap a view that is already inflated. The cast to this type in
 * each factory holds only while that layout is bound to a subclass of this class. The presenter
 * lives in mPresenter, which the abstract setPresenter writes and getPresenter reads back.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.SubtitleView;

import de.cyvevia.framework.media.fullscreen.R;
import de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter;

/**
 * Base binding for fullscreen_player_video_view, the video item of the fullscreen player: surface,
 * subtitles, still image, the top row (leave fullscreen, live badge, cast, share), the center
 * controls and one bottom row each for on-demand and live video. The views of the two bottom rows
 * share their ids and are reached through the rows.
 */
public abstract class FullscreenPlayerVideoViewBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a subclass must hand over
     * all views when it is built; the non-null marks state that the layout always provides them.
     */
    @NonNull
    public final LinearLayout bottomControlsLive;
    @NonNull
    public final LinearLayout bottomControlsOnDemand;
    @NonNull
    public final FrameLayout centerControls;
    /**
     * chromecastOverlay is a binding of its own for an included layout, not a view, so its views
     * are reached through it.
     */
    @NonNull
    public final ViewPlayingInChromecastFullscreenBinding chromecastOverlay;
    @NonNull
    public final View controlsOverlay;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final ImageView fullscreenExit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout inlinePlayerParent;
    @NonNull
    public final TextView liveBatch;
    @NonNull
    public final ProgressBar loadingIndicatorPip;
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
    @NonNull
    public final SubtitleView videoSubTitleLabel;
    @NonNull
    public final TextureView videoSurfaceView;

    /**
     * Bindable, so notifyPropertyChanged on the presenter property reaches observers of this
     * binding; protected, so the subclass setter can write it directly.
     */
    @Bindable
    protected FullscreenVideoPlayerItemViewPresenter mPresenter;

    /**
     * Passes the component, root and count of observed local fields up to ViewDataBinding, then
     * stores each view. Several neighbouring parameters share a type, for example the ImageViews,
     * so a caller that swaps two of them still compiles but wires the wrong views.
     */
    protected FullscreenPlayerVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomControlsLive, LinearLayout bottomControlsOnDemand, FrameLayout centerControls,
        ViewPlayingInChromecastFullscreenBinding chromecastOverlay, View controlsOverlay, ImageView forwardButton,
        ImageView fullscreenExit, ImageView imageView, FrameLayout inlinePlayerParent, TextView liveBatch,
        ProgressBar loadingIndicatorPip, MediaRouteButton mediaRouteButton, ImageView pauseButton,
        ImageView playButton, FrameLayout playControls, ImageView replayButton, ImageView rewindButton,
        ImageView shareButton, ImageView toLiveButton, ImageView toStartButton, LinearLayout topControls,
        SubtitleView videoSubTitleLabel, TextureView videoSurfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlsLive = bottomControlsLive;
        this.bottomControlsOnDemand = bottomControlsOnDemand;
        this.centerControls = centerControls;
        this.chromecastOverlay = chromecastOverlay;
        this.controlsOverlay = controlsOverlay;
        this.forwardButton = forwardButton;
        this.fullscreenExit = fullscreenExit;
        this.imageView = imageView;
        this.inlinePlayerParent = inlinePlayerParent;
        this.liveBatch = liveBatch;
        this.loadingIndicatorPip = loadingIndicatorPip;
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
        this.videoSubTitleLabel = videoSubTitleLabel;
        this.videoSurfaceView = videoSurfaceView;
    }

    /**
     * Abstract because the implementation must also mark the presenter dirty and request a rebind;
     * assigning mPresenter alone would not refresh any view.
     */
    public abstract void setPresenter(@Nullable FullscreenVideoPlayerItemViewPresenter presenter);

    /**
     * Returns null until a presenter is set, or after null was set.
     */
    @Nullable
    public FullscreenVideoPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, and then no
     * parent layout parameters apply.
     */
    @NonNull
    public static FullscreenPlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the overloads that take a root end here.
     */
    @NonNull
    @Deprecated
    public static FullscreenPlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FullscreenPlayerVideoViewBinding) inflateInternal(inflater, R.layout.fullscreen_player_video_view, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root and false: the view is inflated without a parent.
     */
    @NonNull
    public static FullscreenPlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FullscreenPlayerVideoViewBinding) inflateInternal(inflater, R.layout.fullscreen_player_video_view, null, false, component);
    }

    /**
     * For a view already inflated from fullscreen_player_video_view; the cast assumes that layout,
     * and the default component is used.
     */
    public static FullscreenPlayerVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullscreenPlayerVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FullscreenPlayerVideoViewBinding) bind(component, view, R.layout.fullscreen_player_video_view);
    }
}
