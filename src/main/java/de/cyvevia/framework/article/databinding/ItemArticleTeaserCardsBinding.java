/*
 * Declares the binding for the teaser cards layout. It holds final references to the layout's
 * views, including a nested binding for an included text box, plus four bindable values: the item
 * presenter, a recycled view pool, an adapter and a maximum card height. Setters for these values
 * are left to a subclass, and the getters only return the protected fields. Every static inflate
 * and bind helper resolves to the item_article_teaser_cards layout. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.list.articleTeasers.CardsTeaserItemPresenter;
import de.cyvevia.framework.ui.adapter.DisabilityModeRecyclerAdapter;
import de.cyvevia.framework.ui.views.ObservableRecyclerView;
import de.cyvevia.framework.ui.views.RecyclerPaginationView;

public abstract class ItemArticleTeaserCardsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout foo;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final de.cyvevia.framework.ui.views.ObservableRecyclerView itemRecycler;

  @NonNull
  public final de.cyvevia.framework.ui.views.RecyclerPaginationView paginationView;

  @NonNull
  public final View teaserColorOverlay;

  @NonNull
  public final View teaserOverlay;

  /**
   * This is a binding of an included layout, not a plain view, so its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutTeaserCardsTextBoxBinding teaserTextBackground;

  @Bindable
  protected CardsTeaserItemPresenter mItem;

  @Bindable
  protected RecyclerView.RecycledViewPool mViewPool;

  @Bindable
  protected DisabilityModeRecyclerAdapter mAdapter;

  /**
   * Being a primitive int, this reads as 0 until a subclass sets it, never as null.
   */
  @Bindable
  protected int mMaxCardHeight;

  /**
   * The views arrive already resolved by the caller and are stored unchanged. _localFieldCount
   * goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ItemArticleTeaserCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout foo, Guideline guideline,
      ObservableRecyclerView itemRecycler, RecyclerPaginationView paginationView,
      View teaserColorOverlay, View teaserOverlay, LayoutTeaserCardsTextBoxBinding teaserTextBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foo = foo;
    this.guideline = guideline;
    this.itemRecycler = itemRecycler;
    this.paginationView = paginationView;
    this.teaserColorOverlay = teaserColorOverlay;
    this.teaserOverlay = teaserOverlay;
    this.teaserTextBackground = teaserTextBackground;
  }

  /**
   * getItem only reads mItem, so it reflects whatever the subclass's setter stores there.
   */
  public abstract void setItem(@Nullable CardsTeaserItemPresenter Item);

  @Nullable
  public CardsTeaserItemPresenter getItem() {
    return mItem;
  }

  public abstract void setViewPool(@Nullable RecyclerView.RecycledViewPool ViewPool);

  @Nullable
  public RecyclerView.RecycledViewPool getViewPool() {
    return mViewPool;
  }

  public abstract void setAdapter(@Nullable DisabilityModeRecyclerAdapter Adapter);

  @Nullable
  public DisabilityModeRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Takes a primitive, so unlike the other three setters this one cannot clear the value with
   * null.
   */
  public abstract void setMaxCardHeight(int maxCardHeight);

  public int getMaxCardHeight() {
    return mMaxCardHeight;
  }

  @NonNull
  public static ItemArticleTeaserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through; the default component fills in the missing
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTeaserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflating paths end here with this layout's id. The generic argument types the result
    // without a cast.
    return ViewDataBinding.<ItemArticleTeaserCardsBinding>inflateInternal(inflater, R.layout.item_article_teaser_cards, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemArticleTeaserCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTeaserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the new view is left unattached for the caller to
    // add.
    return ViewDataBinding.<ItemArticleTeaserCardsBinding>inflateInternal(inflater, R.layout.item_article_teaser_cards, null, false, bindingComponent);
  }

  @NonNull
  public static ItemArticleTeaserCardsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTeaserCardsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout, since that layout id is what bind
    // is given.
    return (ItemArticleTeaserCardsBinding)bind(bindingComponent, view, R.layout.item_article_teaser_cards);
  }
}
