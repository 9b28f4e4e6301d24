/*
 * Declares the typed handle for the audio variant of the central playback controls. It holds a
 * Lottie animation view, an outer linear container, a frame that holds the play controls, and
 * image buttons for play, pause, replay, rewind, forward, jump to start and jump to live. Static
 * factories inflate the layout resource or attach to an existing view. A concrete subclass
 * implements setPresenter and keeps the views in step with the APlayerItemViewPresenter stored in
 * mPresenter.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

/**
 * Abstract; only the subclass tied to this layout knows which presenter values each view reflects
 * and how changes are tracked.
 */
public abstract class FullscreenPlayerCenterControlsAudio2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView audioLottieAnim;

  @NonNull
  public final LinearLayout centerControls;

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
   * Every view reference is resolved from the inflated hierarchy before this constructor runs and
   * never changes after it. _localFieldCount tells the base how many observable fields the
   * subclass will register.
   */
  protected FullscreenPlayerCenterControlsAudio2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView audioLottieAnim, LinearLayout centerControls,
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
   * Passing null detaches the controls from any presenter.
   */
  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FullscreenPlayerCenterControlsAudio2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers only supply the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerCenterControlsAudio2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. Otherwise root only provides
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FullscreenPlayerCenterControlsAudio2Binding>inflateInternal(inflater, R.layout.fullscreen_player_center_controls_audio2, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPlayerCenterControlsAudio2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerCenterControlsAudio2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the hierarchy comes back detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FullscreenPlayerCenterControlsAudio2Binding>inflateInternal(inflater, R.layout.fullscreen_player_center_controls_audio2, null, false, component);
  }

  public static FullscreenPlayerCenterControlsAudio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerCenterControlsAudio2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view should be the root of this layout, because this layout's id is passed in and
    // the result is cast to this type.
    return (FullscreenPlayerCenterControlsAudio2Binding)bind(component, view, R.layout.fullscreen_player_center_controls_audio2);
  }
}
