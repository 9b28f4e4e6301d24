/*
 * Gives typed access to every view of the live_detail_ticker_item layout, a ConstraintLayout
 * holding text, image, spinner, divider, media and inline player views, plus a nested binding for
 * the related-link include. inflate creates the view and passes it to bind. bind finds the
 * seventeen children one by one in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Only after all of them are found does it build the
 * binding, so a returned instance never holds a null view.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.ui.view.InlinePlayerView;

public final class LiveDetailTickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barfie;

  @NonNull
  public final ProgressBar dislikeSpinner;

  @NonNull
  public final InlinePlayerView inlinePlayerView;

  @NonNull
  public final ProgressBar likeSpinner;

  /**
   * Typed as plain View, so any view class with this id is accepted and only View methods are
   * available without a cast; lineViewTop below works the same way.
   */
  @NonNull
  public final View lineViewBottom;

  @NonNull
  public final View lineViewTop;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * A Barrier is a ConstraintLayout helper view; it is looked up by id like the other children.
   */
  @NonNull
  public final Barrier mediaContainerBarrier;

  /**
   * A nested binding rather than a view, because relatedLink is an included layout; its own views
   * are reached through it.
   */
  @NonNull
  public final LiveDetailRelatedLinkBinding relatedLink;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView smilie;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final ImageView tickerImage;

  @NonNull
  public final ImageView tickerInfoIcon;

  @NonNull
  public final TextView tickerInfoText;

  @NonNull
  public final TextView tickerInfoTitle;

  @NonNull
  public final TextView timeView;

  /**
   * Parameters are positional and many share a type (five TextViews, four ImageViews, two
   * ProgressBars, two plain Views), so a swapped argument in bind's call would still compile and
   * silently bind the wrong view.
   */
  private LiveDetailTickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barfie,
      @NonNull ProgressBar dislikeSpinner, @NonNull InlinePlayerView inlinePlayerView,
      @NonNull ProgressBar likeSpinner, @NonNull View lineViewBottom, @NonNull View lineViewTop,
      @NonNull FrameLayout mediaContainer, @NonNull Barrier mediaContainerBarrier,
      @NonNull LiveDetailRelatedLinkBinding relatedLink, @NonNull ImageView share,
      @NonNull TextView smilie, @NonNull ImageView teamLogo, @NonNull ImageView tickerImage,
      @NonNull ImageView tickerInfoIcon, @NonNull TextView tickerInfoText,
      @NonNull TextView tickerInfoTitle, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.barfie = barfie;
    this.dislikeSpinner = dislikeSpinner;
    this.inlinePlayerView = inlinePlayerView;
    this.likeSpinner = likeSpinner;
    this.lineViewBottom = lineViewBottom;
    this.lineViewTop = lineViewTop;
    this.mediaContainer = mediaContainer;
    this.mediaContainerBarrier = mediaContainerBarrier;
    this.relatedLink = relatedLink;
    this.share = share;
    this.smilie = smilie;
    this.teamLogo = teamLogo;
    this.tickerImage = tickerImage;
    this.tickerInfoIcon = tickerInfoIcon;
    this.tickerInfoText = tickerInfoText;
    this.tickerInfoTitle = tickerInfoTitle;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailTickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the item view is created detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailTickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params until the flag below
    // adds the view.
    View root = inflater.inflate(R.layout.live_detail_ticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailTickerItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when any check breaks, the throw below names that
    // view.
    int id;
    missingId: {
      // Lookups run in the order listed here; if several views are missing, only the first one in
      // this order is reported.
      id = R.id.barfie;
      TextView barfie = rootView.findViewById(id);
      if (barfie == null) {
        break missingId;
      }

      id = R.id.dislikeSpinner;
      ProgressBar dislikeSpinner = rootView.findViewById(id);
      if (dislikeSpinner == null) {
        break missingId;
      }

      id = R.id.inlinePlayerView;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      InlinePlayerView inlinePlayerView = rootView.findViewById(id);
      if (inlinePlayerView == null) {
        break missingId;
      }

      id = R.id.likeSpinner;
      ProgressBar likeSpinner = rootView.findViewById(id);
      if (likeSpinner == null) {
        break missingId;
      }

      id = R.id.lineViewBottom;
      View lineViewBottom = rootView.findViewById(id);
      if (lineViewBottom == null) {
        break missingId;
      }

      id = R.id.lineViewTop;
      View lineViewTop = rootView.findViewById(id);
      if (lineViewTop == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaContainerBarrier;
      Barrier mediaContainerBarrier = rootView.findViewById(id);
      if (mediaContainerBarrier == null) {
        break missingId;
      }

      id = R.id.relatedLink;
      View relatedLink = rootView.findViewById(id);
      if (relatedLink == null) {
        break missingId;
      }
      // Binding the include here also checks the include's own required views, and it can throw
      // its own missing-id exception before the later lookups run.
      LiveDetailRelatedLinkBinding binding_relatedLink = LiveDetailRelatedLinkBinding.bind(relatedLink);

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smilie;
      TextView smilie = rootView.findViewById(id);
      if (smilie == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.tickerImage;
      ImageView tickerImage = rootView.findViewById(id);
      if (tickerImage == null) {
        break missingId;
      }

      id = R.id.tickerInfoIcon;
      ImageView tickerInfoIcon = rootView.findViewById(id);
      if (tickerInfoIcon == null) {
        break missingId;
      }

      id = R.id.tickerInfoText;
      TextView tickerInfoText = rootView.findViewById(id);
      if (tickerInfoText == null) {
        break missingId;
      }

      id = R.id.tickerInfoTitle;
      TextView tickerInfoTitle = rootView.findViewById(id);
      if (tickerInfoTitle == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout rather than looked up, so it must be the
      // layout's top view.
      return new LiveDetailTickerItemBinding((ConstraintLayout) rootView, barfie, dislikeSpinner,
          inlinePlayerView, likeSpinner, lineViewBottom, lineViewTop, mediaContainer,
          mediaContainerBarrier, binding_relatedLink, share, smilie, teamLogo, tickerImage,
          tickerInfoIcon, tickerInfoText, tickerInfoTitle, timeView);
    }
    // For example, if only timeView is missing, id is R.id.timeView and the message names its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
