/*
 * Declares the typed view holder for the fullscreen player's top-controls layout. It exposes five
 * child views as final fields and holds the presenter that a concrete subclass binds to them.
 * Every static inflate and bind method ends in the data binding library, which builds the concrete
 * binding for layout fullscreen_player_top_controls_2. The presenter is set afterwards through
 * setPresenter and read back through getPresenter.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class FullscreenPlayerTopControls2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView audioBatchContainer;

  @NonNull
  public final ImageView fullscreenExit;

  @NonNull
  public final TextView liveBatch;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Written by the subclass's setPresenter and may stay null, in which case the click handlers do
   * nothing.
   */
  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  /**
   * Called by the concrete binding once the layout's views have been mapped, with each view
   * already cast. _localFieldCount sizes the library's table of observed fields.
   */
  protected FullscreenPlayerTopControls2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioBatchContainer, ImageView fullscreenExit,
      TextView liveBatch, MediaRouteButton mediaRouteButton, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBatchContainer = audioBatchContainer;
    this.fullscreenExit = fullscreenExit;
    this.liveBatch = liveBatch;
    this.mediaRouteButton = mediaRouteButton;
    this.shareButton = shareButton;
  }

  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FullscreenPlayerTopControls2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerTopControls2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullscreenPlayerTopControls2Binding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.fullscreen_player_top_controls_2, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPlayerTopControls2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerTopControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullscreenPlayerTopControls2Binding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.fullscreen_player_top_controls_2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, so the cast relies on that view coming from
   * fullscreen_player_top_controls_2.
   */
  public static FullscreenPlayerTopControls2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerTopControls2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FullscreenPlayerTopControls2Binding)bind(component, view, de.cyvevia.framework.article.R.layout.fullscreen_player_top_controls_2);
  }
}
