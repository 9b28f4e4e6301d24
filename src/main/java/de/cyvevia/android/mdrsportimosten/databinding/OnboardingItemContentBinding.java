/*
 * Gives typed access to the onboarding_item_content layout, a LinearLayout with an icon and a name
 * label. Both inflate overloads produce the view and pass it to bind. bind looks up the icon and
 * then the name, throwing a NullPointerException that names the first absent ID, before it builds
 * the holder.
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

public final class OnboardingItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onBoardingIcon;

  @NonNull
  public final TextView onBoardingName;

  private OnboardingItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onBoardingIcon, @NonNull TextView onBoardingName) {
    this.rootView = rootView;
    this.onBoardingIcon = onBoardingIcon;
    this.onBoardingName = onBoardingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for layout parameters during inflation; attachToParent true requires
   * it to be non-null for addView.
   */
  @NonNull
  public static OnboardingItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing ID ready for the error message.
    missingId: {
      id = R.id.onBoardingIcon;
      ImageView onBoardingIcon = rootView.findViewById(id);
      if (onBoardingIcon == null) {
        break missingId;
      }

      id = R.id.onBoardingName;
      TextView onBoardingName = rootView.findViewById(id);
      if (onBoardingName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or the cast throws ClassCastException.
      return new OnboardingItemContentBinding((LinearLayout) rootView, onBoardingIcon,
          onBoardingName);
    }
    // For example, a missing name label yields a message ending in :id/onBoardingName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
