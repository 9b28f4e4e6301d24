/*
 * Declares the binding for the floating player's video item layout. It exposes the included
 * primary controls binding, the TextureView the video is drawn on and the bindable presenter,
 * which a subclass sets through setPresenter.
 */
package de.cyvevia.framework.media.floating.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.presenter.FloatingVideoPlayerItemViewPresenter;

/**
 * Base for the video item of the floating player: the video surface and the included primary
 * controls.
 */
public abstract class FloatingPlayerVideoPrimaryViewBinding extends ViewDataBinding {
    /**
     * Binding of the included primary controls layout; the subclass passes the presenter on to it.
     */
    @NonNull
    public final FloatingPlayerPrimaryControlsBinding controls;
    @NonNull
    public final TextureView videoSurfaceView;
    @Bindable
    protected FloatingVideoPlayerItemViewPresenter mPresenter;

    /**
     * Called by the subclass with views already taken from the mapped bindings array.
     */
    protected FloatingPlayerVideoPrimaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingPlayerPrimaryControlsBinding controls, TextureView videoSurfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controls = controls;
        this.videoSurfaceView = videoSurfaceView;
    }

    public abstract void setPresenter(@Nullable FloatingVideoPlayerItemViewPresenter presenter);

    @Nullable
    public FloatingVideoPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }
}
