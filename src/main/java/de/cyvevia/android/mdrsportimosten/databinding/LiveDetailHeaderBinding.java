/*
 * Wraps the views of the live_detail_header layout, whose root is a ConstraintLayout, in typed
 * fields. inflate builds the layout and passes its root to bind. bind finds ten required views in
 * a fixed order and wraps the included push icon view in SubscriptionContentViewPushIconBinding.
 * The private constructor then stores all references. Every field is required, and a missing view
 * ends bind with a NullPointerException that names the missing id.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailMatchHeaderView;

public final class LiveDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the ConstraintLayout that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTimeIndicator;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView gameSpecialStateIndicator;

  @NonNull
  public final TextView liveIndicator;

  @NonNull
  public final View marginPlaceholder;

  @NonNull
  public final LiveDetailMatchHeaderView matchHeader;

  /**
   * Wraps the included push icon view, so its children are reached through this nested binding and
   * not directly.
   */
  @NonNull
  public final SubscriptionContentViewPushIconBinding pushIconContainer;

  /**
   * ConstraintLayout Barrier helpers are bound like other views, so a layout without them fails
   * bind.
   */
  @NonNull
  public final Barrier timeIndicatorBarrier;

  @NonNull
  public final Barrier topBarrier;

  private LiveDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeIndicator, @NonNull TextView eventText,
      @NonNull TextView eventTitle, @NonNull TextView gameSpecialStateIndicator,
      @NonNull TextView liveIndicator, @NonNull View marginPlaceholder,
      @NonNull LiveDetailMatchHeaderView matchHeader,
      @NonNull SubscriptionContentViewPushIconBinding pushIconContainer,
      @NonNull Barrier timeIndicatorBarrier, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.dateTimeIndicator = dateTimeIndicator;
    this.eventText = eventText;
    this.eventTitle = eventTitle;
    this.gameSpecialStateIndicator = gameSpecialStateIndicator;
    this.liveIndicator = liveIndicator;
    this.marginPlaceholder = marginPlaceholder;
    this.matchHeader = matchHeader;
    this.pushIconContainer = pushIconContainer;
    this.timeIndicatorBarrier = timeIndicatorBarrier;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attachToParent true needs
    // a non-null parent, which the view is then added to.
    View root = inflater.inflate(R.layout.live_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves the failing id for the error
    // message.
    int id;
    // Any break jumps past the constructor call to the throw below.
    missingId: {
      id = R.id.dateTimeIndicator;
      TextView dateTimeIndicator = rootView.findViewById(id);
      if (dateTimeIndicator == null) {
        break missingId;
      }

      id = R.id.eventText;
      TextView eventText = rootView.findViewById(id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.gameSpecialStateIndicator;
      TextView gameSpecialStateIndicator = rootView.findViewById(id);
      if (gameSpecialStateIndicator == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      TextView liveIndicator = rootView.findViewById(id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.marginPlaceholder;
      View marginPlaceholder = rootView.findViewById(id);
      if (marginPlaceholder == null) {
        break missingId;
      }

      id = R.id.matchHeader;
      LiveDetailMatchHeaderView matchHeader = rootView.findViewById(id);
      if (matchHeader == null) {
        break missingId;
      }

      id = R.id.pushIconContainer;
      View pushIconContainer = rootView.findViewById(id);
      if (pushIconContainer == null) {
        break missingId;
      }
      // The nested bind runs on the included view and can throw for its own missing children
      // before timeIndicatorBarrier and topBarrier are checked.
      SubscriptionContentViewPushIconBinding binding_pushIconContainer = SubscriptionContentViewPushIconBinding.bind(pushIconContainer);

      id = R.id.timeIndicatorBarrier;
      Barrier timeIndicatorBarrier = rootView.findViewById(id);
      if (timeIndicatorBarrier == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a missing id is
      // reported before any wrong root type would raise ClassCastException.
      return new LiveDetailHeaderBinding((ConstraintLayout) rootView, dateTimeIndicator, eventText,
          eventTitle, gameSpecialStateIndicator, liveIndicator, marginPlaceholder, matchHeader,
          binding_pushIconContainer, timeIndicatorBarrier, topBarrier);
    }
    // For example, if only topBarrier is missing, id still equals R.id.topBarrier and its full
    // resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
