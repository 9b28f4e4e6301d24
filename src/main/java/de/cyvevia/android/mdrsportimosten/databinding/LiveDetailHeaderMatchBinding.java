/*
 * Wraps the live_detail_header_match layout's team icons, team names and the two score texts with
 * their divider in typed fields. inflate builds the layout and passes its root to bind, which
 * checks seven required views before the private constructor stores them. The first view missing
 * in bind's order ends the call with a NullPointerException naming its id.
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

public final class LiveDetailHeaderMatchBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView resultAway;

  @NonNull
  public final TextView resultDivider;

  @NonNull
  public final TextView resultHome;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private LiveDetailHeaderMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayIcon, @NonNull TextView awayName, @NonNull ImageView homeIcon,
      @NonNull TextView homeName, @NonNull TextView resultAway, @NonNull TextView resultDivider,
      @NonNull TextView resultHome) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayName = awayName;
    this.homeIcon = homeIcon;
    this.homeName = homeName;
    this.resultAway = resultAway;
    this.resultDivider = resultDivider;
    this.resultHome = resultHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailHeaderMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailHeaderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters; the view is added by hand
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_detail_header_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailHeaderMatchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    // The lookups run in alphabetical order of id name, and the first missing one wins. For
    // example, if homeName and resultHome are both absent, the message names homeName.
    missingId: {
      id = R.id.awayIcon;
      ImageView awayIcon = rootView.findViewById(id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = rootView.findViewById(id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = rootView.findViewById(id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.resultAway;
      TextView resultAway = rootView.findViewById(id);
      if (resultAway == null) {
        break missingId;
      }

      id = R.id.resultDivider;
      TextView resultDivider = rootView.findViewById(id);
      if (resultDivider == null) {
        break missingId;
      }

      id = R.id.resultHome;
      TextView resultHome = rootView.findViewById(id);
      if (resultHome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all checks, so a wrong root type shows as
      // ClassCastException only when every view exists.
      return new LiveDetailHeaderMatchBinding((ConstraintLayout) rootView, awayIcon, awayName,
          homeIcon, homeName, resultAway, resultDivider, resultHome);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
