/*
 * Base binding for the banners title row, tied to layout item_banners_title. Its inflate and bind
 * factories create instances, and subclasses implement setItem to store a BannerTitlePresenter in
 * the bindable mItem. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the actual work.
 */
package de.cyvevia.framework.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannersTitleBinding extends ViewDataBinding {
    @NonNull
    public static ItemBannersTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root receives the row only when attachToRoot is true. Otherwise it just provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemBannersTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBannersTitleBinding)ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.article.R.layout.item_banners_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBannersTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemBannersTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is neither given a parent nor attached. Adding it to a hierarchy is left to the
        // caller.
        return (ItemBannersTitleBinding) ViewDataBinding.inflateInternal(inflater,
            de.cyvevia.framework.article.R.layout.item_banners_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBannersTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemBannersTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view inflated from item_banners_title.
        return (ItemBannersTitleBinding)bind(bindingComponent, view, de.cyvevia.framework.article.R.layout.item_banners_title);
    }

    @Nullable
    public de.cyvevia.framework.presenter.list.banner.BannerTitlePresenter getItem() {
        // Returns the last presenter passed to setItem, or null if none has been set.
        return mItem;
    }

    public abstract void setItem(@Nullable de.cyvevia.framework.presenter.list.banner.BannerTitlePresenter item);

    @Bindable
    protected de.cyvevia.framework.presenter.list.banner.BannerTitlePresenter mItem;

    /**
     * The count is forwarded to ViewDataBinding, which sizes its observer slots from it.
     */
    protected ItemBannersTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
