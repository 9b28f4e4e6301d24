/*
 * Wraps the item_no_events layout: a LinearLayout root holding one required TextView, noEvent.
 * inflate builds the tree, optionally attaches it, and passes it to bind, which looks up noEvent
 * and fails if it is absent.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class ItemNoEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noEvent;

  private ItemNoEventsBinding(@NonNull LinearLayout rootView, @NonNull TextView noEvent) {
    this.rootView = rootView;
    this.noEvent = noEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoEventsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path. id is set before each search,
    // so after the break it still names the view that was not found.
    missingId: {
      id = R.id.noEvent;
      TextView noEvent = rootView.findViewById(id);
      if (noEvent == null) {
        break missingId;
      }

      return new ItemNoEventsBinding((LinearLayout) rootView, noEvent);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view, ending in id/noEvent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
