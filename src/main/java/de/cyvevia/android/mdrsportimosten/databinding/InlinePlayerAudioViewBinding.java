/*
 * Declares the abstract data-binding type for the inline_player_audio_view layout, with the same
 * field set, presenter accessor and inflate and bind overloads as the view-2 variant. In this
 * layout the on-demand bottom controls and the center controls use their "2" binding types, and
 * playInInlineAgain is a nested binding rather than a plain view. Every inflate and bind path goes
 * through ViewDataBinding with this layout's resource id, and a concrete subclass supplies
 * setPresenter.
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
import de.cyvevia.framework.media.inline.databinding.InlinePlayerTopAudioControlsBinding;
import de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter;

public abstract class InlinePlayerAudioViewBinding extends ViewDataBinding {
  @NonNull
  public final InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive;

  /**
   * Typed as InlinePlayerBottomAudioOnDemandControls2Binding, which is not the on-demand controls
   * type used by the view-2 layout.
   */
  @NonNull
  public final InlinePlayerBottomAudioOnDemandControls2Binding bottomControlsOnDemand;

  /**
   * Typed as InlinePlayerCenterControls2Binding, which is not the center controls type used by the
   * view-2 layout.
   */
  @NonNull
  public final InlinePlayerCenterControls2Binding centerControls;

  /**
   * Plain view with an id and no binding of its own.
   */
  @NonNull
  public final View controlsOverlay;

  /**
   * Root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout inlinePlayerParent;

  /**
   * A nested binding here, where the view-2 layout keeps a plain View under the same name.
   */
  @NonNull
  public final ViewPlayInInlinePlayerAgain2Binding playInInlineAgain;

  @NonNull
  public final ViewPlayingInChromecastBinding playingInChromecast;

  @NonNull
  public final InlinePlayerTopAudioControlsBinding topControls;

  /**
   * Protected so a subclass can read it during binding; it is null until setPresenter is called.
   */
  @Bindable
  protected InlineAudioPlayerItemViewPresenter mPresenter;

  /**
   * The field order matches the view-2 binding, but the parameter types differ for the on-demand
   * controls, the center controls and playInInlineAgain.
   */
  protected InlinePlayerAudioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive,
      InlinePlayerBottomAudioOnDemandControls2Binding bottomControlsOnDemand,
      InlinePlayerCenterControls2Binding centerControls, View controlsOverlay,
      ConstraintLayout inlinePlayerParent, ViewPlayInInlinePlayerAgain2Binding playInInlineAgain,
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
   * The implementation decides how the presenter reaches the views and nested bindings.
   */
  public abstract void setPresenter(@Nullable InlineAudioPlayerItemViewPresenter presenter);

  @Nullable
  public InlineAudioPlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inline_player_audio_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates inline_player_audio_view, and the result is returned as this
    // binding type.
    return ViewDataBinding.<InlinePlayerAudioViewBinding>inflateInternal(inflater, R.layout.inline_player_audio_view, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inline_player_audio_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned binding's root
    // view to a parent itself.
    return ViewDataBinding.<InlinePlayerAudioViewBinding>inflateInternal(inflater, R.layout.inline_player_audio_view, null, false, component);
  }

  public static InlinePlayerAudioViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InlinePlayerAudioViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from inline_player_audio_view, because the lookup goes by
    // that layout id and the result is cast to this type.
    return (InlinePlayerAudioViewBinding)bind(component, view, R.layout.inline_player_audio_view);
  }
}
