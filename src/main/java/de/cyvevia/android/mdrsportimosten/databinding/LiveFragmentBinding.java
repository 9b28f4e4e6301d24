/*
 * Declares the data-binding class for the live_fragment layout, exposing the app bar, tab strip,
 * view pager, player and media containers, the scroll-to-top button and a nested binding for the
 * included error and loading layout. It declares no bindable variables, so it serves as a typed
 * view holder whose concrete subclass ViewDataBinding picks from the layout id. The overloads
 * without a component fill in DataBindingUtil's default component. The inflate forms create the
 * hierarchy from live_fragment, while bind wraps a view already inflated from it.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveAppBarView;
import de.cyvevia.framework.ui.view.InlinePlayerView;

public abstract class LiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LiveAppBarView appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so any view class may carry this id and only View methods are available
   * without a cast.
   */
  @NonNull
  public final View contentRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding for an included layout; its views are reached through it rather than as
   * fields of this class.
   */
  @NonNull
  public final LayoutErrorAndLoadingBinding errorAndLoading;

  @NonNull
  public final InlinePlayerView inlinePlayerView;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final FrameLayout matchView;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Space pinnedPlayerPlaceholder;

  @NonNull
  public final ConstraintLayout playerContainer;

  /**
   * Holds the view with the root id; it is a separate field from getRoot(), which returns the
   * hierarchy's top view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton scrollToTop;

  @NonNull
  public final LinearLayout scrollableAppBarContent;

  @NonNull
  public final ConstraintLayout splitPane;

  @NonNull
  public final TabLayout tabsView;

  /**
   * Arguments are positional and several share a type (three ConstraintLayouts, two
   * CoordinatorLayouts), so a swapped argument in a subclass's call would compile and bind the
   * wrong view.
   */
  protected LiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveAppBarView appBar, AppBarLayout appBarLayout, View contentRoot,
      CoordinatorLayout coordinator, LayoutErrorAndLoadingBinding errorAndLoading,
      InlinePlayerView inlinePlayerView, ImageView liveImage, FrameLayout matchView,
      ConstraintLayout mediaContainer, ViewPager pager, Space pinnedPlayerPlaceholder,
      ConstraintLayout playerContainer, CoordinatorLayout root, ImageButton scrollToTop,
      LinearLayout scrollableAppBarContent, ConstraintLayout splitPane, TabLayout tabsView) {
    // Passes the observable slot count to ViewDataBinding, which sizes its change tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.contentRoot = contentRoot;
    this.coordinator = coordinator;
    this.errorAndLoading = errorAndLoading;
    this.inlinePlayerView = inlinePlayerView;
    this.liveImage = liveImage;
    this.matchView = matchView;
    this.mediaContainer = mediaContainer;
    this.pager = pager;
    this.pinnedPlayerPlaceholder = pinnedPlayerPlaceholder;
    this.playerContainer = playerContainer;
    this.root = root;
    this.scrollToTop = scrollToTop;
    this.scrollableAppBarContent = scrollableAppBarContent;
    this.splitPane = splitPane;
    this.tabsView = tabsView;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, R.layout.live_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the hierarchy is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentBinding>inflateInternal(inflater, R.layout.live_fragment, null, false, component);
  }

  @NonNull
  public static LiveFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of LiveFragmentBinding.
    return (LiveFragmentBinding)bind(component, view, R.layout.live_fragment);
  }
}
