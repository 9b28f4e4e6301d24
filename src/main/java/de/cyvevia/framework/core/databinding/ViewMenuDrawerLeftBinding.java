/*
 * Declares the binding type for the left drawer menu layout. It holds the presenter variable and
 * offers static factories that inflate the layout or bind an existing view. Each short factory
 * passes DataBindingUtil's default component to the deprecated overload, which hands the layout id
 * to ViewDataBinding and casts the binding it gets back. The concrete subclass supplies
 * setPresenter.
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
 * Base binding for the view_menu_drawer_left layout: the menu of the left drawer. Its variable
 * presenter is of type ANavigationPresenter.
 */
public abstract class ViewMenuDrawerLeftBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setPresenter and read by getPresenter; it is null until a
     * presenter is set.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.ANavigationPresenter mPresenter;

    protected ViewMenuDrawerLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, observes it and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.ANavigationPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.ANavigationPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ViewMenuDrawerLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewMenuDrawerLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ViewMenuDrawerLeftBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.view_menu_drawer_left, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMenuDrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewMenuDrawerLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and its root layout parameters are not
        // resolved against a parent.
        return (ViewMenuDrawerLeftBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.view_menu_drawer_left, null, false, component);
    }

    /**
     * Meant for a view already inflated from view_menu_drawer_left; the binding returned is cast
     * to this type.
     */
    public static ViewMenuDrawerLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ViewMenuDrawerLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMenuDrawerLeftBinding) bind(component, view, de.cyvevia.framework.core.R.layout.view_menu_drawer_left);
    }
}
