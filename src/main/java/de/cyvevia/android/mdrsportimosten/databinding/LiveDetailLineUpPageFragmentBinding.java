/*
 * Wraps the live_detail_line_up_page_fragment layout, a SwipeRefreshLayout root around a
 * RecyclerView, in typed fields. bind checks only the recycler, reporting its absence through
 * createMissingViewFor. The root fills both rootView and swipeToRefreshContainer.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailLineUpPageFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same SwipeRefreshLayout instance as rootView; it comes from the bind argument, not a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  private LiveDetailLineUpPageFragmentBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static LiveDetailLineUpPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailLineUpPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.live_detail_line_up_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailLineUpPageFragmentBinding bind(@NonNull View rootView) {
    RecyclerView recycler = rootView.findViewById(R.id.recycler);
    if (recycler == null) {
      // createMissingViewFor always throws, so this return only makes the failure path end the
      // method.
      return createMissingViewFor(rootView, R.id.recycler);
    }

    // Throws ClassCastException if the root is not a SwipeRefreshLayout, even when the recycler
    // exists.
    SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) rootView;

    return new LiveDetailLineUpPageFragmentBinding((SwipeRefreshLayout) rootView, recycler,
        swipeToRefreshContainer);
  }

  /**
   * Never returns a binding: it looks up the id's full resource name and throws a
   * NullPointerException. The return type exists only so bind can use the call in a return
   * statement.
   */
  @NonNull
  private static LiveDetailLineUpPageFragmentBinding createMissingViewFor(
      @NonNull View rootView, @IdRes int id) {
    String resourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
  }
}
