/*
 * Declares the bound type for the item_article_media layout, exposing the inline player view as a
 * final field and holding a MediaItemPresenter in mItem for a subclass's setItem. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those go through ViewDataBinding with the item_article_media layout id and cast the
 * result.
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
import de.cyvevia.framework.presenter.cards.media.MediaItemPresenter;
import de.cyvevia.framework.ui.view.InlinePlayerView;

public abstract class ItemArticleMediaBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass maps, so callers reach the
     * player through the binding without a lookup.
     */
    @NonNull
    public final InlinePlayerView inlinePlayerView;

    /**
     * Bindable, so notifications for item reach observers; getItem returns the field as is, null
     * until an item is set.
     */
    @Bindable
    protected MediaItemPresenter mItem;

    /**
     * The field count is the number of observable slots the subclass registers.
     */
    protected ItemArticleMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, InlinePlayerView inlinePlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inlinePlayerView = inlinePlayerView;
    }

    public abstract void setItem(@Nullable MediaItemPresenter Item);

    @Nullable
    public MediaItemPresenter getItem() { return mItem; }

    public static ItemArticleMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArticleMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}} */
    @Deprecated
    public static ItemArticleMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ItemArticleMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_media, root, attachToRoot, bindingComponent);
    }

    /** @deprecated use {@link #inflate(LayoutInflater)}} */
    @Deprecated
    public static ItemArticleMediaBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root and attachToRoot false give a detached view tree.
        return (ItemArticleMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_media, null, false, bindingComponent);
    }

    public static ItemArticleMediaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(View)}} */
    @Deprecated
    public static ItemArticleMediaBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from item_article_media.
        return (ItemArticleMediaBinding)bind(bindingComponent, view, R.layout.item_article_media);
    }
}
