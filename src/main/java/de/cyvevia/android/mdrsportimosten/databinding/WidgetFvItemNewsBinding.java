/*
 * Holds typed references to the views of the widget_fv_item_news layout: image and logo
 * ImageViews, four TextViews and a RelativeLayout container, with a FrameLayout root. inflate
 * creates the tree and passes the root to bind. bind finds all seven children by ID in a fixed
 * order; the first one missing aborts the search and is named in the exception, so a binding
 * exists only when every view is present. Fields are set once in the private constructor.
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

public final class WidgetFvItemNewsBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout widgetItemContainer;

  private WidgetFvItemNewsBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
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
  public static WidgetFvItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFvItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so attachment is decided only by attachToParent below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_fv_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFvItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; e.g. when image and logo exist but promoLivestream
    // does not, the break leaves id on promoLivestream and the remaining four lookups never run.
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

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new WidgetFvItemNewsBinding((FrameLayout) rootView, image, logo, promoLivestream, text,
          title, updateIndicator, widgetItemContainer);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
