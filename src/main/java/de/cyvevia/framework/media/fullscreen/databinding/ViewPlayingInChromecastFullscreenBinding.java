/*
 * Gives typed entry points to the fullscreen cast-note layout. The inflate overloads create the
 * view tree and its binding together, while bind wraps a view tree that already exists. Each
 * overload without a component fetches DataBindingUtil's default component and hands it to the
 * overload that takes one. So every path ends in inflateInternal or the base class bind, always
 * with R.layout.view_playing_in_chromecast_fullscreen, and the result is cast to this type.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.fullscreen.R;

/**
 * Base binding for view_playing_in_chromecast_fullscreen, the note over a fullscreen player whose item plays on
 * a cast device. The layout binds no variable; the player views only show or hide it.
 */
public abstract class ViewPlayingInChromecastFullscreenBinding extends ViewDataBinding {

    /**
     * The local field count tells the base class how many observable objects the binding listens
     * to. The concrete subclass passes 0.
     */
    protected ViewPlayingInChromecastFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPlayingInChromecastFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlayingInChromecastFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters and the new view is not
        // added to it. With true, the view is added and root's layout parameters apply.
        return (ViewPlayingInChromecastFullscreenBinding) inflateInternal(inflater, R.layout.view_playing_in_chromecast_fullscreen, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPlayingInChromecastFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlayingInChromecastFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent. The root gets no layout parameters from a container until the
        // caller attaches it.
        return (ViewPlayingInChromecastFullscreenBinding) inflateInternal(inflater, R.layout.view_playing_in_chromecast_fullscreen, null, false, component);
    }

    public static ViewPlayingInChromecastFullscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlayingInChromecastFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a tree inflated from this layout, because the
        // binding is looked up by this layout id.
        return (ViewPlayingInChromecastFullscreenBinding) bind(component, view, R.layout.view_playing_in_chromecast_fullscreen);
    }
}
