/*
 * Declares the binding for the article detail teaser card layout. It exposes that layout's views
 * as final fields and keeps the bound TeaserItemPresenter in mItem, which subclasses store and
 * react to through setItem. The static inflate and bind methods create an instance for
 * R.layout.item_article_detail_teaser_card or attach one to it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.teaser.TeaserItemPresenter;

public abstract class ItemArticleDetailTeaserCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleContentHelperRV;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View overlay;

  @NonNull
  public final View teaserSquareIndicator;

  @NonNull
  public final TextView teaserTextText;

  @NonNull
  public final TextView teaserTextTitle;

  /**
   * Written only through a subclass's setItem; getItem returns whatever was last stored there, or
   * null before the first call.
   */
  @Bindable
  protected TeaserItemPresenter mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register by index with
   * ViewDataBinding; the view arguments are stored exactly as passed.
   */
  protected ItemArticleDetailTeaserCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articleContentHelperRV, Space bottomSpace,
      ImageView image, View overlay, View teaserSquareIndicator, TextView teaserTextText,
      TextView teaserTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContentHelperRV = articleContentHelperRV;
    this.bottomSpace = bottomSpace;
    this.image = image;
    this.overlay = overlay;
    this.teaserSquareIndicator = teaserSquareIndicator;
    this.teaserTextText = teaserTextText;
    this.teaserTextTitle = teaserTextTitle;
  }

  public abstract void setItem(@Nullable TeaserItemPresenter item);

  @Nullable
  public TeaserItemPresenter getItem() {
    return mItem;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated card is added to root or only uses
   * it for layout parameters.
   */
  @NonNull
  public static ItemArticleDetailTeaserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDetailTeaserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailTeaserCardBinding>inflateInternal(inflater, R.layout.item_article_detail_teaser_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the card gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemArticleDetailTeaserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDetailTeaserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailTeaserCardBinding>inflateInternal(inflater, R.layout.item_article_detail_teaser_card, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_article_detail_teaser_card layout, because
   * the layout id passed on is fixed.
   */
  @NonNull
  public static ItemArticleDetailTeaserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDetailTeaserCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemArticleDetailTeaserCardBinding)bind(component, view, R.layout.item_article_detail_teaser_card);
  }
}
