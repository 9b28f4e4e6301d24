/*
 * Declares the data-binding contract for R.layout.layout_server_error: one bindable Boolean that
 * subclasses write through setVisibility and that callers read with getVisibility. The inflate and
 * bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those overloads hand the layout id to ViewDataBinding, which
 * returns the binding instance.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;

public abstract class LayoutServerErrorBinding extends ViewDataBinding {
  /**
   * Stays null until setVisibility is called. Subclasses store the value here, and getVisibility
   * returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mVisibility;

  protected LayoutServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. Here root and attachToRoot are
    // forwarded, so attaching is left to the inflater.
    return ViewDataBinding.<LayoutServerErrorBinding>inflateInternal(inflater, R.layout.layout_server_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the result is never attached to a parent.
    return ViewDataBinding.<LayoutServerErrorBinding>inflateInternal(inflater, R.layout.layout_server_error, null, false, component);
  }

  @NonNull
  public static LayoutServerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, so the view must come from
    // R.layout.layout_server_error for this cast to hold.
    return (LayoutServerErrorBinding) bind(component, view, R.layout.layout_server_error);
  }
}
