/*
 * Abstract data binding base for the article teaser date header layout. It exposes the date text
 * view and the icon view, holds the bound ArticleTeaserDateHeader item, and leaves setItem to a
 * subclass. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with view_article_teaser_date_header. The non-deprecated overloads pass DataBindingUtil's
 * default component, and the deprecated ones accept a component explicitly.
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
import de.cyvevia.framework.presenter.list.dateHeader.ArticleTeaserDateHeader;

public abstract class ViewArticleTeaserDateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final View icon;

  @Bindable
  protected ArticleTeaserDateHeader mItem;

  /**
   * The local field count is passed unchanged to ViewDataBinding.
   */
  protected ViewArticleTeaserDateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTxt, View icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
    this.icon = icon;
  }

  public abstract void setItem(@Nullable ArticleTeaserDateHeader item);

  @Nullable
  public ArticleTeaserDateHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ViewArticleTeaserDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the layout is added to root only when both root is non-null
    // and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArticleTeaserDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewArticleTeaserDateHeaderBinding>inflateInternal(inflater, R.layout.view_article_teaser_date_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleTeaserDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArticleTeaserDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the inflated layout is returned detached.
    return ViewDataBinding.<ViewArticleTeaserDateHeaderBinding>inflateInternal(inflater, R.layout.view_article_teaser_date_header, null, false, component);
  }

  @NonNull
  public static ViewArticleTeaserDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArticleTeaserDateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding to
    // this type.
    return (ViewArticleTeaserDateHeaderBinding)bind(component, view, R.layout.view_article_teaser_date_header);
  }
}
