/*
 * Binds the push icon widget, a FrameLayout holding an icon and a progress bar. The match row and
 * push row bindings each call bind on their pushIconContainer child. The checks here therefore run
 * as part of theirs, and a missing child here aborts the outer bind too.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class SubscriptionContentViewPushIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pushIcon;

  @NonNull
  public final ProgressBar pushProgressBar;

  private SubscriptionContentViewPushIconBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pushIcon, @NonNull ProgressBar pushProgressBar) {
    this.rootView = rootView;
    this.pushIcon = pushIcon;
    this.pushProgressBar = pushProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionContentViewPushIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionContentViewPushIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_content_view_push_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentViewPushIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the progress bar, so if both are absent the error names
      // pushIcon.
      id = R.id.pushIcon;
      ImageView pushIcon = rootView.findViewById(id);
      if (pushIcon == null) {
        break missingId;
      }

      id = R.id.pushProgressBar;
      ProgressBar pushProgressBar = rootView.findViewById(id);
      if (pushProgressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a container of another type throws
      // ClassCastException.
      return new SubscriptionContentViewPushIconBinding((FrameLayout) rootView, pushIcon,
          pushProgressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
