/*
 * Provides a typed handle on the item_menu_grouped layout holding one bindable AMenuItem, while a
 * concrete subclass applies it to the views. Each inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id, and the ones without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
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
 * Base binding for the item_menu_grouped layout: an entry of the menu that holds a group. Its variable
 * item is of type AMenuItem.
 */
public abstract class ItemMenuGroupedBinding extends ViewDataBinding {
    @Bindable
    protected de.cyvevia.framework.model.AMenuItem mItem;

    /**
     * Tells ViewDataBinding how many observable slots the subclass uses.
     */
    protected ItemMenuGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass keeps the item, sets a dirty bit and schedules a rebind.
     */
    public abstract void setItem(@Nullable de.cyvevia.framework.model.AMenuItem item);

    @Nullable
    public de.cyvevia.framework.model.AMenuItem getItem() {
        return mItem;
    }

    /**
     * If attachToRoot is false, root just supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static ItemMenuGroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemMenuGroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is sound only because this layout id yields this binding type.
        return (ItemMenuGroupedBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_menu_grouped, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMenuGroupedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemMenuGroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters apply.
        return (ItemMenuGroupedBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_menu_grouped, null, false, component);
    }

    /**
     * Binds an existing view of this layout rather than inflating one.
     */
    public static ItemMenuGroupedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemMenuGroupedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuGroupedBinding) bind(component, view, de.cyvevia.framework.core.R.layout.item_menu_grouped);
    }
}
