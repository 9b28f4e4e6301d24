/*
 * Gives the ways to create this layout's binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's resource id. bind reaches
 * ViewDataBinding.bind with the same id, and the module mapper answers only when the view's root
 * tag matches. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package de.cyvevia.framework.media.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.R;

/**
 * Base binding for view_playing_in_chromecast, the note over an inline player whose item plays on
 * a cast device. The layout binds no variable; the player views only show or hide it.
 */
public abstract class ViewPlayingInChromecastBinding extends ViewDataBinding {

    /**
     * The last argument is the number of observed fields; the concrete class passes 0.
     */
    protected ViewPlayingInChromecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPlayingInChromecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlayingInChromecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root is attached to root only when attachToRoot is true and root is not
        // null.
        return (ViewPlayingInChromecastBinding) inflateInternal(inflater, R.layout.view_playing_in_chromecast, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPlayingInChromecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlayingInChromecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout attributes become layout params only once a parent adds
        // the view.
        return (ViewPlayingInChromecastBinding) inflateInternal(inflater, R.layout.view_playing_in_chromecast, null, false, component);
    }

    public static ViewPlayingInChromecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlayingInChromecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds the Impl class for this layout's tag; any other
        // tag throws before the cast is reached.
        return (ViewPlayingInChromecastBinding) bind(component, view, R.layout.view_playing_in_chromecast);
    }
}
