/*
 * Gives typed access to a results layout: home and away icons, home and away score texts and a
 * divider, inside a LinearLayout root. inflate builds the tree, and bind resolves each child by id
 * in a fixed order. bind throws for the first missing child, so a constructed binding holds every
 * view.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class ViewNavigationBarResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView resultAway;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView resultDivider;

  @NonNull
  public final TextView resultHome;

  private ViewNavigationBarResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayIcon, @NonNull ImageView homeIcon, @NonNull TextView resultAway,
      @NonNull LinearLayout resultContainer, @NonNull TextView resultDivider,
      @NonNull TextView resultHome) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.homeIcon = homeIcon;
    this.resultAway = resultAway;
    this.resultContainer = resultContainer;
    this.resultDivider = resultDivider;
    this.resultHome = resultHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.view_navigation_bar_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarResultsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the exception names the first view in this order that
    // is missing.
    missingId: {
      id = R.id.awayIcon;
      ImageView awayIcon = rootView.findViewById(id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.resultAway;
      TextView resultAway = rootView.findViewById(id);
      if (resultAway == null) {
        break missingId;
      }

      // The container is the root, so no lookup is made; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout resultContainer = (LinearLayout) rootView;

      id = R.id.resultDivider;
      TextView resultDivider = rootView.findViewById(id);
      if (resultDivider == null) {
        break missingId;
      }

      id = R.id.resultHome;
      TextView resultHome = rootView.findViewById(id);
      if (resultHome == null) {
        break missingId;
      }

      return new ViewNavigationBarResultsBinding((LinearLayout) rootView, awayIcon, homeIcon,
          resultAway, resultContainer, resultDivider, resultHome);
    }
    // getResourceName turns the numeric id into its name for the message instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
