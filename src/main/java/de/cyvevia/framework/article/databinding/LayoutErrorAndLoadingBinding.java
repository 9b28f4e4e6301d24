/*
 * Exposes the error-and-loading layout's views as typed fields: a FrameLayout root that holds a
 * header, an icon, a LinearLayout, a progress bar and try-again text. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up every required
 * child by id, and if any is absent it fails with that child's resource name instead of returning
 * a partial binding.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvevia.framework.article.R;

public final class LayoutErrorAndLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tryAgain;

  private LayoutErrorAndLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorHeader, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorView, @NonNull ProgressBar progressBar,
      @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element have nothing to resolve
    // against, so the returned FrameLayout gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own FrameLayout rather
    // than the parent, which is what bind searches and casts. The parent is still passed so layout
    // params are created. Attaching then happens through addView, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_error_and_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorAndLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names the missing view.
    int id;
    missingId: {
      id = R.id.errorHeader;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here after every child lookup has succeeded.
      return new LayoutErrorAndLoadingBinding((FrameLayout) rootView, errorHeader, errorIcon,
          errorView, progressBar, tryAgain);
    }
    // The checks run in a fixed order, so only the first missing view is reported. For example, if
    // both errorIcon and tryAgain are absent, the message names errorIcon. getResourceName gives
    // the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
