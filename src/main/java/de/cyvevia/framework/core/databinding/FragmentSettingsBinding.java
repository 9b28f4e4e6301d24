/*
 * Defines the public binding type for the settings page: static factories for the
 * fragment_settings layout, the RecyclerView and FrameLayout that layout holds, and the presenter
 * property. Overloads without a component use the default DataBindingComponent and delegate to
 * ViewDataBinding.inflateInternal or bind, then cast the result to this type. Both view references
 * are fixed in the constructor. The presenter is held in the @Bindable field mPresenter, with the
 * setter left to the concrete binding so it can observe the presenter and its settings list.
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
 * Base binding for the fragment_settings layout: the settings list, with a container for follow-up screens. Its variable
 * presenter is of type SettingsFragmentPresenter.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * The settings list; the concrete binding fills its items from the presenter's mSettings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingsRecycle;

    /**
     * Nothing is bound into this container, so callers are free to place their own views in it.
     */
    @NonNull
    public final android.widget.FrameLayout contentContainer;

    /**
     * Changed only through setPresenter; null until then.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.SettingsFragmentPresenter mPresenter;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView settingsRecycle, android.widget.FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsRecycle = settingsRecycle;
        this.contentContainer = contentContainer;
    }

    /**
     * Implementations store the value and request a rebind so the list follows the new presenter;
     * null is accepted.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.SettingsFragmentPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.SettingsFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, it supplies layout parameters for the inflated root even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and receives no container layout
        // parameters.
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // The view must be inflated from fragment_settings, or the cast to this type does not fit.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding) bind(component, view, de.cyvevia.framework.core.R.layout.fragment_settings);
    }
}
