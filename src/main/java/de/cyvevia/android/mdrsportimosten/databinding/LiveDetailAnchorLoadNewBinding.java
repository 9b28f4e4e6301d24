/*
 * Wraps R.layout.live_detail_anchor_load_new, whose root CardView is exposed twice, as rootView
 * and as anchorViewLoadNew, along with its close button. The inflate overloads create the layout,
 * optionally add it to a parent, and bind it. bind needs just one lookup, so it checks closeBtn
 * directly instead of using a labeled block.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailAnchorLoadNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind assigns both from the one view it is given.
   */
  @NonNull
  public final CardView anchorViewLoadNew;

  @NonNull
  public final ImageView closeBtn;

  private LiveDetailAnchorLoadNewBinding(@NonNull CardView rootView,
      @NonNull CardView anchorViewLoadNew, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.anchorViewLoadNew = anchorViewLoadNew;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailAnchorLoadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailAnchorLoadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does it by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_detail_anchor_load_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailAnchorLoadNewBinding bind(@NonNull View rootView) {
    // The anchor is the root itself, so no lookup is needed. A root that is not a CardView throws
    // ClassCastException here, before closeBtn is searched for.
    CardView anchorViewLoadNew = (CardView) rootView;

    int id = R.id.closeBtn;
    ImageView closeBtn = rootView.findViewById(id);
    // closeBtn is the only child that is looked up. If it is absent, its resource name goes into
    // the NullPointerException, and no binding is created.
    if (closeBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiveDetailAnchorLoadNewBinding((CardView) rootView, anchorViewLoadNew, closeBtn);
  }
}
