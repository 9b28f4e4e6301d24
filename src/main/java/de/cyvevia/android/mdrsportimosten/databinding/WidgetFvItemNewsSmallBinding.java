/*
 * Holds typed references to the views of the widget_fv_item_news_small layout: a logo ImageView,
 * four TextViews and a RelativeLayout container under a FrameLayout root; unlike
 * WidgetFvItemNewsBinding it has no image field. inflate creates the tree and passes its root to
 * bind. bind looks up the six children by ID in a fixed order and either returns a binding or
 * throws naming the first missing ID.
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

public final class WidgetFvItemNewsSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
   * Found by ID below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout widgetItemContainer;

  private WidgetFvItemNewsSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
      @NonNull TextView promoLivestream, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView updateIndicator, @NonNull RelativeLayout widgetItemContainer) {
    this.rootView = rootView;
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
  public static WidgetFvItemNewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFvItemNewsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_fv_item_news_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFvItemNewsSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; e.g. if logo, promoLivestream and text exist but title
    // does not, the break leaves id on title and the exception names it.
    missingId: {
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new WidgetFvItemNewsSmallBinding((FrameLayout) rootView, logo, promoLivestream, text,
          title, updateIndicator, widgetItemContainer);
    }
    // getResourceName converts the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
