/*
 * Declares the binding type for the navigation layout with its menu drawer on the left. Besides
 * the presenter variable, it exposes six views as public final fields: the title TextView, the
 * menu icon, the content and special bar FrameLayouts, the CoordinatorLayout and the DrawerLayout.
 * The constructor receives these views and keeps them for the life of the binding. The static
 * factories inflate the layout or bind an existing view, each going through the deprecated
 * overload with DataBindingUtil's default component, and setPresenter is left to the concrete
 * subclass.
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
 * Base binding for the view_navigation_drawer_left layout: the menu activity with the menu drawer on the left. Its variable
 * presenter is of type ANavigationPresenter.
 */
public abstract class ViewNavigationDrawerLeftBinding extends ViewDataBinding {
    /**
     * The views are public so callers reach them directly from the binding; each is assigned once
     * in the constructor and never changes.
     */
    @NonNull
    public final android.widget.TextView appBarTitle;

    @NonNull
    public final android.widget.FrameLayout contentContainer;

    @NonNull
    public final android.widget.ImageView menuIcon;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout navigationCoordinator;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout navigationDrawer;

    @NonNull
    public final android.widget.FrameLayout specialBarLayoutContainer;

    /**
     * Set by the subclass and read back through getPresenter; it is null before any setPresenter.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.ANavigationPresenter mPresenter;

    /**
     * The views must come in parameter order. contentContainer and specialBarLayoutContainer are
     * both FrameLayouts, so swapping them would still compile but would point each field at the
     * other container.
     */
    protected ViewNavigationDrawerLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView appBarTitle, android.widget.FrameLayout contentContainer, android.widget.ImageView menuIcon, androidx.coordinatorlayout.widget.CoordinatorLayout navigationCoordinator, androidx.drawerlayout.widget.DrawerLayout navigationDrawer, android.widget.FrameLayout specialBarLayoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarTitle = appBarTitle;
        this.contentContainer = contentContainer;
        this.menuIcon = menuIcon;
        this.navigationCoordinator = navigationCoordinator;
        this.navigationDrawer = navigationDrawer;
        this.specialBarLayoutContainer = specialBarLayoutContainer;
    }

    /**
     * The subclass stores the presenter, observes it and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.ANavigationPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.ANavigationPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ViewNavigationDrawerLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewNavigationDrawerLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ViewNavigationDrawerLeftBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.view_navigation_drawer_left, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNavigationDrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ViewNavigationDrawerLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is left detached and its root layout parameters are not
        // resolved against one.
        return (ViewNavigationDrawerLeftBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.view_navigation_drawer_left, null, false, component);
    }

    /**
     * For a view already inflated from view_navigation_drawer_left; the binding returned is cast
     * to this type.
     */
    public static ViewNavigationDrawerLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ViewNavigationDrawerLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNavigationDrawerLeftBinding) bind(component, view, de.cyvevia.framework.core.R.layout.view_navigation_drawer_left);
    }
}
