/*
 * Declares the typed holder for the on-demand bottom controls of the audio player: an equalizer
 * AnimationView, a progress SeekBar, a time TextView and one bindable APlayerItemViewPresenter.
 * The parent audio view binding passes its own presenter into setPresenter. The static factories
 * inflate or bind R.layout.inline_player_bottom_audio_on_demand_controls2 through the data binding
 * library and return the subclass that fills the fields.
 */
package de.cyvevia.framework.article.databinding;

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

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;
import de.cyvevia.framework.utils.AnimationView;

public abstract class InlinePlayerBottomAudioOnDemandControls2Binding extends ViewDataBinding {
  @NonNull
  public final AnimationView equalizerAnimationView;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView timeView;

  /**
   * Typed to the base presenter so the parent can pass in its InlineAudioPlayerItemViewPresenter.
   * It stays null until a presenter is set.
   */
  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  /**
   * Views come from the already inflated hierarchy, and _localFieldCount sizes the base class's
   * table of observed values.
   */
  protected InlinePlayerBottomAudioOnDemandControls2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, AnimationView equalizerAnimationView,
      SeekBar progressSeekBar, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equalizerAnimationView = equalizerAnimationView;
    this.progressSeekBar = progressSeekBar;
    this.timeView = timeView;
  }

  /**
   * The subclass marks the presenter dirty and schedules a rebind. The parent calls this whenever
   * its presenter bits are set in its executeBindings.
   */
  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_bottom_audio_on_demand_controls2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerBottomAudioOnDemandControls2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_bottom_audio_on_demand_controls2, null, false, component);
  }

  @NonNull
  public static InlinePlayerBottomAudioOnDemandControls2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerBottomAudioOnDemandControls2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inline_player_bottom_audio_on_demand_controls2 hierarchy,
    // because binding assumes that layout.
    return (InlinePlayerBottomAudioOnDemandControls2Binding)bind(component, view, R.layout.inline_player_bottom_audio_on_demand_controls2);
  }
}
