/*
 * Declares the binding type for the item_settings_mock_endpoint_name layout. It holds the
 * presenter for this row and provides factories to inflate the layout or bind to a view inflated
 * from it. Overloads without a component add DataBindingUtil's default component and forward.
 * Those with a component call ViewDataBinding's helpers with this layout id and cast the result.
 * The subclass implements setItem, which drives the text field.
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
 * Base binding for the item_settings_mock_endpoint_name layout: a settings row with a text field for the setting's value. Its variable
 * item is of type MockEndpointNameSettingItemPresenter.
 */
public abstract class ItemSettingsMockEndpointNameBinding extends ViewDataBinding {
    /**
     * Returned by getItem. Only the subclass's setItem assigns it, and that call also schedules a
     * rebind.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.model.MockEndpointNameSettingItemPresenter mItem;

    protected ItemSettingsMockEndpointNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.cyvevia.framework.presenter.model.MockEndpointNameSettingItemPresenter item);

    @Nullable
    public de.cyvevia.framework.presenter.model.MockEndpointNameSettingItemPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSettingsMockEndpointNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root supplies layout params. attachToRoot decides whether
        // LayoutInflater also adds the row to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsMockEndpointNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSettingsMockEndpointNameBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_mock_endpoint_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsMockEndpointNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsMockEndpointNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no parent layout params and is not attached
        // anywhere.
        return (ItemSettingsMockEndpointNameBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_mock_endpoint_name, null, false, component);
    }

    /**
     * For a view already inflated from item_settings_mock_endpoint_name. The view is wrapped, not
     * re-inflated.
     */
    public static ItemSettingsMockEndpointNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemSettingsMockEndpointNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingsMockEndpointNameBinding) bind(component, view, de.cyvevia.framework.core.R.layout.item_settings_mock_endpoint_name);
    }
}
