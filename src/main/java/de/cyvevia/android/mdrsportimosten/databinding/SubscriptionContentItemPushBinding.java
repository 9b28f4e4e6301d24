/*
 * Holds the views of the push setting row: a status text and a nested push icon binding that
 * carries the icon and its progress bar. inflate builds the layout and calls bind. bind resolves
 * the icon container first, then the status text, and throws a NullPointerException naming the
 * first missing id.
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

public final class SubscriptionContentItemPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscriptionContentViewPushIconBinding pushIconContainer;

  @NonNull
  public final TextView pushStatus;

  private SubscriptionContentItemPushBinding(@NonNull LinearLayout rootView,
      @NonNull SubscriptionContentViewPushIconBinding pushIconContainer,
      @NonNull TextView pushStatus) {
    this.rootView = rootView;
    this.pushIconContainer = pushIconContainer;
    this.pushStatus = pushStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionContentItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionContentItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.subscription_content_item_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentItemPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pushIconContainer;
      View pushIconContainer = rootView.findViewById(id);
      if (pushIconContainer == null) {
        break missingId;
      }
      // The nested bind runs before pushStatus is looked up, so a missing icon or progress bar is
      // reported first, under its own id.
      SubscriptionContentViewPushIconBinding binding_pushIconContainer = SubscriptionContentViewPushIconBinding.bind(pushIconContainer);

      id = R.id.pushStatus;
      TextView pushStatus = rootView.findViewById(id);
      if (pushStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new SubscriptionContentItemPushBinding((LinearLayout) rootView, binding_pushIconContainer, pushStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
