/*
 * Base type of the web push error screen's binding. It holds the presenter value, leaves its
 * setter to the implementing class, and provides static inflate and bind entry points. All inflate
 * overloads reach ViewDataBinding.inflateInternal with the activity_web_push_error layout id, and
 * those without a component use DataBindingUtil's default. bind wraps a view already inflated from
 * that layout.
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
 * Base binding for the activity_web_push_error layout: the message of a failed web push and a close button. Its variable
 * presenter is of type WebPushErrorActivityPresenter.
 */
public abstract class ActivityWebPushErrorBinding extends ViewDataBinding {
    /**
     * Set only through the implementing class's setPresenter. The screen reflects it only after
     * the next rebind.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.WebPushErrorActivityPresenter mPresenter;

    protected ActivityWebPushErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the presenter and schedules a rebind, but registers no observation
     * of it.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.WebPushErrorActivityPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.WebPushErrorActivityPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflating into root with attachToRoot true returns a binding whose root view is already
     * inside root.
     */
    @NonNull
    public static ActivityWebPushErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityWebPushErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWebPushErrorBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.activity_web_push_error, root, attachToRoot, component);
    }

    /**
     * The view comes back without a parent, so its layout params are set only once it is added to
     * one.
     */
    @NonNull
    public static ActivityWebPushErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityWebPushErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWebPushErrorBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.activity_web_push_error, null, false, component);
    }

    /**
     * Casts the binding found for the activity_web_push_error layout, so the view has to come from
     * that layout.
     */
    public static ActivityWebPushErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityWebPushErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebPushErrorBinding) bind(component, view, de.cyvevia.framework.core.R.layout.activity_web_push_error);
    }
}
