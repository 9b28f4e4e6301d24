/*
 * Gives typed access to a web-view screen layout made of a FullscreenNavigationAppBar and a
 * FragmentContainerView, both required. The inflate overloads inflate the layout detached, add it
 * to the parent only on request, and hand the root to bind. bind finds each view by id and throws
 * a NullPointerException naming the first missing one. The root is stored as a plain View with no
 * cast, so the layout may use any root type.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.view.FullscreenNavigationAppBar;

public final class FullscreenWebViewFragmentWithNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FullscreenNavigationAppBar appBarLayout;

  @NonNull
  public final FragmentContainerView contentContainer;

  private FullscreenWebViewFragmentWithNavigationBarBinding(@NonNull View rootView,
      @NonNull FullscreenNavigationAppBar appBarLayout,
      @NonNull FragmentContainerView contentContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenWebViewFragmentWithNavigationBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenWebViewFragmentWithNavigationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fullscreen_web_view_fragment_with_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenWebViewFragmentWithNavigationBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so the message after the block names the view whose lookup
    // failed.
    missingId: {
      id = R.id.appBarLayout;
      FullscreenNavigationAppBar appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      // Checked after the app bar, so the container is named in the error only when the app bar
      // was found.
      FragmentContainerView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      return new FullscreenWebViewFragmentWithNavigationBarBinding(rootView, appBarLayout,
          contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
