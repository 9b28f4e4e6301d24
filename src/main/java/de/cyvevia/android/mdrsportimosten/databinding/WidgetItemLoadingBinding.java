/*
 * Wraps the root FrameLayout of the widget_item_loading layout, which has no child views bound by
 * ID; inflate creates the tree and bind only checks and casts the root.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class WidgetItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetItemLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is rejected here by name; the cast below
    // would otherwise let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetItemLoadingBinding((FrameLayout) rootView);
  }
}
