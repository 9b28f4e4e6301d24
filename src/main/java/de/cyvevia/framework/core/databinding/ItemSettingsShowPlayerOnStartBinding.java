/*
 * Gives callers typed ways to create or attach the binding for item_settings_show_player_on_start,
 * and holds the presenter it shows. Each non-deprecated factory forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding and
 * casts the result to this type, so the concrete subclass decides how setItem updates the views.
 * getItem only reads mItem, which stays null until a subclass's setItem assigns it.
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
 * Base binding for the item_settings_show_player_on_start layout: a settings row with a switch for the setting's value. Its variable
 * item is of type ShowPlayerOnStartSettingsItemPresenter.
 */
public abstract class ItemSettingsShowPlayerOnStartBinding extends ViewDataBinding {
    @Bindable
    protected de.cyvevia.framework.presenter.model.ShowPlayerOnStartSettingsItemPresenter mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown
     * implementation passes 1, for the item.
     */
    protected ItemSettingsShowPlayerOnStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can register an observer, mark itself dirty and request a rebind,
     * not only store mItem.
     */
    public abstract void setItem(@Nullable de.cyvevia.framework.presenter.model.ShowPlayerOnStartSettingsItemPresenter item);

    @Nullable
    public de.cyvevia.framework.presenter.model.ShowPlayerOnStartSettingsItemPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSettingsShowPlayerOnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsShowPlayerOnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to a binding of this type.
        return (ItemSettingsShowPlayerOnStartBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_show_player_on_start, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsShowPlayerOnStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsShowPlayerOnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSettingsShowPlayerOnStartBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_show_player_on_start, null, false, component);
    }

    public static ItemSettingsShowPlayerOnStartBinding bind(@NonNull View view) {
        // Meant for a view inflated elsewhere that is the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemSettingsShowPlayerOnStartBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for the view under this layout id, and the cast
        // narrows it to this type.
        return (ItemSettingsShowPlayerOnStartBinding) bind(component, view, de.cyvevia.framework.core.R.layout.item_settings_show_player_on_start);
    }
}
