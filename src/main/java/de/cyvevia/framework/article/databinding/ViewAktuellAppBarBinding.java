/*
 * Holds direct references to the five views of the app bar layout, which are found by id. inflate
 * adds the layout to the given parent and then binds the parent itself, so the lookups search the
 * parent's subtree; bind can also be used on a view that is already inflated. Every view is
 * required: the first id not found ends binding with a NullPointerException that names that
 * resource.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvevia.framework.article.R;

import java.util.Objects;

public final class ViewAktuellAppBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout appBarContainer;

  @NonNull
  public final Toolbar fixedToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout teaserHeader;

  private ViewAktuellAppBarBinding(@NonNull View rootView, @NonNull LinearLayout appBarContainer,
      @NonNull Toolbar fixedToolbar, @NonNull ImageView headerImage, @NonNull ImageView menu,
      @NonNull FrameLayout teaserHeader) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.fixedToolbar = fixedToolbar;
    this.headerImage = headerImage;
    this.menu = menu;
    this.teaserHeader = teaserHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAktuellAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the two-argument LayoutInflater.inflate attaches the
    // layout to it, and it then becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_aktuell_app_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAktuellAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing it, so after a break the id names the first missing
    // view in this fixed order.
    missingId: {
      id = R.id.appBarContainer;
      LinearLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.fixedToolbar;
      Toolbar fixedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fixedToolbar == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.teaser_header;
      FrameLayout teaserHeader = ViewBindings.findChildViewById(rootView, id);
      if (teaserHeader == null) {
        break missingId;
      }

      return new ViewAktuellAppBarBinding(rootView, appBarContainer, fixedToolbar, headerImage,
          menu, teaserHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
