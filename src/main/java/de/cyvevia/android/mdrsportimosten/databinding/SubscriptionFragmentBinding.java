/*
 * Collects the views of the subscription screen: the app bar, two lists, the pull-to-refresh
 * container, the drag-to-sort layer, the web container, and four included sub-layouts for the sort
 * hint, loading animation, no-internet and server-error states. inflate builds the layout and
 * passes its root to bind. bind resolves each id in a fixed order and wraps each included layout
 * in its own binding. It builds the object only when every lookup succeeds, and the first missing
 * id ends the lookup with a NullPointerException naming it.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.SubscriptionAppBarView;

public final class SubscriptionFragmentBinding implements ViewBinding {
  /**
   * Same instance as the public root field, because bind passes the cast root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A custom view type. The lookup in bind casts to it, so the view under the appBar id must be a
   * SubscriptionAppBarView or a ClassCastException follows.
   */
  @NonNull
  public final SubscriptionAppBarView appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView contentHeader;

  @NonNull
  public final View draggingLayer;

  @NonNull
  public final TextView draggingReadyBtn;

  /**
   * Nested bindings for the included layouts. Each is built by its own bind from the child view
   * found under the matching id.
   */
  @NonNull
  public final SubscriptionViewSortingHintBinding hintContainer;

  @NonNull
  public final SubscriptionContentViewLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LayoutNoInternetViewBinding noInternet;

  /**
   * The root CoordinatorLayout again, exposed publicly, and getRoot returns this same instance.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LayoutServerErrorViewBinding serverError;

  @NonNull
  public final ConstraintLayout subContentContainer;

  @NonNull
  public final LinearLayout subscriptionContent;

  @NonNull
  public final RecyclerView subscriptionContentRV;

  @NonNull
  public final RecyclerView subscriptionRV;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshContainer;

  @NonNull
  public final FrameLayout webContainer;

  private SubscriptionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubscriptionAppBarView appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView contentHeader, @NonNull View draggingLayer,
      @NonNull TextView draggingReadyBtn, @NonNull SubscriptionViewSortingHintBinding hintContainer,
      @NonNull SubscriptionContentViewLoadingAnimationBinding loadingAnimation,
      @NonNull LayoutNoInternetViewBinding noInternet, @NonNull CoordinatorLayout root,
      @NonNull LayoutServerErrorViewBinding serverError,
      @NonNull ConstraintLayout subContentContainer,
      @NonNull LinearLayout subscriptionContent, @NonNull RecyclerView subscriptionContentRV,
      @NonNull RecyclerView subscriptionRV,
      @NonNull SwipeRefreshLayout swipeToRefreshContainer, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.contentHeader = contentHeader;
    this.draggingLayer = draggingLayer;
    this.draggingReadyBtn = draggingReadyBtn;
    this.hintContainer = hintContainer;
    this.loadingAnimation = loadingAnimation;
    this.noInternet = noInternet;
    this.root = root;
    this.serverError = serverError;
    this.subContentContainer = subContentContainer;
    this.subscriptionContent = subscriptionContent;
    this.subscriptionContentRV = subscriptionContentRV;
    this.subscriptionRV = subscriptionRV;
    this.swipeToRefreshContainer = swipeToRefreshContainer;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id keeps the id just tried, which is the one
    // named in the error.
    missingId: {
      id = R.id.appBar;
      SubscriptionAppBarView appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource id is content_header while the field is contentHeader, and the lookup goes by
      // the id alone.
      id = R.id.content_header;
      TextView contentHeader = rootView.findViewById(id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.draggingLayer;
      View draggingLayer = rootView.findViewById(id);
      if (draggingLayer == null) {
        break missingId;
      }

      id = R.id.draggingReadyBtn;
      TextView draggingReadyBtn = rootView.findViewById(id);
      if (draggingReadyBtn == null) {
        break missingId;
      }

      id = R.id.hintContainer;
      View hintContainer = rootView.findViewById(id);
      if (hintContainer == null) {
        break missingId;
      }
      // The included layout's own bind runs immediately, so a missing hintOkBtn is reported here,
      // before loadingAnimation is looked up.
      SubscriptionViewSortingHintBinding binding_hintContainer = SubscriptionViewSortingHintBinding.bind(hintContainer);

      id = R.id.loadingAnimation;
      View loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // The loading animation bind only rejects null and casts to FrameLayout, so the
      // loadingAnimation child must be a FrameLayout.
      SubscriptionContentViewLoadingAnimationBinding binding_loadingAnimation = SubscriptionContentViewLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetViewBinding binding_noInternet = LayoutNoInternetViewBinding.bind(noInternet);

      // The root needs no lookup. The cast throws ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.serverError;
      View serverError = rootView.findViewById(id);
      if (serverError == null) {
        break missingId;
      }
      LayoutServerErrorViewBinding binding_serverError = LayoutServerErrorViewBinding.bind(serverError);

      id = R.id.subContentContainer;
      ConstraintLayout subContentContainer = rootView.findViewById(id);
      if (subContentContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionContent;
      LinearLayout subscriptionContent = rootView.findViewById(id);
      if (subscriptionContent == null) {
        break missingId;
      }

      id = R.id.subscriptionContentRV;
      RecyclerView subscriptionContentRV = rootView.findViewById(id);
      if (subscriptionContentRV == null) {
        break missingId;
      }

      id = R.id.subscriptionRV;
      RecyclerView subscriptionRV = rootView.findViewById(id);
      if (subscriptionRV == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshContainer;
      SwipeRefreshLayout swipeToRefreshContainer = rootView.findViewById(id);
      if (swipeToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen id lookups and the nested binds succeeded, so no argument is
      // null.
      return new SubscriptionFragmentBinding((CoordinatorLayout) rootView, appBar, appBarLayout,
          contentHeader, draggingLayer, draggingReadyBtn, binding_hintContainer,
          binding_loadingAnimation, binding_noInternet, root, binding_serverError,
          subContentContainer, subscriptionContent, subscriptionContentRV, subscriptionRV,
          swipeToRefreshContainer, webContainer);
    }
    // Example: with webContainer missing, every earlier check passes, id is R.id.webContainer on
    // leaving the block, and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
