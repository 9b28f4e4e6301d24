/*
 * Wraps a page layout whose root is a SwipeRefreshLayout holding an included error-and-loading
 * view and a RecyclerView. inflate creates the tree, optionally attaches it, and hands the root to
 * bind. bind resolves each child and fails with a NullPointerException naming the first missing
 * id.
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

public final class LivePageFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutErrorAndLoadingBinding connectivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  private LivePageFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorAndLoadingBinding connectivity, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeToRefreshContainer) {
    this.rootView = rootView;
    this.connectivity = connectivity;
    this.recycler = recycler;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout gets parent's layout parameters without being attached; addView below attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePageFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The included view is looked up first, so its absence is reported even when the recycler is
      // missing as well.
      id = R.id.connectivity;
      View connectivity = rootView.findViewById(id);
      if (connectivity == null) {
        break missingId;
      }
      // Binding the include here can throw for views missing inside it, before the recycler is
      // checked.
      LayoutErrorAndLoadingBinding binding_connectivity = LayoutErrorAndLoadingBinding.bind(connectivity);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root itself is the refresh container: swipeToRefreshContainer and getRoot return the
      // same object, and a root of any other type fails this cast.
      SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) rootView;

      return new LivePageFragmentBinding((SwipeRefreshLayout) rootView, binding_connectivity,
          recycler, swipeToRefreshContainer);
    }
    // getResourceName produces the readable id for the message; the exception is thrown only after
    // some lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
