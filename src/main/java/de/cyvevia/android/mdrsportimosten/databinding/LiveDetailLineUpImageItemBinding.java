/*
 * Wraps the live_detail_line_up_image_item layout, whose root is itself an ImageView with no
 * children. bind needs no lookups: it casts the root and stores it twice, as the private root and
 * as the public image field.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

import java.util.Objects;

public final class LiveDetailLineUpImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final ImageView image;

  private LiveDetailLineUpImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailLineUpImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailLineUpImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_detail_line_up_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static LiveDetailLineUpImageItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", not inside
    // the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is any view other than an ImageView.
    ImageView _rootView = (ImageView) rootView;

    return new LiveDetailLineUpImageItemBinding((ImageView) rootView, _rootView);
  }
}
