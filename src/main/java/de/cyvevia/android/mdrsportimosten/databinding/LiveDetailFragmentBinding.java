/*
 * Wraps the views of the live_detail_fragment layout in typed, final fields so callers reach them
 * without their own lookups. inflate builds the layout and hands its root to bind. bind looks up
 * each required view in a fixed order, wraps three included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. A missing required view stops bind
 * with a NullPointerException naming its id. Two views, pinnedPlayerPlaceholder and splitPane, are
 * looked up without a check and may be null. The object only holds references and keeps no other
 * state.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailAppBarView;
import de.cyvevia.framework.ui.view.InlinePlayerView;

public final class LiveDetailFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LiveDetailAppBarView appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View contentRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LayoutErrorAndLoadingBinding errorAndLoading;

  @NonNull
  public final LiveDetailHeaderBinding header;

  @NonNull
  public final InlinePlayerView inlinePlayerView;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final LiveDetailAnchorLoadNewBinding loadNewAnchor;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView noPagerPlaceholder;

  @NonNull
  public final ViewPager pager;

  /**
   * Null when the bound layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final Space pinnedPlayerPlaceholder;

  @NonNull
  public final ConstraintLayout playerContainer;

  /**
   * Same instance as rootView, cast from the bind argument and exposed as a field for direct
   * access.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton scrollToTop;

  @NonNull
  public final LinearLayout scrollableAppBarContent;

  /**
   * Null when the bound layout has no view with this id; callers must check it like
   * pinnedPlayerPlaceholder.
   */
  @Nullable
  public final ConstraintLayout splitPane;

  @NonNull
  public final TabLayout tabsView;

  /**
   * Private, so instances come only from bind, after every required lookup has succeeded.
   */
  private LiveDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LiveDetailAppBarView appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull View contentRoot, @NonNull CoordinatorLayout coordinator,
      @NonNull LayoutErrorAndLoadingBinding errorAndLoading, @NonNull LiveDetailHeaderBinding header,
      @NonNull InlinePlayerView inlinePlayerView, @NonNull ImageView liveImage,
      @NonNull LiveDetailAnchorLoadNewBinding loadNewAnchor, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView noPagerPlaceholder, @NonNull ViewPager pager,
      @Nullable Space pinnedPlayerPlaceholder, @NonNull ConstraintLayout playerContainer,
      @NonNull CoordinatorLayout root, @NonNull ImageButton scrollToTop,
      @NonNull LinearLayout scrollableAppBarContent, @Nullable ConstraintLayout splitPane,
      @NonNull TabLayout tabsView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.contentRoot = contentRoot;
    this.coordinator = coordinator;
    this.errorAndLoading = errorAndLoading;
    this.header = header;
    this.inlinePlayerView = inlinePlayerView;
    this.liveImage = liveImage;
    this.loadNewAnchor = loadNewAnchor;
    this.mediaContainer = mediaContainer;
    this.noPagerPlaceholder = noPagerPlaceholder;
    this.pager = pager;
    this.pinnedPlayerPlaceholder = pinnedPlayerPlaceholder;
    this.playerContainer = playerContainer;
    this.root = root;
    this.scrollToTop = scrollToTop;
    this.scrollableAppBarContent = scrollableAppBarContent;
    this.splitPane = splitPane;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; adding the view
    // is left to the next step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.live_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailFragmentBinding bind(@NonNull View rootView) {
    // Set before each required lookup, so after a break it still holds the id that failed, which
    // the message below reports.
    int id;
    // Any break leaves this block and falls through to the throw; only the path where every
    // required view is found returns a binding.
    missingId: {
      id = R.id.appBar;
      LiveDetailAppBarView appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      View contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.errorAndLoading;
      View errorAndLoading = rootView.findViewById(id);
      if (errorAndLoading == null) {
        break missingId;
      }
      // The included view is wrapped by that sub-layout's own bind, which can throw for its own
      // missing children before the lookups below run.
      LayoutErrorAndLoadingBinding binding_errorAndLoading = LayoutErrorAndLoadingBinding.bind(errorAndLoading);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LiveDetailHeaderBinding binding_header = LiveDetailHeaderBinding.bind(header);

      id = R.id.inlinePlayerView;
      InlinePlayerView inlinePlayerView = rootView.findViewById(id);
      if (inlinePlayerView == null) {
        break missingId;
      }

      id = R.id.liveImage;
      ImageView liveImage = rootView.findViewById(id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.loadNewAnchor;
      View loadNewAnchor = rootView.findViewById(id);
      if (loadNewAnchor == null) {
        break missingId;
      }
      LiveDetailAnchorLoadNewBinding binding_loadNewAnchor = LiveDetailAnchorLoadNewBinding.bind(loadNewAnchor);

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.no_pager_placeholder;
      ImageView noPagerPlaceholder = rootView.findViewById(id);
      if (noPagerPlaceholder == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      Space pinnedPlayerPlaceholder = rootView.findViewById(R.id.pinnedPlayerPlaceholder);

      id = R.id.playerContainer;
      ConstraintLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException before
      // scrollToTop, scrollableAppBarContent and tabsView are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scrollToTop;
      ImageButton scrollToTop = rootView.findViewById(id);
      if (scrollToTop == null) {
        break missingId;
      }

      id = R.id.scrollableAppBarContent;
      LinearLayout scrollableAppBarContent = rootView.findViewById(id);
      if (scrollableAppBarContent == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      ConstraintLayout splitPane = rootView.findViewById(R.id.splitPane);

      id = R.id.tabsView;
      TabLayout tabsView = rootView.findViewById(id);
      if (tabsView == null) {
        break missingId;
      }

      // At this point every required reference is non-null; only pinnedPlayerPlaceholder and
      // splitPane may still be null.
      return new LiveDetailFragmentBinding((CoordinatorLayout) rootView, appBar, appBarLayout,
          contentRoot, coordinator, binding_errorAndLoading, binding_header, inlinePlayerView,
          liveImage, binding_loadNewAnchor, mediaContainer, noPagerPlaceholder, pager,
          pinnedPlayerPlaceholder, playerContainer, root, scrollToTop, scrollableAppBarContent,
          splitPane, tabsView);
    }
    // Example: if appBar is found but appBarLayout is not, id is still R.id.appBarLayout, and
    // getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
