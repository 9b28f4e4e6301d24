/*
 * Holds typed references to the views of the widget_fv_item_promo_event layout: image and logo
 * ImageViews, four TextViews and a RelativeLayout container under a FrameLayout root. It has the
 * same field set as WidgetFvItemNewsBinding but is bound to a different layout. inflate creates
 * the tree and passes the root to bind. bind resolves the seven children by ID in order and throws
 * naming the first missing one, so no partly filled binding is returned.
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

public final class WidgetFvItemPromoEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView promoLivestream;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateIndicator;

  /**
   * Looked up by ID, so it is a child of the root, not rootView itself.
   */
  @NonNull
  public final RelativeLayout widgetItemContainer;

  private WidgetFvItemPromoEventBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView logo, @NonNull TextView promoLivestream, @NonNull TextView text,
      @NonNull TextView title, @NonNull TextView updateIndicator,
      @NonNull RelativeLayout widgetItemContainer) {
    this.rootView = rootView;
    this.image = image;
    this.logo = logo;
    this.promoLivestream = promoLivestream;
    this.text = text;
    this.title = title;
    this.updateIndicator = updateIndicator;
    this.widgetItemContainer = widgetItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFvItemPromoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFvItemPromoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params; the view is added
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_fv_item_promo_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFvItemPromoEventBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup lets the break carry the failing ID out of the block; e.g.
    // a layout lacking updateIndicator fails after five successful lookups and never searches for
    // widgetItemContainer.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // The FrameLayout cast throws ClassCastException for a root of any other type.
      return new WidgetFvItemPromoEventBinding((FrameLayout) rootView, image, logo, promoLivestream,
          text, title, updateIndicator, widgetItemContainer);
    }
    // Reached only on a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
