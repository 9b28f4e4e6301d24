/*
 * Binds the news_last_item layout, a ConstraintLayout holding a footer image and a footer text, to
 * typed fields. The inflate overloads create the view and hand it to bind. bind looks up both
 * children by ID and throws a NullPointerException naming the first missing one; otherwise it
 * returns a holder whose final fields stay fixed for its lifetime.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class NewsLastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView footerEnd;

  @NonNull
  public final TextView footerText;

  private NewsLastItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView footerEnd,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerEnd = footerEnd;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attachment, if requested, happens
   * afterwards through addView and needs a non-null parent.
   */
  @NonNull
  public static NewsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLastItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it set to the
    // missing view's ID for the message below.
    missingId: {
      id = R.id.footerEnd;
      ImageView footerEnd = rootView.findViewById(id);
      if (footerEnd == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new NewsLastItemBinding((ConstraintLayout) rootView, footerEnd, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
