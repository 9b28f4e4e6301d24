/*
 * Binds a statistics screen whose root is a SwipeRefreshLayout holding a RecyclerView. inflate
 * creates the tree and forwards the root to bind. bind requires the recycler id and reuses the
 * root as swipeToRefreshContainer, so rootView and that field are the same object.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailStatisticsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  private LiveDetailStatisticsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeToRefreshContainer) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The attach step follows below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_detail_statistics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailStatisticsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only recycler is looked up, so it is the one id the error message can ever name.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This cast runs after the recycler lookup, so a root of another type passes the id check
      // and then throws ClassCastException.
      SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) rootView;

      return new LiveDetailStatisticsFragmentBinding((SwipeRefreshLayout) rootView, recycler,
          swipeToRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
