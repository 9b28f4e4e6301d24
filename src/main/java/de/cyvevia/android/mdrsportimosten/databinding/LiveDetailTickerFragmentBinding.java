/*
 * Gives typed access to the views of the live_detail_ticker_fragment layout: a RecyclerView, a
 * nested binding for the load-new anchor, and the SwipeRefreshLayout that is the layout's root.
 * Both inflate overloads inflate the layout, optionally add it to the parent, and hand the root to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * one that is missing.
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

public final class LiveDetailTickerFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LiveDetailAnchorLoadNewBinding loadNewAnchor;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private LiveDetailTickerFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LiveDetailAnchorLoadNewBinding loadNewAnchor, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeToRefreshContainer) {
    this.rootView = rootView;
    this.loadNewAnchor = loadNewAnchor;
    this.recycler = recycler;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailTickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailTickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand lets the parent supply layout params while
    // attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.live_detail_ticker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailTickerFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so a break reports exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.loadNewAnchor;
      View loadNewAnchor = rootView.findViewById(id);
      if (loadNewAnchor == null) {
        break missingId;
      }
      // The anchor is an included layout, so it is wrapped in its own binding, whose bind checks
      // that layout's children in turn.
      LiveDetailAnchorLoadNewBinding binding_loadNewAnchor = LiveDetailAnchorLoadNewBinding.bind(loadNewAnchor);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so swipeToRefreshContainer and getRoot() return the
      // same object; a root of another type throws ClassCastException.
      SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) rootView;

      return new LiveDetailTickerFragmentBinding((SwipeRefreshLayout) rootView, binding_loadNewAnchor,
          recycler, swipeToRefreshContainer);
    }
    // For example, a missing recycler leaves id at R.id.recycler, and the message ends with that
    // id's full resource name, in the form package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
