/*
 * Holds typed references to the views of the widget_fv_item_promo_match layout under a FrameLayout
 * root: home and away icons, a logo, date and time TextViews, promoLivestream and updateIndicator
 * TextViews, and a RelativeLayout container. inflate creates the tree and passes its root to bind.
 * bind looks up the eight children by ID in alphabetical field order and stops at the first one
 * that is missing, throwing with that ID's resource name. A returned binding therefore has every
 * field set.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class WidgetFvItemPromoMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView promoLivestream;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView updateIndicator;

  @NonNull
  public final RelativeLayout widgetItemContainer;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check first.
   */
  private WidgetFvItemPromoMatchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView awayIcon, @NonNull TextView dateTextView, @NonNull ImageView homeIcon,
      @NonNull ImageView logo, @NonNull TextView promoLivestream, @NonNull TextView timeTextView,
      @NonNull TextView updateIndicator, @NonNull RelativeLayout widgetItemContainer) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.dateTextView = dateTextView;
    this.homeIcon = homeIcon;
    this.logo = logo;
    this.promoLivestream = promoLivestream;
    this.timeTextView = timeTextView;
    this.updateIndicator = updateIndicator;
    this.widgetItemContainer = widgetItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFvItemPromoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFvItemPromoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_fv_item_promo_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFvItemPromoMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break carries the failing ID out; e.g. with awayIcon,
    // dateTextView and homeIcon present but logo absent, the exception names logo and the last
    // four lookups are skipped.
    missingId: {
      id = R.id.awayIcon;
      ImageView awayIcon = rootView.findViewById(id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.promoLivestream;
      TextView promoLivestream = rootView.findViewById(id);
      if (promoLivestream == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.updateIndicator;
      TextView updateIndicator = rootView.findViewById(id);
      if (updateIndicator == null) {
        break missingId;
      }

      id = R.id.widgetItemContainer;
      RelativeLayout widgetItemContainer = rootView.findViewById(id);
      if (widgetItemContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new WidgetFvItemPromoMatchBinding((FrameLayout) rootView, awayIcon, dateTextView,
          homeIcon, logo, promoLivestream, timeTextView, updateIndicator, widgetItemContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
