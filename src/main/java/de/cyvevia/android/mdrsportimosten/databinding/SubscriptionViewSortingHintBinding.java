/*
 * Binds the sorting hint layout, a LinearLayout with a single confirm button text.
 * SubscriptionFragmentBinding builds one from its hintContainer child, so a missing hintOkBtn
 * makes the fragment binding fail as well.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class SubscriptionViewSortingHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintOkBtn;

  private SubscriptionViewSortingHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintOkBtn) {
    this.rootView = rootView;
    this.hintOkBtn = hintOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionViewSortingHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionViewSortingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_view_sorting_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionViewSortingHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so id is always R.id.hintOkBtn when the block is left.
      id = R.id.hintOkBtn;
      TextView hintOkBtn = rootView.findViewById(id);
      if (hintOkBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new SubscriptionViewSortingHintBinding((LinearLayout) rootView, hintOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
