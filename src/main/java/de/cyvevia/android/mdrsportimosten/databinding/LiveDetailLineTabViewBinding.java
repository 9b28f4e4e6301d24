/*
 * Wraps the live_detail_line_tab_view layout, a LinearLayout root holding an icon and a name text,
 * in typed fields. bind checks icon, then name, and reports the first missing one through
 * createMissingViewFor. The root itself fills the root field.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class LiveDetailLineTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Same LinearLayout instance as rootView; no lookup is needed because it is the bind argument
   * itself.
   */
  @NonNull
  public final LinearLayout root;

  private LiveDetailLineTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailLineTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailLineTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; attachToParent true needs
    // a non-null parent to add the view to.
    View root = inflater.inflate(R.layout.live_detail_line_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailLineTabViewBinding bind(@NonNull View rootView) {
    ImageView icon = rootView.findViewById(R.id.icon);
    if (icon == null) {
      // createMissingViewFor always throws, so this return never yields a value; it only lets the
      // call stand in a return statement.
      return createMissingViewFor(rootView, R.id.icon);
    }

    TextView name = rootView.findViewById(R.id.name);
    if (name == null) {
      return createMissingViewFor(rootView, R.id.name);
    }

    // Throws ClassCastException if the root is not a LinearLayout, even when both children were
    // found.
    LinearLayout root = (LinearLayout) rootView;

    return new LiveDetailLineTabViewBinding((LinearLayout) rootView, icon, name, root);
  }

  /**
   * Never returns normally: it resolves the id's full resource name and throws a
   * NullPointerException. The declared return type lets bind write the call as a return.
   */
  @NonNull
  private static LiveDetailLineTabViewBinding createMissingViewFor(@NonNull View rootView,
       @IdRes int id) {
    String resourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
  }
}
