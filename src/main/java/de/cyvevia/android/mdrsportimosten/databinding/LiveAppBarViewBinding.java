/*
 * Gives typed access to the live screen's app bar views, which are placed directly into a parent
 * supplied by the caller. inflate adds the layout's children to that parent and then binds the
 * parent itself, so the parent becomes the root. bind searches from the given view for the burger
 * menu, container, filter button and LiveNavigationBarView. It fails with a NullPointerException
 * naming the first id it cannot find.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveNavigationBarView;

public final class LiveAppBarViewBinding implements ViewBinding {
  /**
   * A plain View because it is whatever bind received, which after inflate is the caller's parent
   * rather than a view of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView burgerMenu;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final LiveNavigationBarView liveNavigationBarMatch;

  private LiveAppBarViewBinding(@NonNull View rootView, @NonNull ImageView burgerMenu,
      @NonNull LinearLayout container, @NonNull TextView filterBtn,
      @NonNull LiveNavigationBarView liveNavigationBarMatch) {
    this.rootView = rootView;
    this.burgerMenu = burgerMenu;
    this.container = container;
    this.filterBtn = filterBtn;
    this.liveNavigationBarMatch = liveNavigationBarMatch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one takes no attach flag and needs a non-null parent. The
   * explicit check makes a null parent fail with the message "parent".
   */
  @NonNull
  public static LiveAppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent. Its return value is
    // ignored and parent goes to bind, so every lookup searches the parent's subtree.
    inflater.inflate(R.layout.live_app_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveAppBarViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookups run in the order burgerMenu, container, filterBtn, liveNavigationBarMatch. When
    // several views are missing, only the first one in that order is reported.
    missingId: {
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

      id = R.id.filterBtn;
      TextView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.liveNavigationBarMatch;
      LiveNavigationBarView liveNavigationBarMatch = rootView.findViewById(id);
      if (liveNavigationBarMatch == null) {
        break missingId;
      }

      // The root stored is the view handed to bind, not a view found by id.
      return new LiveAppBarViewBinding(rootView, burgerMenu, container, filterBtn,
          liveNavigationBarMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, which getResourceName resolved from the id left
    // by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
