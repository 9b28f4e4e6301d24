/*
 * Declares the binding type for the inline_player_view layout: it exposes the root container
 * FrameLayout and holds an InlinePlayerViewPresenter that subclasses set through setPresenter and
 * getPresenter returns. Each inflate and bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which goes
 * through ViewDataBinding with R.layout.inline_player_view and casts the result.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.R;

public abstract class InlinePlayerViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout inlinePlayerContainer;
    // variables
    @Nullable
    @Bindable
    protected de.cyvevia.framework.presenter.InlinePlayerViewPresenter mPresenter;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable slots; the
     * container view is stored as given.
     */
    protected InlinePlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout inlinePlayerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inlinePlayerContainer = inlinePlayerContainer;
    }
    /**
     * Subclasses decide whether setting the presenter marks anything dirty or triggers a rebind.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.InlinePlayerViewPresenter Presenter);
    @Nullable
    public de.cyvevia.framework.presenter.InlinePlayerViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static InlinePlayerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout inflates to a binding of this type; attachToRoot decides
        // whether the inflated view is added to root.
        return (InlinePlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_view, root, attachToRoot, component);
    }
    @NonNull
    public static InlinePlayerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied to the root.
        return (InlinePlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_view, null, false, component);
    }
    public static InlinePlayerViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (InlinePlayerViewBinding)bind(component, view, R.layout.inline_player_view);
    }
}
