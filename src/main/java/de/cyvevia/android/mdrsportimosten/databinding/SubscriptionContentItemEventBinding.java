/*
 * Gives typed access to the subscription_content_item_event layout. Its ConstraintLayout root
 * holds four text views for a description, a date, a header and a special-state indicator, plus a
 * push icon area wrapped in its own SubscriptionContentViewPushIconBinding. bind checks the views
 * in field order and hands the push icon subtree to that nested binding once its container is
 * found. Both inflate overloads end in bind, so both paths enforce the same required-ID checks.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;

public final class SubscriptionContentItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fightDate;

  @NonNull
  public final TextView fightHeader;

  @NonNull
  public final TextView gameSpecialStateIndicator;

  /**
   * Nested binding built from the view with ID pushIconContainer; the container view itself is not
   * stored in this class.
   */
  @NonNull
  public final SubscriptionContentViewPushIconBinding pushIconContainer;

  private SubscriptionContentItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView fightDate, @NonNull TextView fightHeader,
      @NonNull TextView gameSpecialStateIndicator,
      @NonNull SubscriptionContentViewPushIconBinding pushIconContainer) {
    this.rootView = rootView;
    this.description = description;
    this.fightDate = fightDate;
    this.fightHeader = fightHeader;
    this.gameSpecialStateIndicator = gameSpecialStateIndicator;
    this.pushIconContainer = pushIconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionContentItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only supplies layout parameters; attaching is a separate
   * addView step that needs a non-null parent.
   */
  @NonNull
  public static SubscriptionContentItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_content_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionContentItemEventBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out leaves it on the missing view and the message
    // can name it.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fightDate;
      TextView fightDate = rootView.findViewById(id);
      if (fightDate == null) {
        break missingId;
      }

      id = R.id.fightHeader;
      TextView fightHeader = rootView.findViewById(id);
      if (fightHeader == null) {
        break missingId;
      }

      // For example, if this indicator is absent the block is left here and the pushIconContainer
      // lookup and nested bind never run.
      id = R.id.gameSpecialStateIndicator;
      TextView gameSpecialStateIndicator = rootView.findViewById(id);
      if (gameSpecialStateIndicator == null) {
        break missingId;
      }

      id = R.id.pushIconContainer;
      View pushIconContainer = rootView.findViewById(id);
      if (pushIconContainer == null) {
        break missingId;
      }
      // Runs only after the container was found above; errors raised inside the nested bind come
      // from that class rather than from the message below.
      SubscriptionContentViewPushIconBinding binding_pushIconContainer = SubscriptionContentViewPushIconBinding.bind(pushIconContainer);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SubscriptionContentItemEventBinding((ConstraintLayout) rootView, description,
          fightDate, fightHeader, gameSpecialStateIndicator, binding_pushIconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
