/*
 * Declares the abstract binding for the part_action_bar layout. It holds a title string and an
 * onClose OnClickListener, with getters here and setters left abstract for a concrete subclass.
 * The static inflate and bind factories resolve this one layout resource through ViewDataBinding
 * and cast the result to this type; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for the part_action_bar layout: an app bar with title and close button. Its variable
 * title is of type String.
 */
public abstract class PartActionBarBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can assign it in setTitle; this class never writes it, so getTitle
     * returns null until then.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Stored as given; getOnClose returns null until setOnClose has been called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClose;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register.
     */
    protected PartActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setOnClose(@Nullable android.view.View.OnClickListener onClose);

    @Nullable
    public android.view.View.OnClickListener getOnClose() {
        return mOnClose;
    }

    @NonNull
    public static PartActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static PartActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not of this
        // type.
        return (PartActionBarBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.part_action_bar, root, attachToRoot, component);
    }

    @NonNull
    public static PartActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static PartActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // view itself.
        return (PartActionBarBinding) ViewDataBinding.inflateInternal(inflater, de.cyvevia.framework.core.R.layout.part_action_bar, null, false, component);
    }

    public static PartActionBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static PartActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (PartActionBarBinding) bind(component, view, de.cyvevia.framework.core.R.layout.part_action_bar);
    }
}
