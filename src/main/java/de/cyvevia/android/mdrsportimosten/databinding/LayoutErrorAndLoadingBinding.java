/*
 * Wraps the layout_error_and_loading layout: a FrameLayout root holding a Lottie loading animation
 * and an error view with icon, header and description. inflate builds the tree, optionally adds it
 * to the parent, and passes it to bind. bind looks up each required child and either returns a
 * binding holding all five or throws for the first missing one.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.cyvevia.android.mdrsportimosten.R;

public final class LayoutErrorAndLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorView;

  /**
   * The loading animation, typed as LottieAnimationView from the Lottie library.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  private LayoutErrorAndLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView errorDesc,
      @NonNull TextView errorHeader, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorView, @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.errorDesc = errorDesc;
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_and_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorAndLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first one that returns null breaks out, so later views are
    // not searched and only one missing id is reported.
    missingId: {
      id = R.id.errorDesc;
      TextView errorDesc = rootView.findViewById(id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.errorHeader;
      TextView errorHeader = rootView.findViewById(id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      // errorView is fetched as a LinearLayout, so a view with this id of another type fails with
      // a ClassCastException rather than a null.
      id = R.id.errorView;
      LinearLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children are found.
      return new LayoutErrorAndLoadingBinding((FrameLayout) rootView, errorDesc, errorHeader,
          errorIcon, errorView, loadingView);
    }
    // The resource name of the last id tried goes into the exception message, for example one
    // ending in id/errorIcon if the icon lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
