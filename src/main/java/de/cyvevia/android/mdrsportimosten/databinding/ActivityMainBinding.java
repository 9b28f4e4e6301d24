/*
 * Wraps the main activity's inflated layout, whose root is a FrameLayout, in a ViewBinding. The
 * binding holds only that root and no child views. Both inflate overloads end in bind, which
 * checks the root for null and casts it.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

/**
 * View binding for the main activity's layout; the activity looks up the navigation host and the
 * floating player's container by id.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The only view the binding keeps; getRoot returns it typed as FrameLayout, so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  private ActivityMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached, and the root's layout_ attributes have
    // no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The check is explicit because annotations are not enforced at runtime; a root that is not a
    // FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainBinding((FrameLayout) rootView);
  }
}
