/*
 * Binds a summary screen: a SwipeRefreshLayout root wrapping a summary text view. inflate builds
 * the tree and passes the root to bind. bind requires the summary id and reuses the root itself as
 * swipeToRefreshContainer, so getRoot() and that field return the same object.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  private LiveDetailSummaryFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView summary, @NonNull SwipeRefreshLayout swipeToRefreshContainer) {
    this.rootView = rootView;
    this.summary = summary;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for the flag. With attachToParent true,
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_detail_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root. The cast runs after summary
      // was found, so a root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) rootView;

      return new LiveDetailSummaryFragmentBinding((SwipeRefreshLayout) rootView, summary,
          swipeToRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
