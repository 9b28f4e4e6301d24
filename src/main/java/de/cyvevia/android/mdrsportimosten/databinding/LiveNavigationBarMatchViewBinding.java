/*
 * Holds typed references to the match view's title, logo and nested results binding, taken from a
 * FrameLayout root. The inflate overloads build the view tree and pass its root to bind, which
 * looks up each required child in order. bind fails with a NullPointerException naming the first
 * id it cannot find.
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

public final class LiveNavigationBarMatchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ViewNavigationBarResultsBinding results;

  private LiveNavigationBarMatchViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView eventTitle, @NonNull ImageView logo,
      @NonNull ViewNavigationBarResultsBinding results) {
    this.rootView = rootView;
    this.eventTitle = eventTitle;
    this.logo = logo;
    this.results = results;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNavigationBarMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNavigationBarMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters. The view
    // is added afterwards only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.live_navigation_bar_match_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNavigationBarMatchViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order: a missing title is reported before a missing logo even if both
    // are absent.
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

      id = R.id.results;
      View results = rootView.findViewById(id);
      if (results == null) {
        break missingId;
      }
      // The nested bind looks up its own children and may throw its own missing-view error after
      // this one's checks pass.
      ViewNavigationBarResultsBinding binding_results = ViewNavigationBarResultsBinding.bind(results);

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new LiveNavigationBarMatchViewBinding((FrameLayout) rootView, eventTitle, logo,
          binding_results);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
