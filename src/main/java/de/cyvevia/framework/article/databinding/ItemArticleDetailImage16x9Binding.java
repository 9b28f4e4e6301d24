/*
 * Declares the binding type for the 16x9 article image layout: it exposes the image view and a
 * bindable AImageItemPresenter, leaves setItem to a subclass, and builds instances by inflating or
 * binding that layout. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass
 * R.layout.item_article_detail_image_16x9 to the ViewDataBinding helpers.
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
import de.cyvevia.framework.presenter.cards.image.AImageItemPresenter;

public abstract class ItemArticleDetailImage16x9Binding extends ViewDataBinding {
  @NonNull
  public final ImageView articleImage;

  @Bindable
  protected AImageItemPresenter mItem;

  protected ItemArticleDetailImage16x9Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
  }

  /**
   * Subclasses store the presenter in mItem and schedule a rebind; getItem only returns that
   * field.
   */
  public abstract void setItem(@Nullable AImageItemPresenter item);

  @Nullable
  public AImageItemPresenter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleDetailImage16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot decide the parent and whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailImage16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailImage16x9Binding>inflateInternal(inflater, R.layout.item_article_detail_image_16x9, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailImage16x9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDetailImage16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemArticleDetailImage16x9Binding>inflateInternal(inflater, R.layout.item_article_detail_image_16x9, null, false, component);
  }

  public static ItemArticleDetailImage16x9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailImage16x9Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must come from this layout, and casts the result to this type.
    return (ItemArticleDetailImage16x9Binding)bind(component, view, R.layout.item_article_detail_image_16x9);
  }
}
