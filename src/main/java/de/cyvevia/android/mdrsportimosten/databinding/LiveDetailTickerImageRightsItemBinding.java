/*
 * Gives typed access to the live_detail_ticker_image_rights_item layout, a LinearLayout root
 * holding one required TextView. inflate builds the view and passes it to bind, which looks the
 * TextView up by id and throws a NullPointerException naming the id if it is absent.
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

public final class LiveDetailTickerImageRightsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private LiveDetailTickerImageRightsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailTickerImageRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is created standalone, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailTickerImageRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the flag
    // check below.
    View root = inflater.inflate(R.layout.live_detail_ticker_image_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailTickerImageRightsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose top view is not a LinearLayout fails here
      // with ClassCastException.
      return new LiveDetailTickerImageRightsItemBinding((LinearLayout) rootView, text);
    }
    // Only reached after the break, when id still holds R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
