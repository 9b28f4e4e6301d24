/*
 * Gives typed access to the event view of the navigation bar: its root FrameLayout, the title text
 * and the logo image. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind finds eventTitle, then logo, and throws a NullPointerException naming the first id
 * not found.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailNavigationBarEventViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView logo;

  private LiveDetailNavigationBarEventViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView eventTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.eventTitle = eventTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailNavigationBarEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailNavigationBarEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the layout params derived from
    // parent while leaving the attach step below optional. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.live_detail_navigation_bar_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailNavigationBarEventViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eventTitle;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout. Any other root type
      // raises ClassCastException here, after both lookups have succeeded.
      return new LiveDetailNavigationBarEventViewBinding((FrameLayout) rootView, eventTitle, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
