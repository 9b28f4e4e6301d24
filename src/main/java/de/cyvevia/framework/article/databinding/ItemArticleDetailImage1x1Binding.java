/*
 * Holds the views and presenter for the 1:1 article image layout and offers static ways to inflate
 * or bind it. Every inflate or bind path ends in ViewDataBinding with layout
 * item_article_detail_image_1x1 and casts the result to this type. Subclasses supply setItem,
 * which stores the presenter in mItem.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.image.AImageItemPresenter;

public abstract class ItemArticleDetailImage1x1Binding extends ViewDataBinding {

    /**
     * Set once by the constructor from views the subclass has already collected.
     */
    @NonNull
    public final ImageView articleImage;
    @NonNull
    public final FrameLayout space;
    
    /**
     * Starts null and is whatever the subclass's setItem last stored; getItem returns it as is.
     */
    @Bindable
    protected AImageItemPresenter mItem;

    protected ItemArticleDetailImage1x1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView articleImage
        , FrameLayout space
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImage = articleImage;
        this.space = space;
    }

    public abstract void setItem(@Nullable AImageItemPresenter Item);

    @Nullable
    public AImageItemPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemArticleDetailImage1x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain overloads pass the default binding component to the deprecated ones that take
        // an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleDetailImage1x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ItemArticleDetailImage1x1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail_image_1x1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArticleDetailImage1x1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleDetailImage1x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return (ItemArticleDetailImage1x1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail_image_1x1, null, false, bindingComponent);
    }
    @NonNull
    public static ItemArticleDetailImage1x1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleDetailImage1x1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of binding an already inflated view of this layout to this type.
        return (ItemArticleDetailImage1x1Binding)bind(bindingComponent, view, R.layout.item_article_detail_image_1x1);
    }
}
