/*
 * Abstract data binding for the article teaser list layout: typed fields for a swipe-to-refresh
 * list, its page-loading footer and an included connectivity error and loading layout, plus one
 * bindable presenter. setPresenter is abstract, so storing mPresenter and any rebind happen in a
 * concrete subclass, while getPresenter only reads the stored value. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.list.ArticleTeaserListPresenter;
import de.cyvevia.framework.ui.views.CustomRecyclerView;
import de.cyvevia.framework.ui.views.PageLoadingFooterView;

public abstract class FragmentArticleTeaserBinding extends ViewDataBinding {
  @NonNull
  public final CardView anchorView;

  /**
   * This is the binding of an included layout; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutErrorAndLoadingBinding connectivity;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView loaderFooterTxt;

  @NonNull
  public final PageLoadingFooterView loadingFooter;

  @NonNull
  public final ProgressBar loadingFooterProgressBar;

  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ArticleTeaserListPresenter mPresenter;

  protected FragmentArticleTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView anchorView, LayoutErrorAndLoadingBinding connectivity, FrameLayout frameContainer,
      TextView loaderFooterTxt, PageLoadingFooterView loadingFooter,
      ProgressBar loadingFooterProgressBar, CustomRecyclerView recycler,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.connectivity = connectivity;
    this.frameContainer = frameContainer;
    this.loaderFooterTxt = loaderFooterTxt;
    this.loadingFooter = loadingFooter;
    this.loadingFooterProgressBar = loadingFooterProgressBar;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable ArticleTeaserListPresenter presenter);

  @Nullable
  public ArticleTeaserListPresenter getPresenter() {
    // The stored value is returned without touching any binding.
    return mPresenter;
  }

  @NonNull
  public static FragmentArticleTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<FragmentArticleTeaserBinding>inflateInternal(inflater, R.layout.fragment_article_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is always detached with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentArticleTeaserBinding>inflateInternal(inflater, R.layout.fragment_article_teaser, null, false, component);
  }

  @NonNull
  public static FragmentArticleTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast holds because the library maps this layout id
    // to a subclass of this type.
    return (FragmentArticleTeaserBinding)bind(component, view, R.layout.fragment_article_teaser);
  }
}
