/*
 * Gives callers a typed handle on the fragment_stream_settings layout with one bindable presenter,
 * while a concrete subclass decides how that presenter reaches the views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's resource id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for the fragment_stream_settings layout: the default stream per channel group. Its variable
 * presenter is of type ChannelStreamSettingsPresenter.
 */
public abstract class FragmentStreamSettingsBinding extends ViewDataBinding {
    @Bindable
    protected de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter mPresenter;

    /**
     * The local field count tells ViewDataBinding how many observable slots the subclass may
     * register.
     */
    protected FragmentStreamSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mPresenter, marks it dirty and schedules a rebind rather
     * than touching the views at once.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed here is the one this class binds.
        return (FragmentStreamSettingsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_stream_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned root carries no layout parameters
        // from a container.
        return (FragmentStreamSettingsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_stream_settings, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static FragmentStreamSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentStreamSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStreamSettingsBinding) bind(component, view, de.cyvevia.framework.core.R.layout.fragment_stream_settings);
    }
}
