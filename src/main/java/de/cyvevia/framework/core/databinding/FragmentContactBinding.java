/*
 * Defines the public binding type for the contact page: static factories that inflate the
 * fragment_contact layout or wrap an already inflated view, plus the presenter property. Every
 * factory overload funnels into ViewDataBinding.inflateInternal or bind with the fragment_contact
 * layout id and casts the result to this type. Where the caller gives no component, the default
 * DataBindingComponent is used. The presenter lives in the @Bindable field mPresenter, and
 * setPresenter is left abstract so the concrete binding can register an observer and schedule a
 * rebind when it changes.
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
 * Base binding for the fragment_contact layout: the contact page. Its variable
 * presenter is of type ContactPresenter.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
    /**
     * Written only through setPresenter; it stays null until a presenter has been set.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.ContactPresenter mPresenter;

    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mPresenter and schedule a rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.ContactPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.ContactPresenter getPresenter() {
        // Returns whatever setPresenter last stored, or null before the first call.
        return mPresenter;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout parameters for the inflated root even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentContactBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given layout
        // parameters from a container.
        return (FragmentContactBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_contact, null, false, component);
    }

    public static FragmentContactBinding bind(@NonNull View view) {
        // The view must come from the fragment_contact layout, because the result is cast to this
        // type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContactBinding) bind(component, view, de.cyvevia.framework.core.R.layout.fragment_contact);
    }
}
