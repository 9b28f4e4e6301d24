/*
 * Holds the views of one subscribed element tile: the delete button, the icon, the connector view
 * and the selection background, all inside a FrameLayout root. inflate builds the layout and calls
 * bind. bind checks the four ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class SubscriptionItemSubscribedElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView icon;

  /**
   * Plain View type, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View imageConnector;

  @NonNull
  public final ImageView selectionBackgroundView;

  private SubscriptionItemSubscribedElementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull ImageView icon, @NonNull View imageConnector,
      @NonNull ImageView selectionBackgroundView) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.icon = icon;
    this.imageConnector = imageConnector;
    this.selectionBackgroundView = selectionBackgroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemSubscribedElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionItemSubscribedElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.subscription_item_subscribed_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemSubscribedElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      // findViewById searches the root and its descendants and returns the first view carrying
      // this id.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageConnector;
      View imageConnector = rootView.findViewById(id);
      if (imageConnector == null) {
        break missingId;
      }

      id = R.id.selectionBackgroundView;
      ImageView selectionBackgroundView = rootView.findViewById(id);
      if (selectionBackgroundView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a different root type throws ClassCastException.
      return new SubscriptionItemSubscribedElementBinding((FrameLayout) rootView, deleteBtn, icon,
          imageConnector, selectionBackgroundView);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
