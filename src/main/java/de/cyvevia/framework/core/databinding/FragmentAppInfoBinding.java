/*
 * Base type of the app info screen's binding that callers hold. It stores the presenter, leaves
 * setPresenter to the implementing class, and offers static inflate and bind entry points for the
 * fragment_app_info layout. Every inflate path ends in ViewDataBinding.inflateInternal with that
 * layout id. The overloads without a component use DataBindingUtil's default component.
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
 * Base binding for the fragment_app_info layout: app version, OS version, device and push id. Its variable
 * presenter is of type AppInfoPresenter.
 */
public abstract class FragmentAppInfoBinding extends ViewDataBinding {
    /**
     * Only the implementing class's setPresenter writes this. The texts reflect it after the next
     * rebind.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.AppInfoPresenter mPresenter;

    protected FragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation registers the presenter for change tracking, marks it dirty and schedules
     * a rebind.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.AppInfoPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.AppInfoPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root. Passing false uses root only for
     * layout params.
     */
    @NonNull
    public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAppInfoBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_app_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving attachment to the caller.
     */
    @NonNull
    public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAppInfoBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_app_info, null, false, component);
    }

    /**
     * The view must be the root of a fragment_app_info layout, because the result is cast to this
     * type.
     */
    public static FragmentAppInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAppInfoBinding) bind(component, view, de.cyvevia.framework.core.R.layout.fragment_app_info);
    }
}
