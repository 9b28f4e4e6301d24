/*
 * Declares the binding type for the content helper mark layout: it holds the layout's single
 * TextView and the presenter shown in it. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_article_content_helper, and uses the
 * default binding component when none is passed. The concrete binding class supplies setItem and
 * does the view updates.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.teaser.TeaserItemContentIndicatorPresenter;

/**
 * Binding for item_article_content_helper: one numbered mark in the content indicator row of a
 * teaser card, coloured by the kind of the card it stands for.
 */
public abstract class ItemArticleContentHelperBinding extends ViewDataBinding {
  /**
   * Only view of the layout, fixed by the constructor; it receives both the index text and the
   * background colour.
   */
  @NonNull
  public final TextView contentHelperIndex;

  /**
   * Presenter last passed to setItem and returned by getItem; null until one is set.
   */
  @Bindable
  protected TeaserItemContentIndicatorPresenter mItem;

  protected ItemArticleContentHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentHelperIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHelperIndex = contentHelperIndex;
  }

  /**
   * The concrete binding stores the item and schedules a rebind instead of writing to the view at
   * once.
   */
  public abstract void setItem(@Nullable TeaserItemContentIndicatorPresenter item);

  @Nullable
  public TeaserItemContentIndicatorPresenter getItem() {
    return mItem;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static ItemArticleContentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleContentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleContentHelperBinding>inflateInternal(inflater, R.layout.item_article_content_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleContentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned view has no parent and no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemArticleContentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleContentHelperBinding>inflateInternal(inflater, R.layout.item_article_content_helper, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemArticleContentHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleContentHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleContentHelperBinding)bind(component, view, R.layout.item_article_content_helper);
  }
}
