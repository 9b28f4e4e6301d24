/*
 * Binds the onboarding_fragment layout: an app bar of type FullscreenNavigationAppBar and a
 * content view that is wrapped in its own LayoutOnboardingBinding. bind finds both by ID and hands
 * the content subtree to LayoutOnboardingBinding.bind. The returned object therefore reaches the
 * nested layout's views through the content field.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.view.FullscreenNavigationAppBar;

public final class OnboardingFragmentBinding implements ViewBinding {
  /**
   * Held as a plain View, so bind accepts any root type and performs no root cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FullscreenNavigationAppBar appBarLayout;

  /**
   * Nested binding created from the view with ID content; the content view itself is not stored
   * here.
   */
  @NonNull
  public final LayoutOnboardingBinding content;

  private OnboardingFragmentBinding(@NonNull View rootView,
      @NonNull FullscreenNavigationAppBar appBarLayout, @NonNull LayoutOnboardingBinding content) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment is done separately
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      FullscreenNavigationAppBar appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Runs only after content was found above; any failure inside the nested bind comes from
      // that class, not from the missing-ID message below.
      LayoutOnboardingBinding binding_content = LayoutOnboardingBinding.bind(content);

      return new OnboardingFragmentBinding(rootView, appBarLayout, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names appBarLayout or content, whichever lookup
    // failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
