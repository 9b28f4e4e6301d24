/*
 * Base type of the menu screen's binding that callers hold. It keeps the three variable values,
 * leaves their setters to the implementing class, and offers static inflate and bind entry points.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with the activity_menu
 * layout id. The overloads without a component pass DataBindingUtil's default component. bind
 * attaches to a view tree already inflated from that layout.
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
 * Base binding for the activity_menu layout: the menu screen: app bar with back, title and close, and the content. Its variable
 * presenter is of type ANavigationPresenter.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
    /**
     * Written only by the implementing class's setters, which also mark the value dirty. Reading
     * it gives the last value set, even before the views show it at the next rebind.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.ANavigationPresenter mPresenter;

    @Bindable
    protected android.view.View.OnClickListener mOnBackClickListener;

    @Bindable
    protected android.view.View.OnClickListener mOnCloseClickListener;

    protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the implementing class can register the presenter for change tracking and
     * schedule a rebind along with storing it.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.ANavigationPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.ANavigationPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setOnBackClickListener(@Nullable android.view.View.OnClickListener onBackClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnBackClickListener() {
        return mOnBackClickListener;
    }

    public abstract void setOnCloseClickListener(@Nullable android.view.View.OnClickListener onCloseClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnCloseClickListener() {
        return mOnCloseClickListener;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the new view is left
     * unattached. With a null root the view is never attached.
     */
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.activity_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout params
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.activity_menu, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_menu layout, since the result of the
     * lookup by that layout id is cast to this type.
     */
    public static ActivityMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMenuBinding) bind(component, view, de.cyvevia.framework.core.R.layout.activity_menu);
    }
}
