/*
 * Wraps the anchor layout, a FrameLayout root holding one CardView, and gives typed access to
 * both. inflate builds the view tree and passes it to bind. bind looks the card up by id and
 * throws if it is absent, so every constructed binding holds both views.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class ViewAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView anchorView;

  private ViewAnchorBinding(@NonNull FrameLayout rootView, @NonNull CardView anchorView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the root is added separately
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block jumps to the throw when the lookup fails, and id keeps the id that was
    // tried for the message.
    missingId: {
      id = R.id.anchor_view;
      CardView anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new ViewAnchorBinding((FrameLayout) rootView, anchorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
