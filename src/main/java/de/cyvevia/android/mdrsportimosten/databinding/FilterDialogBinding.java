/*
 * Binds the filter dialog's inflated layout to typed references to its two buttons, number picker
 * and highlight view. inflate always inflates unattached, adds the view by hand when asked, then
 * hands over to bind. bind looks up each required id in turn and fails with the resource name of
 * the first one it does not find.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

/**
 * View binding for the filter dialog shared by the news and live screens: the picker of filter values, the
 * highlight behind its selected row and the two buttons.
 */
public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allBtn;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final View pickerSelection;

  private FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull Button allBtn,
      @NonNull Button filterBtn, @NonNull NumberPicker picker, @NonNull View pickerSelection) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.filterBtn = filterBtn;
    this.picker = picker;
    this.pickerSelection = pickerSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its id before the lookup, so a break leaves the missing
    // view's id for the message below. Example: if the picker is absent, id holds R.id.picker, and
    // the exception names that resource.
    missingId: {
      id = R.id.allBtn;
      Button allBtn = rootView.findViewById(id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      Button filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.pickerSelection;
      View pickerSelection = rootView.findViewById(id);
      if (pickerSelection == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FilterDialogBinding((LinearLayout) rootView, allBtn, filterBtn, picker,
          pickerSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
