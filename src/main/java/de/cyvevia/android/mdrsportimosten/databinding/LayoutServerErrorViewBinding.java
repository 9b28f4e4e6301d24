/*
 * Wraps the root LinearLayout of R.layout.layout_server_error_view and nothing else, since the
 * layout's children have no references here. LayoutOnboardingBinding builds one of these for its
 * serverError include.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LayoutServerErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutServerErrorViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does it by hand. So attachToParent
    // true needs a non-null parent, and the method returns the inflated root.
    View root = inflater.inflate(R.layout.layout_server_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerErrorViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named "rootView", not later inside the
    // cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new LayoutServerErrorViewBinding((LinearLayout) rootView);
  }
}
