/*
 * View binding for the fullscreen image screen: bind checks four required children of the
 * FrameLayout root in a fixed order (close button, zoomable TouchImageView, rights icon and rights
 * overlay) and stops at the first one missing. The overlay is an included layout, so it is wrapped
 * in its own FullscreenActivityImageRightsBinding instead of being stored as a plain view. Both
 * inflate overloads end in bind, so they share the same checks.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;

import de.cyvevia.framework.article.R;

public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final ImageView imageRights;

  /**
   * The overlay's views are reached through this nested binding's fields, not through this class's
   * fields.
   */
  @NonNull
  public final FullscreenActivityImageRightsBinding imageRightsOverlay;

  private ActivityFullscreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TouchImageView image, @NonNull ImageView imageRights,
      @NonNull FullscreenActivityImageRightsBinding imageRightsOverlay) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
    this.imageRights = imageRights;
    this.imageRightsOverlay = imageRightsOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    // id is advanced only after each successful find, so if both closeButton and image are absent
    // the error names closeButton, the first one tried.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageRights;
      ImageView imageRights = ViewBindings.findChildViewById(rootView, id);
      if (imageRights == null) {
        break missingId;
      }

      id = R.id.imageRightsOverlay;
      // The overlay is found as a plain View first; only after the null check is it passed to
      // FullscreenActivityImageRightsBinding.bind, which runs its own lookups inside the overlay.
      View imageRightsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageRightsOverlay == null) {
        break missingId;
      }
      FullscreenActivityImageRightsBinding binding__imageRightsOverlay = FullscreenActivityImageRightsBinding.bind(imageRightsOverlay);

      // The cast assumes the layout root is a FrameLayout.
      return new ActivityFullscreenImageBinding((FrameLayout) rootView, closeButton, image,
          imageRights, binding__imageRightsOverlay);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
