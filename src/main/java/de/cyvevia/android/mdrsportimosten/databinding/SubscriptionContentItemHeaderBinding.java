/*
 * Binds the subscription_content_item_header layout, which is a single TextView. bind does no ID
 * lookup: it rejects a null root, casts the root to TextView and stores it as both the private
 * root and the public contentGroupHeader field.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class SubscriptionContentItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView contentGroupHeader;

  private SubscriptionContentItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView contentGroupHeader) {
    this.rootView = rootView;
    this.contentGroupHeader = contentGroupHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionContentItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionContentItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_content_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentItemHeaderBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would produce a
    // binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView contentGroupHeader = (TextView) rootView;

    return new SubscriptionContentItemHeaderBinding((TextView) rootView, contentGroupHeader);
  }
}
