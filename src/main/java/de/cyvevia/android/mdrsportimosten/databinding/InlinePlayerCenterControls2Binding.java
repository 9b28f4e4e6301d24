/*
 * Declares the view handles for the inline player's center controls: seven ImageView buttons, a
 * ProgressBar, a FrameLayout and a plain View. It also holds the presenter slot and the static
 * factories that inflate or bind inline_player_center_controls_2. A concrete subclass implements
 * setPresenter. InlinePlayerAudioViewBindingImpl hands its presenter to an instance of this type
 * whenever its own presenter is set or replaced.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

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

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class InlinePlayerCenterControls2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * audioLottieAnim is typed only as View here, so any more specific API needs a cast by the
   * caller.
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

  /**
   * Null until setPresenter runs. InlinePlayerAudioViewBindingImpl passes an
   * InlineAudioPlayerItemViewPresenter here, which this field accepts as an
   * APlayerItemViewPresenter.
   */
  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  /**
   * The ten view arguments are stored as given, in the order the subclass unpacks them from its
   * binding array. No null checks are done here.
   */
  protected InlinePlayerCenterControls2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View audioLottieAnim, ProgressBar bufferingIndicator,
      ImageView forwardButton, ImageView pauseButton, ImageView playButton,
      FrameLayout playControls, ImageView replayButton, ImageView rewindButton,
      ImageView toLiveButton, ImageView toStartButton) {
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

  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InlinePlayerCenterControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated views are added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerCenterControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InlinePlayerCenterControls2Binding>inflateInternal(inflater, R.layout.inline_player_center_controls_2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerCenterControls2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerCenterControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root params are not resolved
    // against a container.
    return ViewDataBinding.<InlinePlayerCenterControls2Binding>inflateInternal(inflater, R.layout.inline_player_center_controls_2, null, false, component);
  }

  public static InlinePlayerCenterControls2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlinePlayerCenterControls2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from inline_player_center_controls_2. The result is cast to
    // this type.
    return (InlinePlayerCenterControls2Binding)bind(component, view, R.layout.inline_player_center_controls_2);
  }
}
