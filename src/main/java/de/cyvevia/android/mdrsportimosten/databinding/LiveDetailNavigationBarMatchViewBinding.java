/*
 * Binds the match variant of the navigation bar: two team name texts, a versus label, their
 * ConstraintLayout container and a nested results binding. The inflate overloads only create the
 * tree and forward its root to bind. bind resolves five ids in a fixed order and wraps the results
 * view in its own binding. It then either returns a fully populated instance or throws, naming the
 * first id it could not find.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailNavigationBarMatchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the included results layout, not the raw view; the included
   * children are reached through this object.
   */
  @NonNull
  public final ViewNavigationBarResultsBinding results;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final ConstraintLayout teamsContainer;

  @NonNull
  public final TextView tickerVS;

  private LiveDetailNavigationBarMatchViewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewNavigationBarResultsBinding results, @NonNull TextView teamAwayName,
      @NonNull TextView teamHomeName, @NonNull ConstraintLayout teamsContainer,
      @NonNull TextView tickerVS) {
    this.rootView = rootView;
    this.results = results;
    this.teamAwayName = teamAwayName;
    this.teamHomeName = teamHomeName;
    this.teamsContainer = teamsContainer;
    this.tickerVS = tickerVS;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailNavigationBarMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailNavigationBarMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the flag below. Passing null with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_detail_navigation_bar_match_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailNavigationBarMatchViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out of missingId it still holds
    // the absent id. For example, a layout lacking teamHomeName reaches the throw with id equal to
    // R.id.teamHomeName, after results and teamAwayName were found.
    int id;
    missingId: {
      id = R.id.results;
      View results = rootView.findViewById(id);
      if (results == null) {
        break missingId;
      }
      // The nested binding is built as soon as results is found, before any of the team views are
      // looked up.
      ViewNavigationBarResultsBinding binding_results = ViewNavigationBarResultsBinding.bind(results);

      id = R.id.teamAwayName;
      TextView teamAwayName = rootView.findViewById(id);
      if (teamAwayName == null) {
        break missingId;
      }

      id = R.id.teamHomeName;
      TextView teamHomeName = rootView.findViewById(id);
      if (teamHomeName == null) {
        break missingId;
      }

      id = R.id.teamsContainer;
      ConstraintLayout teamsContainer = rootView.findViewById(id);
      if (teamsContainer == null) {
        break missingId;
      }

      id = R.id.tickerVS;
      TextView tickerVS = rootView.findViewById(id);
      if (tickerVS == null) {
        break missingId;
      }

      return new LiveDetailNavigationBarMatchViewBinding((FrameLayout) rootView, binding_results,
          teamAwayName, teamHomeName, teamsContainer, tickerVS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
