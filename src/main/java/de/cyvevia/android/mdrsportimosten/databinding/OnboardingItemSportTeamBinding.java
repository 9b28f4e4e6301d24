/*
 * Binds the onboarding_item_sport_team layout, a GridLayout holding a RecyclerView, a sport icon
 * and a sport name. The inflate overloads inflate detached, optionally add the root to a parent,
 * and then call bind. bind resolves the three children in the order contentRV, sportIcon,
 * sportName and throws a NullPointerException naming the first one not found.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class OnboardingItemSportTeamBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView sportName;

  private OnboardingItemSportTeamBinding(@NonNull GridLayout rootView,
      @NonNull RecyclerView contentRV, @NonNull ImageView sportIcon, @NonNull TextView sportName) {
    this.rootView = rootView;
    this.contentRV = contentRV;
    this.sportIcon = sportIcon;
    this.sportName = sportName;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemSportTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when asked; attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static OnboardingItemSportTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_item_sport_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemSportTeamBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips construction and leaves id on the view that was missing.
    missingId: {
      id = R.id.contentRV;
      RecyclerView contentRV = rootView.findViewById(id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      ImageView sportIcon = rootView.findViewById(id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sportName;
      TextView sportName = rootView.findViewById(id);
      if (sportName == null) {
        break missingId;
      }

      // The root must be a GridLayout; any other root type makes this cast throw.
      return new OnboardingItemSportTeamBinding((GridLayout) rootView, contentRV, sportIcon,
          sportName);
    }
    // For example, if only sportName is absent, the first two lookups succeed and the message ends
    // in :id/sportName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
