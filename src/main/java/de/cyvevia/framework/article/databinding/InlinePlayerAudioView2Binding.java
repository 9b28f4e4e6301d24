/*
 * Declares the typed holder for the inline audio player layout. It exposes the root
 * ConstraintLayout, two plain views, five nested bindings for the included chromecast, top,
 * center, bottom on-demand and bottom live control layouts, and one bindable presenter. Every
 * static inflate and bind factory ends in the data binding library, which inflates or binds
 * R.layout.inline_player_audio_view2 and returns the subclass that fills these fields. Callers
 * then hand it a presenter through setPresenter.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding;
import de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter;

public abstract class InlinePlayerAudioView2Binding extends ViewDataBinding {
  @NonNull
  public final InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive;

  @NonNull
  public final InlinePlayerBottomAudioOnDemandControls2Binding bottomControlsOnDemand;

  @NonNull
  public final InlinePlayerCenterControlsAudio2Binding centerControls;

  @NonNull
  public final View controlsOverlay;

  @NonNull
  public final ConstraintLayout inlinePlayerParent;

  @NonNull
  public final View playInInlineAgain;

  @NonNull
  public final ViewPlayingInChromecastBinding playingInChromecast;

  @NonNull
  public final InlinePlayerTopAudioControlsAudio2Binding topControls;

  /**
   * Read by getPresenter and written by the subclass in setPresenter; it stays null until a
   * presenter is set.
   */
  @Bindable
  protected InlineAudioPlayerItemViewPresenter mPresenter;

  /**
   * Takes views already found in the inflated hierarchy. _localFieldCount tells the base class how
   * many observable slots to track, so it must cover every id the subclass handles in
   * onFieldChange.
   */
  protected InlinePlayerAudioView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive,
      InlinePlayerBottomAudioOnDemandControls2Binding bottomControlsOnDemand,
      InlinePlayerCenterControlsAudio2Binding centerControls, View controlsOverlay,
      ConstraintLayout inlinePlayerParent, View playInInlineAgain,
      ViewPlayingInChromecastBinding playingInChromecast,
      InlinePlayerTopAudioControlsAudio2Binding topControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlsLive = bottomControlsLive;
    this.bottomControlsOnDemand = bottomControlsOnDemand;
    this.centerControls = centerControls;
    this.controlsOverlay = controlsOverlay;
    this.inlinePlayerParent = inlinePlayerParent;
    this.playInInlineAgain = playInInlineAgain;
    this.playingInChromecast = playingInChromecast;
    this.topControls = topControls;
  }

  /**
   * Left to the subclass so that it can mark the presenter dirty and schedule a rebind; only
   * storing the field would not refresh any view.
   */
  public abstract void setPresenter(@Nullable InlineAudioPlayerItemViewPresenter presenter);

  @Nullable
  public InlineAudioPlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_audio_view2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_audio_view2, null, false, component);
  }

  @NonNull
  public static InlinePlayerAudioView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerAudioView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one, so the view must be the root of an
    // inline_player_audio_view2 hierarchy.
    return (InlinePlayerAudioView2Binding)bind(component, view, R.layout.inline_player_audio_view2);
  }
}
