/*
 * Abstract binding for the video center-controls layout. It has the same ten view fields,
 * presenter property and inflate and bind factories as the audio controls binding, but resolves to
 * the video layout id. The view field named audioLottieAnim is typed only as a plain View here.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class InlinePlayerCenterControlsVideo2Binding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View audioLottieAnim;

  @NonNull
  public final ProgressBar bufferingIndicator;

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

  protected InlinePlayerCenterControlsVideo2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View audioLottieAnim, ProgressBar bufferingIndicator,
      ImageView forwardButton, ImageView pauseButton, ImageView playButton,
      FrameLayout playControls, ImageView replayButton, ImageView rewindButton,
      ImageView toLiveButton, ImageView toStartButton) {
    // _localFieldCount reserves the observable slots the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLottieAnim = audioLottieAnim;
    this.bufferingIndicator = bufferingIndicator;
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
   * Implementations store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable APlayerItemViewPresenter Presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InlinePlayerCenterControlsVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerCenterControlsVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the video layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<InlinePlayerCenterControlsVideo2Binding>inflateInternal(inflater, R.layout.inline_player_center_controls_video2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerCenterControlsVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerCenterControlsVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root view.
    return ViewDataBinding.<InlinePlayerCenterControlsVideo2Binding>inflateInternal(inflater, R.layout.inline_player_center_controls_video2, null, false, component);
  }

  public static InlinePlayerCenterControlsVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlinePlayerCenterControlsVideo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the video layout; the cast relies on the base bind
    // returning a binding for that layout id.
    return (InlinePlayerCenterControlsVideo2Binding)bind(component, view, R.layout.inline_player_center_controls_video2);
  }
}
