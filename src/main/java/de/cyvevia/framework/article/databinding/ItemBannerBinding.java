/*
 * Declares the base binding type for the item_banner layout: it holds the bound BannerPresenter
 * and offers static factories that inflate the layout or bind an existing view through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component, and
 * concrete subclasses implement setItem.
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

import de.cyvevia.framework.presenter.list.banner.BannerPresenter;

public abstract class ItemBannerBinding extends ViewDataBinding {

    @Bindable
    protected BannerPresenter mItem;

    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each concrete subclass decides how storing the presenter marks its views for rebinding.
     */
    public abstract void setItem(@Nullable BannerPresenter Item);

    @Nullable
    public BannerPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent}
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.item_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent}
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, de.cyvevia.framework.article.R.layout.item_banner, null, false, component);
    }

    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent}
     */
    @Deprecated
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_banner; the result is cast to this
        // type.
        return (ItemBannerBinding)bind(component, view, de.cyvevia.framework.article.R.layout.item_banner);
    }
}
