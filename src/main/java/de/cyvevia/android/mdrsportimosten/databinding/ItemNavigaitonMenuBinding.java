/*
 * Wraps the item_navigaiton_menu layout, whose root is a LinearLayout and which exposes no child
 * views. inflate builds the tree, optionally adds it to the parent and passes it to bind, which
 * casts and wraps the root.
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

public final class ItemNavigaitonMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNavigaitonMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigaitonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigaitonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root rather than the parent, so
    // bind always receives the layout's own root. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_navigaiton_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigaitonMenuBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ItemNavigaitonMenuBinding((LinearLayout) rootView);
  }
}
