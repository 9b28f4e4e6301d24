/*
 * Binds the fullscreen_player_bottom_controls_audio_on_demand2 layout, exposing its container,
 * info button, seek bar and time text view along with a bindable APlayerItemViewPresenter. inflate
 * and bind create instances through ViewDataBinding using this layout id. The audio view binding
 * includes this layout and passes its FullscreenAudioPlayerItemViewPresenter through setPresenter,
 * so that type must be assignable to APlayerItemViewPresenter.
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
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class FullscreenPlayerBottomControlsAudioOnDemand2Binding extends ViewDataBinding {
  /**
   * The container of the control row, held as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomControls;

  @NonNull
  public final ImageView infoButton;

  /**
   * A plain SeekBar reference; no listener or progress is set by this class.
   */
  @NonNull
  public final SeekBar progressSeekBar;

  /**
   * Text view for the time display; this class writes no text to it.
   */
  @NonNull
  public final TextView timeView;

  /**
   * Written by the subclass's setPresenter; getPresenter returns null until then.
   */
  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  /**
   * The subclass resolves the four views before calling this; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected FullscreenPlayerBottomControlsAudioOnDemand2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomControls, ImageView infoButton,
      SeekBar progressSeekBar, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControls = bottomControls;
    this.infoButton = infoButton;
    this.progressSeekBar = progressSeekBar;
    this.timeView = timeView;
  }

  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FullscreenPlayerBottomControlsAudioOnDemand2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerBottomControlsAudioOnDemand2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding for it.
    return ViewDataBinding.<FullscreenPlayerBottomControlsAudioOnDemand2Binding>inflateInternal(inflater, R.layout.fullscreen_player_bottom_controls_audio_on_demand2, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPlayerBottomControlsAudioOnDemand2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerBottomControlsAudioOnDemand2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<FullscreenPlayerBottomControlsAudioOnDemand2Binding>inflateInternal(inflater, R.layout.fullscreen_player_bottom_controls_audio_on_demand2, null, false, component);
  }

  public static FullscreenPlayerBottomControlsAudioOnDemand2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerBottomControlsAudioOnDemand2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from
    // fullscreen_player_bottom_controls_audio_on_demand2, since the lookup is keyed by that layout
    // id.
    return (FullscreenPlayerBottomControlsAudioOnDemand2Binding)bind(component, view, R.layout.fullscreen_player_bottom_controls_audio_on_demand2);
  }
}
