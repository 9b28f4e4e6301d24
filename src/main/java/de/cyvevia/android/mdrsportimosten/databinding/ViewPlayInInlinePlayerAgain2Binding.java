/*
 * Wraps a layout whose only referenced view is its FrameLayout root.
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

import java.util.Objects;

public final class ViewPlayInInlinePlayerAgain2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewPlayInInlinePlayerAgain2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayInInlinePlayerAgain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayInInlinePlayerAgain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only if requested.
    View root = inflater.inflate(R.layout.view_play_in_inline_player_again2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayInInlinePlayerAgain2Binding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null view fails here under the name
    // rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the root to be a FrameLayout.
    return new ViewPlayInInlinePlayerAgain2Binding((FrameLayout) rootView);
  }
}
