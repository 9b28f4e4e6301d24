/*
 * Gives typed access to the live detail screen's app bar views, which are placed directly into a
 * caller's parent that then serves as root. bind looks up six children: back button, burger menu,
 * close icon, container, and event and match navigation bars. All six are required, so a layout
 * that is missing either navigation bar fails to bind even if it would only show one.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.LiveDetailNavigationBarEventView;
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.LiveDetailNavigationBarMatchView;

/**
 * The Java fields are all camel case, while some layout ids are snake case, such as back_button,
 * close_icon and ticker_navigation_bar_event. Renaming an id in the layout means changing the
 * matching R.id reference in bind.
 */
public final class LiveDetailAppBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView burgerMenu;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LiveDetailNavigationBarEventView tickerNavigationBarEvent;

  @NonNull
  public final LiveDetailNavigationBarMatchView tickerNavigationBarMatch;

  private LiveDetailAppBarViewBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull ImageView burgerMenu, @NonNull ImageView closeIcon, @NonNull LinearLayout container,
      @NonNull LiveDetailNavigationBarEventView tickerNavigationBarEvent,
      @NonNull LiveDetailNavigationBarMatchView tickerNavigationBarMatch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.burgerMenu = burgerMenu;
    this.closeIcon = closeIcon;
    this.container = container;
    this.tickerNavigationBarEvent = tickerNavigationBarEvent;
    this.tickerNavigationBarMatch = tickerNavigationBarMatch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailAppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The contents are added straight into parent, and parent itself is bound, so every lookup
    // searches the parent's subtree and getRoot returns the parent.
    inflater.inflate(R.layout.live_detail_app_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveDetailAppBarViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The same break pattern as the other bindings. The lookup order, from back_button to
    // tickerNavigationBarMatch, decides which id is reported when several views are missing.
    missingId: {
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

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ticker_navigation_bar_event;
      // Typed as LiveDetailNavigationBarEventView, so the view found at this id must be of that
      // class for the assignment to succeed.
      LiveDetailNavigationBarEventView tickerNavigationBarEvent = rootView.findViewById(id);
      if (tickerNavigationBarEvent == null) {
        break missingId;
      }

      id = R.id.tickerNavigationBarMatch;
      LiveDetailNavigationBarMatchView tickerNavigationBarMatch = rootView.findViewById(id);
      if (tickerNavigationBarMatch == null) {
        break missingId;
      }

      // All six children are non-null here, because each failed lookup left the block before
      // reaching this line.
      return new LiveDetailAppBarViewBinding(rootView, backButton, burgerMenu, closeIcon, container,
          tickerNavigationBarEvent, tickerNavigationBarMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; views later in the lookup order are never checked once
    // one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
