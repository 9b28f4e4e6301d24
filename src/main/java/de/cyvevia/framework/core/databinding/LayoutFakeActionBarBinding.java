/*
 * Declares the abstract binding for the layout_fake_action_bar layout with three bound values: a
 * title string, a nullable Boolean canGoBack and an OnClickListener onBack. Each value has a
 * getter returning its stored field and an abstract setter that the concrete subclass implements
 * to mark the value dirty and schedule a rebind. The static inflate and bind factories resolve
 * this one layout resource through ViewDataBinding and cast the result to this type. The short
 * overloads supply DataBindingUtil.getDefaultComponent().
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
 * Base binding for the layout_fake_action_bar layout: an app bar with back button and title. Its variable
 * title is of type String.
 */
public abstract class LayoutFakeActionBarBinding extends ViewDataBinding {
    /**
     * Null until setTitle runs; the subclass passes it unchanged to the title TextView.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * A boxed Boolean so it can be unset; the subclass unboxes it with safeUnbox, where null
     * counts as false.
     */
    @Bindable
    protected java.lang.Boolean mCanGoBack;

    /**
     * Handed as is to the back ImageView's setOnClickListener by the subclass, so null leaves that
     * view without a click listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnBack;

    /**
     * The subclass passes 0 because none of these values is observed; they change only through the
     * setters.
     */
    protected LayoutFakeActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setCanGoBack(@Nullable java.lang.Boolean canGoBack);

    @Nullable
    public java.lang.Boolean getCanGoBack() {
        return mCanGoBack;
    }

    public abstract void setOnBack(@Nullable android.view.View.OnClickListener onBack);

    @Nullable
    public android.view.View.OnClickListener getOnBack() {
        return mOnBack;
    }

    @NonNull
    public static LayoutFakeActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated bar to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static LayoutFakeActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutFakeActionBarBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.layout_fake_action_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFakeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static LayoutFakeActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // view itself.
        return (LayoutFakeActionBarBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.layout_fake_action_bar, null, false, component);
    }

    public static LayoutFakeActionBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LayoutFakeActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast throws ClassCastException if the returned
        // binding is of another type.
        return (LayoutFakeActionBarBinding) bind(component, view, de.cyvevia.framework.core.R.layout.layout_fake_action_bar);
    }
}
