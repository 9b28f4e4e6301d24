/*
 * Base type for the binding of the fullscreen live video control row. It holds the six views found
 * in the layout and the presenter, and offers the static inflate and bind entry points. The
 * inflate overloads without a component fall through to the ones that take DataBindingUtil's
 * default component, which inflate the live video control layout through inflateInternal, and bind
 * casts the binding made for that layout. A concrete subclass fills the fields through the
 * protected constructor and implements setPresenter.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter;

/**
 * Binding for the bottom control row of the fullscreen live video player; the view fields are
 * fixed at construction and the subclass does the actual binding.
 */
public abstract class FullscreenPlayerBottomControlsVideoLive2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomControls;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView subTitleButton;

  @NonNull
  public final TextView timeView;

  /**
   * Set only through setPresenter, which marks it dirty and requests a rebind; writing the field
   * directly would not refresh the views.
   */
  @Bindable
  protected AVideoPlayerItemViewPresenter mPresenter;

  /**
   * _localFieldCount is the number of observables the subclass may register; the views arrive
   * already found, so the parameter order must match what the subclass passes.
   */
  protected FullscreenPlayerBottomControlsVideoLive2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout bottomControls, ImageView infoButton,
      ImageView muteButton, SeekBar progressSeekBar, ImageView subTitleButton, TextView timeView) {
    // The base constructor receives the binding component, the root and the observable count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControls = bottomControls;
    this.infoButton = infoButton;
    this.muteButton = muteButton;
    this.progressSeekBar = progressSeekBar;
    this.subTitleButton = subTitleButton;
    this.timeView = timeView;
  }

  /**
   * Null is allowed: every bound view then falls back to empty text, zero progress and the unmuted
   * icon.
   */
  public abstract void setPresenter(@Nullable AVideoPlayerItemViewPresenter presenter);

  /**
   * Returns the presenter last stored in mPresenter, or null if none has been set yet.
   */
  @Nullable
  public AVideoPlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; attachToRoot has its usual LayoutInflater meaning.
   */
  @NonNull
  public static FullscreenPlayerBottomControlsVideoLive2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerBottomControlsVideoLive2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view is returned unattached.
    return ViewDataBinding.<FullscreenPlayerBottomControlsVideoLive2Binding>inflateInternal(inflater, R.layout.fullscreen_player_bottom_controls_video_live2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FullscreenPlayerBottomControlsVideoLive2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerBottomControlsVideoLive2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FullscreenPlayerBottomControlsVideoLive2Binding>inflateInternal(inflater, R.layout.fullscreen_player_bottom_controls_video_live2, null, false, component);
  }

  /**
   * The view must be the root of the layout this binding was made for, or the cast below fails.
   */
  public static FullscreenPlayerBottomControlsVideoLive2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerBottomControlsVideoLive2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library pick the matching generated subclass for this
    // view.
    return (FullscreenPlayerBottomControlsVideoLive2Binding)bind(component, view, R.layout.fullscreen_player_bottom_controls_video_live2);
  }
}
