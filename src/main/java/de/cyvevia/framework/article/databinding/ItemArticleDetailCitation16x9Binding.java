/*
 * Declares the binding type for the 16:9 citation layout: it exposes the image view and the
 * citation text view and holds the presenter that fills them. Every inflate and bind entry point
 * resolves to R.layout.item_article_detail_citation_16x9 through ViewDataBinding and uses the
 * default binding component when none is given. The concrete binding class implements setItem and
 * all view updates.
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
import de.cyvevia.framework.presenter.cards.citation.CitationImage16x9ItemPresenter;
import de.cyvevia.framework.ui.views.CitationTextView;

/**
 * Binding for item_article_detail_citation_16x9: a citation card with its image in 16:9 above
 * the quote, author and source.
 */
public abstract class ItemArticleDetailCitation16x9Binding extends ViewDataBinding {
  /**
   * Target of the image loading, the image's content description and the click that forwards to
   * the presenter.
   */
  @NonNull
  public final ImageView articleImage;

  /**
   * Receives the quote, author and source together in one setQuote call.
   */
  @NonNull
  public final CitationTextView citationView;

  /**
   * Presenter last passed to setItem and returned by getItem; null before the first call.
   */
  @Bindable
  protected CitationImage16x9ItemPresenter mItem;

  protected ItemArticleDetailCitation16x9Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView articleImage, CitationTextView citationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.citationView = citationView;
  }

  /**
   * The concrete binding also watches the new item for property changes and schedules a rebind;
   * views are not touched in this call.
   */
  public abstract void setItem(@Nullable CitationImage16x9ItemPresenter item);

  @Nullable
  public CitationImage16x9ItemPresenter getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ItemArticleDetailCitation16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailCitation16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCitation16x9Binding>inflateInternal(inflater, R.layout.item_article_detail_citation_16x9, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailCitation16x9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and no attaching, so the result has no parent.
   */
  @NonNull
  @Deprecated
  public static ItemArticleDetailCitation16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailCitation16x9Binding>inflateInternal(inflater, R.layout.item_article_detail_citation_16x9, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating one.
   */
  public static ItemArticleDetailCitation16x9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailCitation16x9Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleDetailCitation16x9Binding)bind(component, view, R.layout.item_article_detail_citation_16x9);
  }
}
