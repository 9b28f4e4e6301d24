/*
 * Declares a popup binding that exposes three text buttons and has no bindable variables. The
 * static helpers inflate the popup layout or bind an existing view through the data binding
 * library, using the default component unless one is passed. The implementation subclass fills the
 * button fields from the tree.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;

public abstract class ViewSetupLandingPagePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView neutralBtn;

  @NonNull
  public final TextView positiveBtn;

  /**
   * The three buttons are final and set once; _localFieldCount is 0 in the implementation.
   */
  protected ViewSetupLandingPagePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView negativeBtn, TextView neutralBtn, TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeBtn = negativeBtn;
    this.neutralBtn = neutralBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static ViewSetupLandingPagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSetupLandingPagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSetupLandingPagePopupBinding>inflateInternal(inflater, R.layout.view_setup_landing_page_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSetupLandingPagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSetupLandingPagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root are not applied.
    return ViewDataBinding.<ViewSetupLandingPagePopupBinding>inflateInternal(inflater, R.layout.view_setup_landing_page_popup, null, false, component);
  }

  public static ViewSetupLandingPagePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSetupLandingPagePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from the popup layout.
    return (ViewSetupLandingPagePopupBinding)bind(component, view, R.layout.view_setup_landing_page_popup);
  }
}
