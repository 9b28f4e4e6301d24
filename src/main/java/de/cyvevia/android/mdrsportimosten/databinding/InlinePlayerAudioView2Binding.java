/*
 * Declares the abstract data-binding type for the inline_player_audio_view_2 layout. It holds
 * final references to the root ConstraintLayout, two plain views and five nested bindings for
 * included control layouts, plus a bindable presenter. The static inflate and bind overloads
 * either inflate the layout or attach to an already inflated view tree, and all of them go through
 * ViewDataBinding, using the default binding component when none is given.
 * InlinePlayerAudioView2BindingImpl supplies setPresenter and the binding logic, and it hands the
 * presenter on to the nested controls.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioLiveControlsBinding;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerBottomAudioOnDemandControlsBinding;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerCenterControlsBinding;
import de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding;
import de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter;

public abstract class InlinePlayerAudioView2Binding extends ViewDataBinding {
  /**
   * Nested binding for the included live bottom-controls layout. The subclass registers it as a
   * contained binding and passes it the same presenter as this binding.
   */
  @NonNull
  public final InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive;

  @NonNull
  public final InlinePlayerBottomAudioOnDemandControlsBinding bottomControlsOnDemand;

  @NonNull
  public final InlinePlayerCenterControlsBinding centerControls;

  /**
   * Plain view with an id and no binding expression; the subclass takes it from slot 8 of the
   * mapped view array.
   */
  @NonNull
  public final View controlsOverlay;

  /**
   * Root of the layout; the subclass attaches the click callback here that calls the presenter's
   * toggleControls.
   */
  @NonNull
  public final ConstraintLayout inlinePlayerParent;

  /**
   * Plain view in this layout, mapped by id to slot 2, so it carries no presenter of its own.
   */
  @NonNull
  public final View playInInlineAgain;

  @NonNull
  public final ViewPlayingInChromecastBinding playingInChromecast;

  @NonNull
  public final InlinePlayerTopAudioControlsBinding topControls;

  /**
   * Protected so the subclass can read it directly in executeBindings and in the click callback;
   * it stays null until setPresenter is called.
   */
  @Bindable
  protected InlineAudioPlayerItemViewPresenter mPresenter;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for this binding; the
   * subclass passes 7, one for each case in its onFieldChange.
   */
  protected InlinePlayerAudioView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive,
      InlinePlayerBottomAudioOnDemandControlsBinding bottomControlsOnDemand,
      InlinePlayerCenterControlsBinding centerControls, View controlsOverlay,
      ConstraintLayout inlinePlayerParent, View playInInlineAgain,
      ViewPlayingInChromecastBinding playingInChromecast,
      InlinePlayerTopAudioControlsBinding topControls) {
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
   * The implementation stores the presenter, marks it dirty and schedules a rebind, so the views
   * update on the next binding pass rather than during this call.
   */
  public abstract void setPresenter(@Nullable InlineAudioPlayerItemViewPresenter presenter);

  @Nullable
  public InlineAudioPlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inline_player_audio_view_2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id, and the data-binding framework
    // returns the binding class registered for that layout, cast here to this type.
    return ViewDataBinding.<InlinePlayerAudioView2Binding>inflateInternal(inflater, R.layout.inline_player_audio_view_2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inline_player_audio_view_2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InlinePlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned binding's root
    // view to a parent itself.
    return ViewDataBinding.<InlinePlayerAudioView2Binding>inflateInternal(inflater, R.layout.inline_player_audio_view_2, null, false, component);
  }

  public static InlinePlayerAudioView2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InlinePlayerAudioView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inline_player_audio_view_2, because the base bind method looks up
    // the binding for that layout id and the result is cast to this type.
    return (InlinePlayerAudioView2Binding)bind(component, view, R.layout.inline_player_audio_view_2);
  }
}
