/*
 * Binds a statistics header row: an icon image and a title text under a LinearLayout root. inflate
 * builds the row and passes it to bind, which checks icon, then title. bind either returns a
 * binding with both views set or throws a NullPointerException carrying the resource name of the
 * first absent id.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailStatisticsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private LiveDetailStatisticsHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only borrows layout params from parent. addView below
    // does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.live_detail_statistics_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailStatisticsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LiveDetailStatisticsHeaderItemBinding((LinearLayout) rootView, icon, title);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
