/*
 * Gives typed access to an app bar layout whose root is an AppBarLayout holding a title, a back
 * button and a close icon that must exist, plus a content container and logo that may be absent.
 * The inflate overloads inflate the layout without attaching it, add it to the parent by hand when
 * asked, and pass the root to bind. bind resolves each id in turn, leaves the two optional fields
 * null when their views are missing, and throws a NullPointerException naming the first required
 * view it cannot find.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.cyvevia.android.mdrsportimosten.R;

public final class FullscreenNavigationAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Null when the inflated layout has no appBarContentContainer, so callers must check it before
   * use.
   */
  @Nullable
  public final FrameLayout appBarContentContainer;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Null whenever the layout has no logo view; the title and buttons do not depend on it.
   */
  @Nullable
  public final AppCompatImageView logo;

  private FullscreenNavigationAppBarBinding(@NonNull AppBarLayout rootView,
      @Nullable FrameLayout appBarContentContainer, @NonNull TextView appBarTitle,
      @NonNull ImageView backButton, @NonNull ImageView closeIcon,
      @Nullable AppCompatImageView logo) {
    this.rootView = rootView;
    this.appBarContentContainer = appBarContentContainer;
    this.appBarTitle = appBarTitle;
    this.backButton = backButton;
    this.closeIcon = closeIcon;
    this.logo = logo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenNavigationAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenNavigationAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    View root = inflater.inflate(R.layout.fullscreen_navigation_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenNavigationAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of the block to the single error path; id still holds the last
    // id tried, so the message names the view that was missing.
    missingId: {
      // Optional view, may be absent in some layout variants
      id = R.id.appBarContentContainer;
      // Not checked: a missing container leaves the field null instead of failing the bind.
      FrameLayout appBarContentContainer = rootView.findViewById(id);

      id = R.id.appBarTitle;
      TextView appBarTitle = rootView.findViewById(id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);

      // The cast requires the layout's root to be an AppBarLayout.
      return new FullscreenNavigationAppBarBinding((AppBarLayout) rootView, appBarContentContainer,
          appBarTitle, backButton, closeIcon, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
