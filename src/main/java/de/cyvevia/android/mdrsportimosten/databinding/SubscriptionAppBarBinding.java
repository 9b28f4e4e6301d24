/*
 * Inflates the subscription_app_bar layout into an existing parent and binds its title, burger
 * menu image and FrameLayout container. Only the parent-taking inflate exists. The inflated views
 * go into the parent, and the parent itself becomes the binding's root, so bind searches the whole
 * parent for the three IDs.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class SubscriptionAppBarBinding implements ViewBinding {
  /**
   * A plain View because the root is the parent passed to inflate, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final ImageView burgerMenu;

  @NonNull
  public final FrameLayout container;

  private SubscriptionAppBarBinding(@NonNull View rootView, @NonNull TextView appBarTitle,
      @NonNull ImageView burgerMenu, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
    this.burgerMenu = burgerMenu;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the inflate call below adds to the parent and bind then uses the
    // parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload adds the inflated views to parent; its
    // return value is not kept because bind works from parent.
    inflater.inflate(R.layout.subscription_app_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SubscriptionAppBarBinding bind(@NonNull View rootView) {
    // findViewById returns the first match in the parent's subtree, which can be a view outside
    // this layout if the parent already holds one with the same ID.
    int id;
    missingId: {
      id = R.id.appBarTitle;
      TextView appBarTitle = rootView.findViewById(id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.burgerMenu;
      ImageView burgerMenu = rootView.findViewById(id);
      if (burgerMenu == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No cast: rootView is stored exactly as given.
      return new SubscriptionAppBarBinding(rootView, appBarTitle, burgerMenu, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
