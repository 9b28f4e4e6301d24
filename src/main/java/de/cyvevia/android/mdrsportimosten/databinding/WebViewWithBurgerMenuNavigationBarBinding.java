/*
 * Holds typed references to the views of the web_view_with_burger_menu_navigation_bar layout: the
 * app bar and its title, two ImageViews, a LinearLayout and a FragmentContainerView. inflate
 * builds the view tree and passes its root to bind. bind finds each child by ID in a fixed order
 * and either returns a binding or throws naming the first ID it could not find. All fields are set
 * once in the private constructor and never change.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.cyvevia.android.mdrsportimosten.R;

public final class WebViewWithBurgerMenuNavigationBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView burgerMenu;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView contentContainer;

  private WebViewWithBurgerMenuNavigationBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView appBarTitle, @NonNull ImageView backButton,
      @NonNull ImageView burgerMenu, @NonNull LinearLayout container,
      @NonNull FragmentContainerView contentContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarTitle = appBarTitle;
    this.backButton = backButton;
    this.burgerMenu = burgerMenu;
    this.container = container;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewWithBurgerMenuNavigationBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewWithBurgerMenuNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params, then adds the
    // view itself; parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.web_view_with_burger_menu_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewWithBurgerMenuNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; e.g. if appBar
    // and appBarTitle are found but back_button is not, the message names back_button and the
    // later views are not searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.burgerMenu;
      ImageView burgerMenu = rootView.findViewById(id);
      if (burgerMenu == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_container;
      FragmentContainerView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CoordinatorLayout.
      return new WebViewWithBurgerMenuNavigationBarBinding((CoordinatorLayout) rootView, appBar,
          appBarTitle, backButton, burgerMenu, container, contentContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
