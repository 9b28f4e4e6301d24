/*
 * Declares the typed view holder for the fullscreen video player layout. Plain views, such as the
 * texture surface, subtitle view and placeholder image, sit beside six bindings of included
 * layouts, one of them the top controls binding. A concrete subclass receives all of these from
 * the library's view mapping. It stores the FullscreenVideoPlayerItemViewPresenter given to
 * setPresenter and passes it on to the included bindings. The static inflate and bind methods
 * create or attach that subclass for layout fullscreen_player_video_view2.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SubtitleView;

import de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding;
import de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter;

public abstract class FullscreenPlayerVideoView2Binding extends ViewDataBinding {
  /**
   * Each included-layout field is a binding with its own presenter and pending state. The parent
   * binding, not the caller, drives their rebinding.
   */
  @NonNull
  public final FullscreenPlayerBottomControlsVideoLive2Binding bottomControlsLive;

  @NonNull
  public final FullscreenPlayerBottomControlsVideoOnDemand2Binding bottomControlsOnDemand;

  @NonNull
  public final FullscreenPlayerCenterControlsVideo2Binding centerControls;

  @NonNull
  public final ViewPlayingInChromecastFullscreenBinding chromecastOverlay;

  @NonNull
  public final View controlsOverlay;

  @NonNull
  public final FullscreenActivityImageRightsBinding imageRights;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout inlinePlayerParent;

  @NonNull
  public final View loadingIndicatorPip;

  @NonNull
  public final FullscreenPlayerTopControls2Binding topControls;

  @NonNull
  public final SubtitleView videoSubTitleLabel;

  /**
   * The concrete binding applies the presenter's aspect ratio and content description to this
   * view.
   */
  @NonNull
  public final TextureView videoSurfaceView;

  /**
   * Null until setPresenter runs. While it is null, the aspect ratio falls back to 0 and the
   * content description to null.
   */
  @Bindable
  protected FullscreenVideoPlayerItemViewPresenter mPresenter;

  /**
   * All twelve view arguments arrive already cast to the types the layout declares.
   * _localFieldCount sizes the table of observed fields that onFieldChange indexes by id.
   */
  protected FullscreenPlayerVideoView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FullscreenPlayerBottomControlsVideoLive2Binding bottomControlsLive,
      FullscreenPlayerBottomControlsVideoOnDemand2Binding bottomControlsOnDemand,
      FullscreenPlayerCenterControlsVideo2Binding centerControls,
      ViewPlayingInChromecastFullscreenBinding chromecastOverlay, View controlsOverlay,
      FullscreenActivityImageRightsBinding imageRights, ImageView imageView,
      ConstraintLayout inlinePlayerParent, View loadingIndicatorPip,
      FullscreenPlayerTopControls2Binding topControls, SubtitleView videoSubTitleLabel,
      TextureView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlsLive = bottomControlsLive;
    this.bottomControlsOnDemand = bottomControlsOnDemand;
    this.centerControls = centerControls;
    this.chromecastOverlay = chromecastOverlay;
    this.controlsOverlay = controlsOverlay;
    this.imageRights = imageRights;
    this.imageView = imageView;
    this.inlinePlayerParent = inlinePlayerParent;
    this.loadingIndicatorPip = loadingIndicatorPip;
    this.topControls = topControls;
    this.videoSubTitleLabel = videoSubTitleLabel;
    this.videoSurfaceView = videoSurfaceView;
  }

  public abstract void setPresenter(@Nullable FullscreenVideoPlayerItemViewPresenter presenter);

  @Nullable
  public FullscreenVideoPlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static FullscreenPlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullscreenPlayerVideoView2Binding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.fullscreen_player_video_view2, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container until
   * the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FullscreenPlayerVideoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullscreenPlayerVideoView2Binding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.fullscreen_player_video_view2, null, false, component);
  }

  /**
   * The cast relies on the view having been inflated from fullscreen_player_video_view2.
   */
  public static FullscreenPlayerVideoView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerVideoView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FullscreenPlayerVideoView2Binding)bind(component, view, de.cyvevia.framework.article.R.layout.fullscreen_player_video_view2);
  }
}
