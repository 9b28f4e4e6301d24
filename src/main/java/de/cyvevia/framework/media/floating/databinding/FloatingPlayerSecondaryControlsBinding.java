/*
 * Declares the view references and the presenter slot of the floating player's secondary controls
 * layout, which has the same view set as the primary controls. Static factories inflate or bind
 * R.layout.floating_player_secondary_controls. Every factory overload ends in inflateInternal or
 * the base bind with that layout id and casts the result to this type. Subclasses receive the
 * views by position in the constructor and supply setPresenter. A binding that includes this
 * layout, such as the audio secondary view, passes its presenter down through that method.
 */
package de.cyvevia.framework.media.floating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.floating.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class FloatingPlayerSecondaryControlsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar bufferingIndicator;
    @NonNull
    public final ImageView closePlayer;
    @NonNull
    public final View controlsOverlay;
    @NonNull
    public final ImageView fullscreenButton;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView pauseButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView replayButton;
    @NonNull
    public final TextView timeView;
    /**
     * Holds the last presenter stored through setPresenter; it is null until one is set or after
     * null is passed.
     */
    @Bindable
    protected APlayerItemViewPresenter mPresenter;

    /**
     * The fields are final, so the views stay fixed for the life of the binding. _localFieldCount
     * goes to the base class, which uses it for observable registration.
     */
    protected FloatingPlayerSecondaryControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar bufferingIndicator, ImageView closePlayer, View controlsOverlay,
        ImageView fullscreenButton, Guideline guidelineLeft, Guideline guidelineRight,
        ImageView pauseButton, ImageView playButton, ImageView replayButton, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bufferingIndicator = bufferingIndicator;
        this.closePlayer = closePlayer;
        this.controlsOverlay = controlsOverlay;
        this.fullscreenButton = fullscreenButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.replayButton = replayButton;
        this.timeView = timeView;
    }

    public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

    /**
     * Returns the stored field directly, with no rebind or lookup.
     */
    @Nullable
    public APlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FloatingPlayerSecondaryControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FloatingPlayerSecondaryControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id extending this class.
        return (FloatingPlayerSecondaryControlsBinding)inflateInternal(inflater, R.layout.floating_player_secondary_controls, root, attachToRoot, component);
    }
    @NonNull
    public static FloatingPlayerSecondaryControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FloatingPlayerSecondaryControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FloatingPlayerSecondaryControlsBinding)inflateInternal(inflater, R.layout.floating_player_secondary_controls, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout rather than inflating a new
     * one.
     */
    public static FloatingPlayerSecondaryControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FloatingPlayerSecondaryControlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind choose the matching binding class before the cast.
        return (FloatingPlayerSecondaryControlsBinding)bind(component, view, R.layout.floating_player_secondary_controls);
    }
}
