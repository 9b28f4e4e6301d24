/*
 * Binds a related-link row whose root LinearLayout is itself exposed as relatedLink, with one
 * child text view. inflate creates the row and passes it to bind. bind casts the root, looks up
 * text, and returns the binding or throws a NullPointerException naming the absent id.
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

public final class LiveDetailRelatedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relatedLink;

  @NonNull
  public final TextView text;

  private LiveDetailRelatedLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relatedLink, @NonNull TextView text) {
    this.rootView = rootView;
    this.relatedLink = relatedLink;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailRelatedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailRelatedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The row is added by addView below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_detail_related_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailRelatedLinkBinding bind(@NonNull View rootView) {
    // relatedLink and rootView end up as the same object. The cast runs before the lookup, so a
    // non-LinearLayout root throws ClassCastException before any id check.
    LinearLayout relatedLink = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LiveDetailRelatedLinkBinding((LinearLayout) rootView, relatedLink, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
