/*
 * Declares the views and the presenter variable for bindings of the
 * inline_player_top_audio_controls_audio2 layout. It holds four public view fields, assigned once
 * in the constructor, and a presenter field that subclasses set through setPresenter. The static
 * inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which go through ViewDataBinding
 * and return the subclass chosen for the layout.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class InlinePlayerTopAudioControlsAudio2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView audioBatchContainer;

  @NonNull
  public final ImageView floatingPlayerTransfer;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageView shareControl;

  /**
   * The presenter is held here so that getPresenter works for every subclass; setPresenter is left
   * abstract so that the subclass can also schedule a rebind.
   */
  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  protected InlinePlayerTopAudioControlsAudio2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioBatchContainer, ImageView floatingPlayerTransfer,
      MediaRouteButton mediaRouteButton, ImageView shareControl) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes the
    // number of observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBatchContainer = audioBatchContainer;
    this.floatingPlayerTransfer = floatingPlayerTransfer;
    this.mediaRouteButton = mediaRouteButton;
    this.shareControl = shareControl;
  }

  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InlinePlayerTopAudioControlsAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerTopAudioControlsAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<InlinePlayerTopAudioControlsAudio2Binding>inflateInternal(inflater, R.layout.inline_player_top_audio_controls_audio2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerTopAudioControlsAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerTopAudioControlsAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated on its own and attached to nothing.
    return ViewDataBinding.<InlinePlayerTopAudioControlsAudio2Binding>inflateInternal(inflater, R.layout.inline_player_top_audio_controls_audio2, null, false, component);
  }

  @NonNull
  public static InlinePlayerTopAudioControlsAudio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerTopAudioControlsAudio2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (InlinePlayerTopAudioControlsAudio2Binding)bind(component, view, R.layout.inline_player_top_audio_controls_audio2);
  }
}
