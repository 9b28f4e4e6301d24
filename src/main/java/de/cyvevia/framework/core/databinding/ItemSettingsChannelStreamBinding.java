/*
 * Declares the typed binding for the channel stream settings row and the static factories that
 * create it. Callers either inflate the layout or wrap a view that is already inflated. Both paths
 * hand ViewDataBinding the item_settings_channel_stream layout id and cast what comes back, so the
 * concrete object is whatever subclass is registered for that layout. The presenter is then
 * supplied through setItem, which the subclass implements, and read back through getItem.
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
 * Base binding for the item_settings_channel_stream layout: a settings row choosing one of several options. Its variable
 * item is of type ChannelStreamItemPresenter.
 */
public abstract class ItemSettingsChannelStreamBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setItem; getItem returns it as is, so it stays null until setItem
     * has run.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.ChannelStreamItemPresenter mItem;

    /**
     * _localFieldCount is the number of observable slots ViewDataBinding reserves for change
     * listeners; each subclass passes its own count.
     */
    protected ItemSettingsChannelStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.cyvevia.framework.presenter.ChannelStreamItemPresenter item);

    @Nullable
    public de.cyvevia.framework.presenter.ChannelStreamItemPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSettingsChannelStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default DataBindingComponent, so callers never have to
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsChannelStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSettingsChannelStreamBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_channel_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsChannelStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsChannelStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false are passed, so the inflated root stays detached and gets no layout
        // params from a parent.
        return (ItemSettingsChannelStreamBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_channel_stream, null, false, component);
    }

    public static ItemSettingsChannelStreamBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemSettingsChannelStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the existing view with the binding registered for this layout id instead of
        // inflating a new one.
        return (ItemSettingsChannelStreamBinding) bind(component, view, de.cyvevia.framework.core.R.layout.item_settings_channel_stream);
    }
}
