/*
 * Holds typed references to the views of the match row layout and builds them in one pass. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the push icon child in its own nested binding, and passes everything to the
 * private constructor. The first id that is not found stops the lookup and is reported by name in
 * a NullPointerException, so a caller gets either a complete binding or none.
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

public final class SubscriptionContentItemMatchBinding implements ViewBinding {
  /**
   * Same object as matchContainer, because bind passes the root view for both, so either reference
   * reaches the row's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView gameSpecialStateIndicator;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final ConstraintLayout matchContainer;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchHeader;

  @NonNull
  public final View placeholder;

  /**
   * Built from the pushIconContainer child by the nested bind, which resolves its pushIcon and
   * pushProgressBar before this object exists, so those are present too.
   */
  @NonNull
  public final SubscriptionContentViewPushIconBinding pushIconContainer;

  @NonNull
  public final TextView resultAway;

  @NonNull
  public final TextView resultDivider;

  @NonNull
  public final TextView resultHome;

  private SubscriptionContentItemMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayIcon, @NonNull TextView awayName,
      @NonNull TextView gameSpecialStateIndicator, @NonNull ImageView homeIcon,
      @NonNull TextView homeName, @NonNull ConstraintLayout matchContainer,
      @NonNull TextView matchDate, @NonNull TextView matchHeader, @NonNull View placeholder,
      @NonNull SubscriptionContentViewPushIconBinding pushIconContainer,
      @NonNull TextView resultAway, @NonNull TextView resultDivider, @NonNull TextView resultHome) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayName = awayName;
    this.gameSpecialStateIndicator = gameSpecialStateIndicator;
    this.homeIcon = homeIcon;
    this.homeName = homeName;
    this.matchContainer = matchContainer;
    this.matchDate = matchDate;
    this.matchHeader = matchHeader;
    this.placeholder = placeholder;
    this.pushIconContainer = pushIconContainer;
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
  public static SubscriptionContentItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionContentItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, so attachToParent true with a null parent fails in addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.subscription_content_item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentItemMatchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the same error code below. id always
    // holds the last id tried, so it names the view that was missing.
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

      id = R.id.gameSpecialStateIndicator;
      TextView gameSpecialStateIndicator = rootView.findViewById(id);
      if (gameSpecialStateIndicator == null) {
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

      // The container is the root itself rather than a child, so no lookup or null check is
      // needed. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout matchContainer = (ConstraintLayout) rootView;

      id = R.id.matchDate;
      TextView matchDate = rootView.findViewById(id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.matchHeader;
      TextView matchHeader = rootView.findViewById(id);
      if (matchHeader == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.pushIconContainer;
      View pushIconContainer = rootView.findViewById(id);
      if (pushIconContainer == null) {
        break missingId;
      }
      // The nested bind runs its own pushIcon and pushProgressBar checks right here. A missing
      // icon child is therefore reported before resultAway is even looked up, and with the nested
      // view's id rather than pushIconContainer.
      SubscriptionContentViewPushIconBinding binding_pushIconContainer = SubscriptionContentViewPushIconBinding.bind(pushIconContainer);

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

      // Reached only when every lookup and the nested bind succeeded, so every constructor
      // argument is non-null.
      return new SubscriptionContentItemMatchBinding((ConstraintLayout) rootView, awayIcon, awayName,
          gameSpecialStateIndicator, homeIcon, homeName, matchContainer, matchDate, matchHeader,
          placeholder, binding_pushIconContainer, resultAway, resultDivider, resultHome);
    }
    // Example: if homeName is absent, the first four lookups pass, id is R.id.homeName when the
    // block is left, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
