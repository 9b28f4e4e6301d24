/*
 * Binds the fullscreen_player_audio_view2 layout and exposes its plain views and six nested layout
 * bindings as public final fields. The nested bindings are the chromecast overlay, the top and
 * center controls, two bottom control sets and the image rights. inflate and bind pass this layout
 * id through ViewDataBinding and return the concrete subclass. setPresenter is abstract so that
 * the subclass decides how the presenter reaches the nested bindings.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.media.fullscreen.databinding.FullscreenPlayerBottomControlsAudioLiveBinding;
import de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding;
import de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter;
import de.cyvevia.framework.utils.AnimationView;

public abstract class FullscreenPlayerAudioView2Binding extends ViewDataBinding {
  /**
   * Both bottom control bindings are held at the same time; nothing in this class chooses between
   * the live set and the on-demand set.
   */
  @NonNull
  public final FullscreenPlayerBottomControlsAudioLiveBinding bottomControlsLive;

  @NonNull
  public final FullscreenPlayerBottomControlsAudioOnDemand2Binding bottomControlsOnDemand;

  @NonNull
  public final FullscreenPlayerCenterControlsAudio2Binding centerControls;

  /**
   * A nested binding for a layout from the media.fullscreen package, which is why its type is
   * imported from there.
   */
  @NonNull
  public final ViewPlayingInChromecastFullscreenBinding chromecastOverlay;

  /**
   * Typed as a plain View; only its identity and layout matter to this class.
   */
  @NonNull
  public final View controlsOverlay;

  /**
   * A custom AnimationView located by id in the layout.
   */
  @NonNull
  public final AnimationView equalizerView;

  /**
   * Its presenter type is IFullscreenPlayerItemViewPresenter. The subclass passes the audio
   * presenter into it, so FullscreenAudioPlayerItemViewPresenter has to be assignable to that
   * interface.
   */
  @NonNull
  public final FullscreenActivityImageRightsBinding imageRights;

  @NonNull
  public final ImageView imageView;

  /**
   * The layout root; the subclass installs a click listener on it.
   */
  @NonNull
  public final ConstraintLayout inlinePlayerParent;

  @NonNull
  public final FullscreenPlayerTopControls2Binding topControls;

  /**
   * Written by the subclass's setPresenter, which also schedules a rebind; it stays null until
   * then.
   */
  @Bindable
  protected FullscreenAudioPlayerItemViewPresenter mPresenter;

  /**
   * The concrete subclass passes 7 for _localFieldCount and passes the nested bindings already
   * created by view mapping.
   */
  protected FullscreenPlayerAudioView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FullscreenPlayerBottomControlsAudioLiveBinding bottomControlsLive,
      FullscreenPlayerBottomControlsAudioOnDemand2Binding bottomControlsOnDemand,
      FullscreenPlayerCenterControlsAudio2Binding centerControls,
      ViewPlayingInChromecastFullscreenBinding chromecastOverlay, View controlsOverlay,
      AnimationView equalizerView, FullscreenActivityImageRightsBinding imageRights,
      ImageView imageView, ConstraintLayout inlinePlayerParent,
      FullscreenPlayerTopControls2Binding topControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlsLive = bottomControlsLive;
    this.bottomControlsOnDemand = bottomControlsOnDemand;
    this.centerControls = centerControls;
    this.chromecastOverlay = chromecastOverlay;
    this.controlsOverlay = controlsOverlay;
    this.equalizerView = equalizerView;
    this.imageRights = imageRights;
    this.imageView = imageView;
    this.inlinePlayerParent = inlinePlayerParent;
    this.topControls = topControls;
  }

  public abstract void setPresenter(@Nullable FullscreenAudioPlayerItemViewPresenter presenter);

  @Nullable
  public FullscreenAudioPlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FullscreenPlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching concrete binding, including its
    // nested bindings.
    return ViewDataBinding.<FullscreenPlayerAudioView2Binding>inflateInternal(inflater, R.layout.fullscreen_player_audio_view2, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerAudioView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FullscreenPlayerAudioView2Binding>inflateInternal(inflater, R.layout.fullscreen_player_audio_view2, null, false, component);
  }

  public static FullscreenPlayerAudioView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerAudioView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fullscreen_player_audio_view2; the lookup is keyed by
    // that layout id.
    return (FullscreenPlayerAudioView2Binding)bind(component, view, R.layout.fullscreen_player_audio_view2);
  }
}
