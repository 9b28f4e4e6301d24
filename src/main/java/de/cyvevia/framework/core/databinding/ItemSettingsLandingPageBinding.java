/*
 * Declares the abstract binding for a settings row whose only variable is a
 * LandingPageSettingItemPresenter, along with its factory methods. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_settings_landing_page. The bind overloads
 * reach the inherited bind with that id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass provides setItem and the view updates, while
 * getItem reads the field kept here.
 */
package de.cyvevia.framework.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_settings_landing_page layout: a settings row choosing one of several options. Its variable
 * item is of type LandingPageSettingItemPresenter.
 */
public abstract class ItemSettingsLandingPageBinding extends ViewDataBinding {
    @Bindable
    protected de.cyvevia.framework.presenter.model.LandingPageSettingItemPresenter mItem;

    /**
     * The subclass passes 2 here, one slot for the presenter and one for its selected index.
     */
    protected ItemSettingsLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passing null is allowed; the subclass then rebinds the spinner with no options list.
     */
    public abstract void setItem(@Nullable de.cyvevia.framework.presenter.model.LandingPageSettingItemPresenter item);

    @Nullable
    public de.cyvevia.framework.presenter.model.LandingPageSettingItemPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSettingsLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because this layout id yields a binding of this type.
        return (ItemSettingsLandingPageBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_landing_page, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSettingsLandingPageBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_landing_page, null, false, component);
    }

    public static ItemSettingsLandingPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemSettingsLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from item_settings_landing_page gives a binding of this type.
        return (ItemSettingsLandingPageBinding) bind(component, view, de.cyvevia.framework.core.R.layout.item_settings_landing_page);
    }
}
