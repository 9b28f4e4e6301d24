/*
 * Declares the view handles and the presenter slot for the on-demand audio bottom bar: an
 * AnimationView, a SeekBar and a TextView. It also provides static factories that inflate or bind
 * the inline_player_bottom_audio_on_demand_controls_2 layout. A concrete subclass implements
 * setPresenter and updates the views.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;
import de.cyvevia.framework.utils.AnimationView;

public abstract class InlinePlayerBottomAudioOnDemandControls2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AnimationView equalizerAnimationView;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView timeView;

  /**
   * Holds whatever setPresenter last stored. getPresenter returns it unchecked, so it is null
   * until a presenter is set.
   */
  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The three views
   * are stored exactly as passed in.
   */
  protected InlinePlayerBottomAudioOnDemandControls2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, AnimationView equalizerAnimationView,
      SeekBar progressSeekBar, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equalizerAnimationView = equalizerAnimationView;
    this.progressSeekBar = progressSeekBar;
    this.timeView = timeView;
  }

  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated views are added to
   * root.
   */
  @NonNull
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InlinePlayerBottomAudioOnDemandControls2Binding>inflateInternal(inflater, R.layout.inline_player_bottom_audio_on_demand_controls_2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InlinePlayerBottomAudioOnDemandControls2Binding>inflateInternal(inflater, R.layout.inline_player_bottom_audio_on_demand_controls_2, null, false, component);
  }

  public static InlinePlayerBottomAudioOnDemandControls2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlinePlayerBottomAudioOnDemandControls2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from inline_player_bottom_audio_on_demand_controls_2. The
    // result is cast to this type.
    return (InlinePlayerBottomAudioOnDemandControls2Binding)bind(component, view, R.layout.inline_player_bottom_audio_on_demand_controls_2);
  }
}
