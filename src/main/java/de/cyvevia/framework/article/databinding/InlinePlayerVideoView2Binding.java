/*
 * Declares the view references and presenter variable for the inline video view layout, plus
 * static factories that inflate or bind that layout through the data binding library. The five
 * included layouts are exposed as their own binding objects and the remaining views as plain
 * views. The constructor assigns all of them once from the mapped bindings array. The subclass
 * implements setPresenter, which stores the presenter and schedules a rebind. getPresenter just
 * returns the stored field.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InlinePlayerVideoView2Binding extends ViewDataBinding {
    @NonNull
    public final de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBinding bottomControlsLive;
    @NonNull
    public final de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBinding bottomControlsOnDemand;
    @NonNull
    public final de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsVideo2Binding centerControls;
    @NonNull
    public final View controlsOverlay;
    @NonNull
    public final View playInInlineAgain;
    @NonNull
    public final de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding playingInChromecast;
    @NonNull
    public final de.cyvevia.framework.article.databinding.InlinePlayerTopVideoControls2Binding topControls;
    @NonNull
    public final android.widget.ImageView videoPlaceholder;
    @NonNull
    public final com.google.android.exoplayer2.ui.SubtitleView videoSubTitleLabel;
    @NonNull
    public final android.view.TextureView videoSurfaceView;
    @Bindable
    protected de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter mPresenter;

    protected InlinePlayerVideoView2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoLiveControlsBinding bottomControlsLive
        , de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomVideoOnDemandControlsBinding bottomControlsOnDemand
        , de.cyvevia.framework.article.databinding.InlinePlayerCenterControlsVideo2Binding centerControls
        , View controlsOverlay
        , View playInInlineAgain
        , de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding playingInChromecast
        , de.cyvevia.framework.article.databinding.InlinePlayerTopVideoControls2Binding topControls
        , android.widget.ImageView videoPlaceholder
        , com.google.android.exoplayer2.ui.SubtitleView videoSubTitleLabel
        , android.view.TextureView videoSurfaceView
        ) {
        // _localFieldCount sizes the table of observable slots the base class keeps for change
        // listeners.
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
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter Presenter);
    @Nullable
    public de.cyvevia.framework.presenter.InlineVideoPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static InlinePlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component given by the caller replaces the default. The layout inflated is always
        // inline_player_video_view2.
        return androidx.databinding.ViewDataBinding.<InlinePlayerVideoView2Binding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.inline_player_video_view2, root, attachToRoot, component);
    }
    @NonNull
    public static InlinePlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and the caller must add it to a
        // container.
        return androidx.databinding.ViewDataBinding.<InlinePlayerVideoView2Binding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.inline_player_video_view2, null, false, component);
    }
    @NonNull
    public static InlinePlayerVideoView2Binding bind(@NonNull View view) {
        // Expects a view that was already inflated from inline_player_video_view2.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerVideoView2Binding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for this layout id. The cast relies on the
        // view having come from that layout.
        return (InlinePlayerVideoView2Binding) bind(component, view, de.cyvevia.framework.article.R.layout.inline_player_video_view2);
    }
}
