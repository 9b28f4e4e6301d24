/*
 * Declares the binding type for the 1:1 citation layout: it exposes the image view and the
 * citation text view and holds the presenter that fills them. Each inflate and bind entry point
 * resolves to R.layout.item_article_detail_citation_1x1 through ViewDataBinding and falls back to
 * the default binding component when none is passed. The concrete binding class implements setItem
 * and performs the view updates.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter;
import de.cyvevia.framework.ui.views.CitationTextView;

/**
 * Binding for item_article_detail_citation_1x1: a citation card with its image in 1:1 above
 * the quote, author and source.
 */
public abstract class ItemArticleDetailCitation1x1Binding extends ViewDataBinding {
  /**
   * Shows the item's image, carries its content description and forwards clicks to the presenter.
   */
  @NonNull
  public final ImageView articleImage;

  /**
   * Gets quote, author and source together through a single setQuote call.
   */
  @NonNull
  public final CitationTextView citationView;

  /**
   * Presenter last passed to setItem and returned by getItem; null until set.
   */
  @Bindable
  protected CitationImage1x1ItemPresenter mItem;

  protected ItemArticleDetailCitation1x1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView articleImage, CitationTextView citationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.citationView = citationView;
  }

  /**
   * The concrete binding registers the new item for change notifications and schedules a rebind
   * rather than updating views directly.
   */
  public abstract void setItem(@Nullable CitationImage1x1ItemPresenter item);

  @Nullable
  public CitationImage1x1ItemPresenter getItem() {
    return mItem;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemArticleDetailCitation1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailCitation1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCitation1x1Binding>inflateInternal(inflater, R.layout.item_article_detail_citation_1x1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailCitation1x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root with no attaching, so the returned view starts without a parent.
   */
  @NonNull
  @Deprecated
  public static ItemArticleDetailCitation1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCitation1x1Binding>inflateInternal(inflater, R.layout.item_article_detail_citation_1x1, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static ItemArticleDetailCitation1x1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailCitation1x1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleDetailCitation1x1Binding)bind(component, view, R.layout.item_article_detail_citation_1x1);
  }
}
