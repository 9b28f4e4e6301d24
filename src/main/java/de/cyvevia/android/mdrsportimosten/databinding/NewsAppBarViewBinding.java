/*
 * Binds an app bar's title, back button, menu button, container and filter button. Its inflate
 * differs from the other bindings here: it inflates straight into the given parent and binds
 * against that parent. As a result, getRoot returns the caller's parent rather than a view from
 * this layout. bind checks six ids in a fixed order and throws a NullPointerException naming the
 * first one missing.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.cyvevia.android.mdrsportimosten.R;

import java.util.Objects;

public final class NewsAppBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView burgerMenu;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView filterBtn;

  private NewsAppBarViewBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView appBarTitle, @NonNull ImageView backButton, @NonNull ImageView burgerMenu,
      @NonNull ConstraintLayout container, @NonNull TextView filterBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarTitle = appBarTitle;
    this.backButton = backButton;
    this.burgerMenu = burgerMenu;
    this.container = container;
    this.filterBtn = filterBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated into it; a null parent fails here with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent immediately, so no separate
    // addView step exists.
    inflater.inflate(R.layout.news_app_bar_view, parent);
    // Binds parent instead of the inflated result, so every lookup searches the whole parent.
    return bind(parent);
  }

  @NonNull
  public static NewsAppBarViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the first absent view in that
      // order decides which id is reported.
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
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      TextView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      // rootView is stored as a plain View, with no cast, so any view containing the six ids can
      // be bound.
      return new NewsAppBarViewBinding(rootView, appBar, appBarTitle, backButton, burgerMenu,
          container, filterBtn);
    }
    // Reached only through a break, when id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
