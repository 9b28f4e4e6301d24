/*
 * Wraps the title row, whose layout is a single TextView. inflate and bind therefore produce a
 * binding whose root and contentTitleTxt are the same view.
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

public final class SubscriptionContentItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentTitleTxt;

  private SubscriptionContentItemTitleBinding(@NonNull TextView rootView,
      @NonNull TextView contentTitleTxt) {
    this.rootView = rootView;
    this.contentTitleTxt = contentTitleTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionContentItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionContentItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_content_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentItemTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and there is no child lookup here, so without this check a
    // null root would be stored silently. Here it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because the title text is the root itself. The cast throws
    // ClassCastException if the root is another view type.
    TextView contentTitleTxt = (TextView) rootView;

    return new SubscriptionContentItemTitleBinding((TextView) rootView, contentTitleTxt);
  }
}
