/*
 * Holds typed references to the views of the widget_adapter_flipper_view layout: two ImageViews, a
 * TextView, an AdapterViewFlipper and the root LinearLayout, which also serves as stackWidget.
 * inflate creates the tree and hands its root to bind. bind looks up the children by ID in order
 * and throws naming the first missing one.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class WidgetAdapterFlipperViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextViewAdap;

  @NonNull
  public final ImageView previousView;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout stackWidget;

  @NonNull
  public final TextView update;

  @NonNull
  public final AdapterViewFlipper widgetFlipperAdap;

  private WidgetAdapterFlipperViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nextViewAdap, @NonNull ImageView previousView,
      @NonNull LinearLayout stackWidget, @NonNull TextView update,
      @NonNull AdapterViewFlipper widgetFlipperAdap) {
    this.rootView = rootView;
    this.nextViewAdap = nextViewAdap;
    this.previousView = previousView;
    this.stackWidget = stackWidget;
    this.update = update;
    this.widgetFlipperAdap = widgetFlipperAdap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdapterFlipperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdapterFlipperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards; a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.widget_adapter_flipper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdapterFlipperViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the current lookup, so the exception after the block can name the view
    // that was not found.
    missingId: {
      id = R.id.nextViewAdap;
      ImageView nextViewAdap = rootView.findViewById(id);
      if (nextViewAdap == null) {
        break missingId;
      }

      id = R.id.previousView;
      ImageView previousView = rootView.findViewById(id);
      if (previousView == null) {
        break missingId;
      }

      // No lookup here, so id is left unchanged; the cast throws ClassCastException if the root is
      // not a LinearLayout, before the remaining lookups run.
      LinearLayout stackWidget = (LinearLayout) rootView;

      id = R.id.update;
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.widget_flipper_adap;
      AdapterViewFlipper widgetFlipperAdap = rootView.findViewById(id);
      if (widgetFlipperAdap == null) {
        break missingId;
      }

      return new WidgetAdapterFlipperViewBinding((LinearLayout) rootView, nextViewAdap,
          previousView, stackWidget, update, widgetFlipperAdap);
    }
    // Converting the stored ID with getResourceName means a missing update view is reported by its
    // resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
