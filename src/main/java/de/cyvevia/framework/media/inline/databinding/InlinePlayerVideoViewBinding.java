/*
 * Declares the view references of the inline video player layout: a TextureView surface, a
 * subtitle view, a placeholder image, the plain views controlsOverlay and playInInlineAgain, and
 * the bindings of the included top, center, live-bottom, on-demand-bottom and playingInChromecast
 * layouts. The concrete subclass connects an InlineVideoPlayerItemViewPresenter to them through
 * the abstract setPresenter. Callers obtain an instance by inflating inline_player_video_view or
 * by binding an existing view of it.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SubtitleView;

import de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding;
import de.cyvevia.framework.media.inline.R;
import de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter;

public abstract class InlinePlayerVideoViewBinding extends ViewDataBinding {
    /**
     * Included layouts are exposed as their own binding objects, each with its own views and
     * variables, rather than as plain views.
     */
    @NonNull
    public final InlinePlayerBottomVideoLiveControlsBinding bottomControlsLive;
    @NonNull
    public final InlinePlayerBottomVideoOnDemandControlsBinding bottomControlsOnDemand;
    @NonNull
    public final InlinePlayerCenterControlsBinding centerControls;
    /**
     * controlsOverlay and playInInlineAgain are typed only as View, so callers get just the View
     * API without a cast.
     */
    @NonNull
    public final View controlsOverlay;
    @NonNull
    public final View playInInlineAgain;
    @NonNull
    public final ViewPlayingInChromecastBinding playingInChromecast;
    @NonNull
    public final InlinePlayerTopVideoControlsBinding topControls;
    @NonNull
    public final ImageView videoPlaceholder;
    /**
     * SubtitleView comes from the ExoPlayer UI library.
     */
    @NonNull
    public final SubtitleView videoSubTitleLabel;
    /**
     * A TextureView surface, which unlike a SurfaceView can be moved, faded and transformed like
     * any other view.
     */
    @NonNull
    public final TextureView videoSurfaceView;
    @Bindable
    protected InlineVideoPlayerItemViewPresenter mPresenter;

    /**
     * Stores the ten references. _localFieldCount sizes the observable registration slots kept by
     * the base class.
     */
    protected InlinePlayerVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, InlinePlayerBottomVideoLiveControlsBinding bottomControlsLive, InlinePlayerBottomVideoOnDemandControlsBinding bottomControlsOnDemand, InlinePlayerCenterControlsBinding centerControls, View controlsOverlay, View playInInlineAgain, ViewPlayingInChromecastBinding playingInChromecast, InlinePlayerTopVideoControlsBinding topControls, ImageView videoPlaceholder, SubtitleView videoSubTitleLabel, TextureView videoSurfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlsLive = bottomControlsLive;
        this.bottomControlsOnDemand = bottomControlsOnDemand;
        this.centerControls = centerControls;
        this.controlsOverlay = controlsOverlay;
        this.playInInlineAgain = playInInlineAgain;
        this.playingInChromecast = playingInChromecast;
        this.topControls = topControls;
        this.videoPlaceholder = videoPlaceholder;
        this.videoSubTitleLabel = videoSubTitleLabel;
        this.videoSurfaceView = videoSurfaceView;
    }

    /**
     * Abstract: the concrete binding stores the presenter and decides which views it updates.
     */
    public abstract void setPresenter(@Nullable InlineVideoPlayerItemViewPresenter Presenter);

    @Nullable
    public InlineVideoPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static InlinePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlinePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InlinePlayerVideoViewBinding>inflateInternal(inflater, R.layout.inline_player_video_view, root, attachToRoot, component);
    }

    @NonNull
    public static InlinePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlinePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InlinePlayerVideoViewBinding>inflateInternal(inflater, R.layout.inline_player_video_view, null, false, component);
    }

    @NonNull
    public static InlinePlayerVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlinePlayerVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (InlinePlayerVideoViewBinding)bind(component, view, R.layout.inline_player_video_view);
    }
}
