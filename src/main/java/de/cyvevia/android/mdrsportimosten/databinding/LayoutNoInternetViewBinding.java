/*
 * Wraps the layout_no_internet_view layout, whose root is a LinearLayout and which exposes no
 * child views. inflate builds the tree, optionally adds it to the parent and passes it to bind,
 * which checks and casts the root.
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

public final class LayoutNoInternetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoInternetViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. Adding it to
    // the parent is done afterwards only when requested.
    View root = inflater.inflate(R.layout.layout_no_internet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetViewBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutNoInternetViewBinding((LinearLayout) rootView);
  }
}
