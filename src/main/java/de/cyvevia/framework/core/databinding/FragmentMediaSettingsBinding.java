/*
 * Defines the public binding type for the media settings page: static factories for the
 * fragment_media_settings layout, the RecyclerView that layout holds, and the presenter property.
 * Inflate and bind overloads without a component pass the default DataBindingComponent on to
 * ViewDataBinding.inflateInternal or bind. They then cast the result to this type. The
 * RecyclerView reference is fixed in the constructor. The presenter is held in the @Bindable field
 * mPresenter, whose setter is left to the concrete binding so that it can observe the presenter
 * and refresh the list.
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
 * Base binding for the fragment_media_settings layout: the audio and video settings list. Its variable
 * presenter is of type MediaSettingsPresenter.
 */
public abstract class FragmentMediaSettingsBinding extends ViewDataBinding {
    /**
     * The list of media settings; the concrete binding passes it in from the mapped views and
     * fills its items from the presenter's mSettings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMediaSettings;

    /**
     * Set only through setPresenter; null until then.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.MediaSettingsPresenter mPresenter;

    protected FragmentMediaSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerMediaSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMediaSettings = recyclerMediaSettings;
    }

    /**
     * Implementations store the value and schedule a rebind so the RecyclerView items follow the
     * new presenter; null is accepted.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.MediaSettingsPresenter presenter);

    @Nullable
    public de.cyvevia.framework.presenter.MediaSettingsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentMediaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root supplies layout parameters for the inflated root even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentMediaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMediaSettingsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_media_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMediaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentMediaSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root is not attached and gets no container layout parameters.
        return (FragmentMediaSettingsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.fragment_media_settings, null, false, component);
    }

    public static FragmentMediaSettingsBinding bind(@NonNull View view) {
        // The view must come from fragment_media_settings, because the result is cast to this
        // type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentMediaSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMediaSettingsBinding) bind(component, view, de.cyvevia.framework.core.R.layout.fragment_media_settings);
    }
}
