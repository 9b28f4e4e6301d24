/*
 * Binds the news screen, whose CoordinatorLayout root holds an anchor, an app bar, the content
 * root, a loading animation, the news list, a refresh layout and two included error views. inflate
 * creates the tree and calls bind, which resolves eight children in a fixed order. The two
 * included layouts are wrapped in their own bindings as soon as they are found, so their checks
 * run between this method's checks. The first missing view stops the lookup with a
 * NullPointerException naming its id.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.news.NewAppBarView;
import de.cyvevia.android.mdrsportimosten.ui.view.ViewAnchor;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewAnchor anchor;

  @NonNull
  public final NewAppBarView appBar;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView newsRecycle;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LayoutServerErrorBinding serverError;

  private NewsFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewAnchor anchor,
      @NonNull NewAppBarView appBar, @NonNull ConstraintLayout contentRoot,
      @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView newsRecycle,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull SwipeRefreshLayout refresh,
      @NonNull LayoutServerErrorBinding serverError) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.appBar = appBar;
    this.contentRoot = contentRoot;
    this.loadingAnimation = loadingAnimation;
    this.newsRecycle = newsRecycle;
    this.noInternet = noInternet;
    this.refresh = refresh;
    this.serverError = serverError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attaching happens below when requested and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup assigns id before searching, so the error path below always reports the view
    // that failed.
    missingId: {
      id = R.id.anchor;
      // Looks up custom view types directly, so a view with this id but another class would fail
      // with a ClassCastException in findViewById's generic cast.
      ViewAnchor anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.appBar;
      NewAppBarView appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      ConstraintLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.newsRecycle;
      RecyclerView newsRecycle = rootView.findViewById(id);
      if (newsRecycle == null) {
        break missingId;
      }

      // The include is found as a plain View because only its own binding knows its inner
      // structure.
      id = R.id.no_internet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // Binding the include here means its inner missing views are reported before the refresh and
      // server_error lookups run.
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Checked last, so missing views earlier in the order are reported first even if this one is
      // also absent.
      id = R.id.server_error;
      View serverError = rootView.findViewById(id);
      if (serverError == null) {
        break missingId;
      }
      // Wraps the server error include the same way as no_internet, making it the last check that
      // can fail.
      LayoutServerErrorBinding binding_serverError = LayoutServerErrorBinding.bind(serverError);

      // The root cast requires a CoordinatorLayout; any other root type fails here after all
      // children were found.
      return new NewsFragmentBinding((CoordinatorLayout) rootView, anchor, appBar, contentRoot,
          loadingAnimation, newsRecycle, binding_noInternet, refresh, binding_serverError);
    }
    // Converts id to its resource name for the message, for example the entry for no_internet when
    // that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
