/*
 * Declares the views and the presenter variable for bindings of the
 * inline_player_top_video_controls2 layout. It holds five public view fields, among them the
 * liveBatch text view and the subtitle button, fixed at construction, plus a presenter kept for
 * subclasses. The static inflate and bind methods create the binding. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class InlinePlayerTopVideoControls2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView floatingPlayerTransfer;

  @NonNull
  public final TextView liveBatch;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageView shareControl;

  @NonNull
  public final ImageView subTitleButton;

  /**
   * Only the subclass's setPresenter stores this field; getPresenter returns the last value
   * stored, which may be null.
   */
  @Bindable
  protected APlayerItemViewPresenter mPresenter;

  protected InlinePlayerTopVideoControls2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView floatingPlayerTransfer, TextView liveBatch,
      MediaRouteButton mediaRouteButton, ImageView shareControl, ImageView subTitleButton) {
    // The subclass's count of observed fields goes to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingPlayerTransfer = floatingPlayerTransfer;
    this.liveBatch = liveBatch;
    this.mediaRouteButton = mediaRouteButton;
    this.shareControl = shareControl;
    this.subTitleButton = subTitleButton;
  }

  public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

  @Nullable
  public APlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static InlinePlayerTopVideoControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerTopVideoControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root as it is inflated.
    return ViewDataBinding.<InlinePlayerTopVideoControls2Binding>inflateInternal(inflater, R.layout.inline_player_top_video_controls2, root, attachToRoot, component);
  }

  @NonNull
  public static InlinePlayerTopVideoControls2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerTopVideoControls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and attached to nothing.
    return ViewDataBinding.<InlinePlayerTopVideoControls2Binding>inflateInternal(inflater, R.layout.inline_player_top_video_controls2, null, false, component);
  }

  @NonNull
  public static InlinePlayerTopVideoControls2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlinePlayerTopVideoControls2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of inline_player_top_video_controls2; the result is cast to this type.
    return (InlinePlayerTopVideoControls2Binding)bind(component, view, R.layout.inline_player_top_video_controls2);
  }
}
