/*
 * Wraps the loading animation layout, a FrameLayout with no child views referenced from code, so
 * the binding exposes only its root. SubscriptionFragmentBinding builds one from its
 * loadingAnimation child view.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class SubscriptionContentViewLoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SubscriptionContentViewLoadingAnimationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionContentViewLoadingAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionContentViewLoadingAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_content_view_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentViewLoadingAnimationBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root would pass the cast below unnoticed, so it is rejected
    // here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new SubscriptionContentViewLoadingAnimationBinding((FrameLayout) rootView);
  }
}
