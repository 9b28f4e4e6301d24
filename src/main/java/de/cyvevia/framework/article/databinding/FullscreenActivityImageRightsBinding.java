/*
 * Binds the fullscreen_activity_image_rights layout, holding its close image and rights text view
 * plus a bindable presenter slot. Callers get an instance from inflate, which builds the views
 * from the layout, or from bind, which wraps a view that was already inflated. Both routes go
 * through ViewDataBinding, which supplies the concrete subclass. The subclass stores the presenter
 * through its setPresenter, and getPresenter reads it back.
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

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.IFullscreenPlayerItemViewPresenter;

public abstract class FullscreenActivityImageRightsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageRights;

  @NonNull
  public final TextView imageRightsText;

  /**
   * Written by the subclass's setPresenter; getPresenter returns null until that has been called.
   */
  @Bindable
  protected IFullscreenPlayerItemViewPresenter mPresenter;

  /**
   * The subclass resolves the view references before calling this. _localFieldCount is the number
   * of observable fields the subclass tracks; the concrete image rights binding passes 0.
   */
  protected FullscreenActivityImageRightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImageRights, TextView imageRightsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageRights = closeImageRights;
    this.imageRightsText = imageRightsText;
  }

  public abstract void setPresenter(@Nullable IFullscreenPlayerItemViewPresenter presenter);

  @Nullable
  public IFullscreenPlayerItemViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FullscreenActivityImageRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenActivityImageRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullscreenActivityImageRightsBinding>inflateInternal(inflater, R.layout.fullscreen_activity_image_rights, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenActivityImageRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenActivityImageRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and has
    // no parent layout params.
    return ViewDataBinding.<FullscreenActivityImageRightsBinding>inflateInternal(inflater, R.layout.fullscreen_activity_image_rights, null, false, component);
  }

  public static FullscreenActivityImageRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenActivityImageRightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fullscreen_activity_image_rights, because the
    // lookup is keyed by that layout id.
    return (FullscreenActivityImageRightsBinding)bind(component, view, R.layout.fullscreen_activity_image_rights);
  }
}
