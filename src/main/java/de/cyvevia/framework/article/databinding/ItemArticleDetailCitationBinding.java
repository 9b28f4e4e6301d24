/*
 * Gives typed access to the citation card layout: the CitationTextView and the
 * CitationItemPresenter it shows. All inflate overloads end in inflateInternal with
 * R.layout.item_article_detail_citation, and bind wraps a card that is already inflated.
 * ItemArticleDetailCitationBindingImpl supplies setItem and the view updates. Callers inflate or
 * bind first and then set the item; the views change at the next rebind, not at once.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.citation.CitationItemPresenter;
import de.cyvevia.framework.ui.views.CitationTextView;

/**
 * Binding for item_article_detail_citation: a citation card with quote, author and source.
 */
public abstract class ItemArticleDetailCitationBinding extends ViewDataBinding {
  @NonNull
  public final CitationTextView citationView;

  /**
   * getItem reads this field. setItem in the subclass writes it and also marks the item dirty and
   * requests a rebind.
   */
  @Bindable
  protected CitationItemPresenter mItem;

  protected ItemArticleDetailCitationBinding(Object _bindingComponent, View _root, int _localFieldCount, CitationTextView citationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citationView = citationView;
  }

  /**
   * In ItemArticleDetailCitationBindingImpl, a null item is allowed: on the next pass the quote,
   * author and source become null and scrolling is turned off.
   */
  public abstract void setItem(@Nullable CitationItemPresenter item);

  @Nullable
  public CitationItemPresenter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleDetailCitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root at once. With false, root still supplies the layout
    // params, but the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailCitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCitationBinding>inflateInternal(inflater, R.layout.item_article_detail_citation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailCitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the card's root are dropped until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailCitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCitationBinding>inflateInternal(inflater, R.layout.item_article_detail_citation, null, false, component);
  }

  public static ItemArticleDetailCitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailCitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_article_detail_citation, because the binding
    // class is looked up by that layout id before the cast.
    return (ItemArticleDetailCitationBinding)bind(component, view, R.layout.item_article_detail_citation);
  }
}
