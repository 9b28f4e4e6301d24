/*
 * Binds the subscription_content_item_info layout: a LinearLayout root containing one TextView
 * with ID infoTv. Both inflate overloads end in bind. Since bind needs only a single lookup, it
 * checks that lookup with a plain if and no labeled block.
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

public final class SubscriptionContentItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  private SubscriptionContentItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionContentItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached; with attachToParent true the root is then added to parent, which must be
   * non-null.
   */
  @NonNull
  public static SubscriptionContentItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_content_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentItemInfoBinding bind(@NonNull View rootView) {
    int id = R.id.infoTv;
    TextView infoTv = rootView.findViewById(id);
    // A missing infoTv throws a NullPointerException whose message ends in :id/infoTv.
    if (infoTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new SubscriptionContentItemInfoBinding((LinearLayout) rootView, infoTv);
  }
}
