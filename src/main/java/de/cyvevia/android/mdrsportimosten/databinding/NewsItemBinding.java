/*
 * Holds typed references to the twelve child views of the news_item layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. A caller either inflates
 * the layout through one of the two inflate overloads or passes an already inflated view to bind.
 * Both paths end in bind, which finds every child by ID and builds the holder only when all twelve
 * are present. If a child is missing, construction stops with a NullPointerException that names
 * the missing resource.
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
import de.cyvevia.framework.ui.view.InlinePlayerView;

public final class NewsItemBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, private and reached through getRoot; its ConstraintLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final View background;

  @NonNull
  public final TextView breakingNews;

  @NonNull
  public final View decoration;

  @NonNull
  public final InlinePlayerView inlinePlayerView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ImageView readMark;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView teaserContentText;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView updateStatus;

  /**
   * Private so that every instance comes from bind, which has already checked each reference for
   * null.
   */
  private NewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
      @NonNull View background, @NonNull TextView breakingNews, @NonNull View decoration,
      @NonNull InlinePlayerView inlinePlayerView, @NonNull ImageView newsImage,
      @NonNull ImageView readMark, @NonNull TextView readStatus, @NonNull ImageView sportIcon,
      @NonNull TextView teaserContentText, @NonNull TextView timeStamp,
      @NonNull TextView updateStatus) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.background = background;
    this.breakingNews = breakingNews;
    this.decoration = decoration;
    this.inlinePlayerView = inlinePlayerView;
    this.newsImage = newsImage;
    this.readMark = readMark;
    this.readStatus = readStatus;
    this.sportIcon = sportIcon;
    this.teaserContentText = teaserContentText;
    this.timeStamp = timeStamp;
    this.updateStatus = updateStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the layout root's own layout_ attributes are not turned into
   * LayoutParams and the root stays detached.
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root itself when asked. Passing attachToParent true with a null parent fails at
   * parent.addView. The binding always wraps the inflated root, never the parent.
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it identifies the view
    // that was not found.
    int id;
    // The labeled block is a single exit for every failed lookup: a break skips the constructor
    // call and falls through to the error path below.
    missingId: {
      id = R.id.arrowRight;
      // findViewById searches the root and its descendants; the cast to ImageView happens
      // implicitly through the generic return type, so a view of another type under this ID throws
      // ClassCastException here rather than taking the missing-ID path.
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.breakingNews;
      TextView breakingNews = rootView.findViewById(id);
      if (breakingNews == null) {
        break missingId;
      }

      id = R.id.decoration;
      View decoration = rootView.findViewById(id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.inlinePlayerView;
      // The view found under this ID must be an InlinePlayerView or a subclass, otherwise the
      // implicit cast throws.
      InlinePlayerView inlinePlayerView = rootView.findViewById(id);
      if (inlinePlayerView == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.readMark;
      ImageView readMark = rootView.findViewById(id);
      if (readMark == null) {
        break missingId;
      }

      id = R.id.readStatus;
      TextView readStatus = rootView.findViewById(id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      ImageView sportIcon = rootView.findViewById(id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.teaserContentText;
      TextView teaserContentText = rootView.findViewById(id);
      if (teaserContentText == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      TextView timeStamp = rootView.findViewById(id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.updateStatus;
      TextView updateStatus = rootView.findViewById(id);
      if (updateStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; passing any other view to bind
      // throws ClassCastException even when all children exist.
      return new NewsItemBinding((ConstraintLayout) rootView, arrowRight, background, breakingNews,
          decoration, inlinePlayerView, newsImage, readMark, readStatus, sportIcon,
          teaserContentText, timeStamp, updateStatus);
    }
    // Lookups run in field order, so when several views are missing only the first is reported.
    // For example, with both readMark and timeStamp absent, the message ends in :id/readMark and
    // the timeStamp lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
