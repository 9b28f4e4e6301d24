/*
 * Declares the bound type for the item_article_detail_text layout, holding a TextItemPresenter in
 * mItem for a subclass's setItem to assign. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding with
 * this layout id and cast the result, so each path yields a binding of this type for that layout.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.textOnly.TextItemPresenter;

public abstract class ItemArticleDetailTextBinding extends ViewDataBinding {

    /**
     * Bindable, so notifications for item reach observers; getItem returns the field as is, null
     * until an item is set.
     */
    @Bindable
    protected TextItemPresenter mItem;

    /**
     * The field count is the number of observable slots the subclass registers.
     */
    protected ItemArticleDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TextItemPresenter Item);

    @Nullable
    public TextItemPresenter getItem() { return mItem; }

    public static ItemArticleDetailTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArticleDetailTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}} */
    @Deprecated
    public static ItemArticleDetailTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ItemArticleDetailTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail_text, root, attachToRoot, bindingComponent);
    }

    /** @deprecated use {@link #inflate(LayoutInflater)}} */
    @Deprecated
    public static ItemArticleDetailTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemArticleDetailTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail_text, null, false, bindingComponent);
    }

    public static ItemArticleDetailTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)}} */
    @Deprecated
    public static ItemArticleDetailTextBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from item_article_detail_text.
        return (ItemArticleDetailTextBinding)bind(bindingComponent, view, R.layout.item_article_detail_text);
    }
}
