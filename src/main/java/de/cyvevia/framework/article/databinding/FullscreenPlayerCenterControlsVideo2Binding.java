/*
 * Declares the typed handle for the video variant of the central playback controls. Its views are
 * a constraint container, a frame for the play controls, and image views for play, pause, replay,
 * rewind, forward, jump to start, jump to live and one named audioLottieAnim. Static factories
 * inflate this layout resource or wrap a view already inflated from it. A concrete subclass
 * supplies setPresenter and the logic that reflects the APlayerItemViewPresenter in mPresenter
 * onto these views.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

/**
 * Abstract; the view fields and factories live here, and the per-layout rebinding is left to the
 * subclass.
 */
public abstract class FullscreenPlayerCenterControlsVideo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView audioLottieAnim;

  @NonNull
  public final ConstraintLayout centerControls;

  @NonNull
  public final ImageView forwardButton;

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
  public final ImageView toLiveButton;

  @NonNull
  public final ImageView toStartButton;

  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  /**
   * The views are already found in the inflated hierarchy when this runs and are final afterwards.
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected FullscreenPlayerCenterControlsVideo2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioLottieAnim, ConstraintLayout centerControls,
      ImageView forwardButton, ImageView pauseButton, ImageView playButton,
      FrameLayout playControls, ImageView replayButton, ImageView rewindButton, ImageView toLiveButton,
      ImageView toStartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLottieAnim = audioLottieAnim;
    this.centerControls = centerControls;
    this.forwardButton = forwardButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playControls = playControls;
    this.replayButton = replayButton;
    this.rewindButton = rewindButton;
    this.toLiveButton = toLiveButton;
    this.toStartButton = toStartButton;
  }

  /**
   * Accepts null, which leaves the controls without a presenter.
   */
  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FullscreenPlayerCenterControlsVideo2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerCenterControlsVideo2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated views join root. When it is false, root only shapes
    // layout parameters and the caller adds the result.
    return ViewDataBinding.<FullscreenPlayerCenterControlsVideo2Binding>inflateInternal(inflater, R.layout.fullscreen_player_center_controls_video2, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPlayerCenterControlsVideo2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerCenterControlsVideo2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the hierarchy without a parent, so the caller must attach it to a container.
    return ViewDataBinding.<FullscreenPlayerCenterControlsVideo2Binding>inflateInternal(inflater, R.layout.fullscreen_player_center_controls_video2, null, false, component);
  }

  public static FullscreenPlayerCenterControlsVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerCenterControlsVideo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since this layout's id is passed along and the result
    // is cast to this type.
    return (FullscreenPlayerCenterControlsVideo2Binding)bind(component, view, R.layout.fullscreen_player_center_controls_video2);
  }
}
