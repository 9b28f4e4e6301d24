/*
 * Declares the typed binding for the crash report setting row, together with factories that
 * inflate the item_settings_crash_reports layout or bind a view already built from it. Every
 * factory ends in ViewDataBinding with that layout id and casts the result to this type. The
 * concrete subclass stores the CrashReportSettingItemPresenter through setItem; getItem only
 * returns what was stored.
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
 * Base binding for the item_settings_crash_reports layout: a settings row with a switch for the setting's value. Its variable
 * item is of type CrashReportSettingItemPresenter.
 */
public abstract class ItemSettingsCrashReportsBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setItem assigns it; nothing in this class writes it.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.model.CrashReportSettingItemPresenter mItem;

    /**
     * The subclass passes the number of observable slots it needs; ViewDataBinding sizes its
     * listener table from it.
     */
    protected ItemSettingsCrashReportsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.cyvevia.framework.presenter.model.CrashReportSettingItemPresenter item);

    @Nullable
    public de.cyvevia.framework.presenter.model.CrashReportSettingItemPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSettingsCrashReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, the form callers normally use.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsCrashReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSettingsCrashReportsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_crash_reports, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsCrashReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ItemSettingsCrashReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and must be added to a
        // container by the caller.
        return (ItemSettingsCrashReportsBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.item_settings_crash_reports, null, false, component);
    }

    public static ItemSettingsCrashReportsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemSettingsCrashReportsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the given view and attaches the binding registered for this layout id to it; no
        // inflation happens.
        return (ItemSettingsCrashReportsBinding) bind(component, view, de.cyvevia.framework.core.R.layout.item_settings_crash_reports);
    }
}
