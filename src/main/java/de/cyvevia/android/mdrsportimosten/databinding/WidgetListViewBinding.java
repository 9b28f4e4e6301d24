/*
 * Binds the widget_list_view layout: a FrameLayout root, exposed both as rootView and as
 * listWidget, holding a ListView found by ID. inflate creates the tree and passes the root to
 * bind, which throws naming widget_list if that child is missing.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class WidgetListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listWidget;

  @NonNull
  public final ListView widgetList;

  private WidgetListViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout listWidget,
      @NonNull ListView widgetList) {
    this.rootView = rootView;
    this.listWidget = listWidget;
    this.widgetList = widgetList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is added to it directly.
    View root = inflater.inflate(R.layout.widget_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListViewBinding bind(@NonNull View rootView) {
    // listWidget is the root itself, cast rather than searched; the cast throws ClassCastException
    // if the root is not a FrameLayout.
    FrameLayout listWidget = (FrameLayout) rootView;

    int id;
    missingId: {
      // With a single lookup, id is assigned only on the failure path, just before the break,
      // since nothing else reads it.
      ListView widgetList = rootView.findViewById(R.id.widget_list);
      if (widgetList == null) {
        id = R.id.widget_list;
        break missingId;
      }

      return new WidgetListViewBinding((FrameLayout) rootView, listWidget, widgetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
