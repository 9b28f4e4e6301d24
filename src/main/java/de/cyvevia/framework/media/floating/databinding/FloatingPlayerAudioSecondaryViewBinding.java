/*
 * Declares the binding for the floating player's audio item layout: it holds the teaser image, the
 * equalizer view, a guideline, two overlays, the included secondary controls binding and the
 * bindable presenter. A subclass maps the inflated views, passes them to the constructor and
 * implements setPresenter. Every static inflate and bind factory ends in the data-binding
 * library's inflateInternal or bind with this layout's id, uses the default component unless one
 * is passed, and casts the result to this type.
 */
package de.cyvevia.framework.media.floating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.floating.R;
import de.cyvevia.framework.presenter.FloatingAudioPlayerItemViewPresenter;
import de.cyvevia.framework.utils.AnimationView;

/**
 * Base for the audio item of the floating player: teaser image, equalizer, the overlays and the
 * included secondary controls.
 */
public abstract class FloatingPlayerAudioSecondaryViewBinding extends ViewDataBinding {
    @NonNull
    public final View chromecastOverlay;
    /**
     * Binding of the included secondary controls layout, through which its views are reached.
     */
    @NonNull
    public final FloatingPlayerSecondaryControlsBinding controls;
    @NonNull
    public final View controlsOverlay;
    @NonNull
    public final AnimationView equalizerView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView teaserImage;
    /**
     * Read by getPresenter. Only subclasses write it, through setPresenter, because the field is
     * protected.
     */
    @Bindable
    protected FloatingAudioPlayerItemViewPresenter mPresenter;

    /**
     * The views arrive already taken from the mapped bindings array. _localFieldCount is the
     * number of observable fields the subclass watches, and it is passed on to ViewDataBinding.
     */
    protected FloatingPlayerAudioSecondaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View chromecastOverlay, FloatingPlayerSecondaryControlsBinding controls, View controlsOverlay,
        AnimationView equalizerView, Guideline guideline, ImageView teaserImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chromecastOverlay = chromecastOverlay;
        this.controls = controls;
        this.controlsOverlay = controlsOverlay;
        this.equalizerView = equalizerView;
        this.guideline = guideline;
        this.teaserImage = teaserImage;
    }

    /**
     * Implementations store the presenter and schedule a rebind; the annotation allows null.
     */
    public abstract void setPresenter(@Nullable FloatingAudioPlayerItemViewPresenter presenter);

    @Nullable
    public FloatingAudioPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * root supplies the layout parameters and, when attachToRoot is true, also receives the
     * inflated view.
     */
    @NonNull
    public static FloatingPlayerAudioSecondaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FloatingPlayerAudioSecondaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FloatingPlayerAudioSecondaryViewBinding)inflateInternal(inflater, R.layout.floating_player_audio_secondary_view, root, attachToRoot, component);
    }
    @NonNull
    public static FloatingPlayerAudioSecondaryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FloatingPlayerAudioSecondaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FloatingPlayerAudioSecondaryViewBinding)inflateInternal(inflater, R.layout.floating_player_audio_secondary_view, null, false, component);
    }
    /**
     * The view must be the root of this layout, because the library looks up the binding through
     * the layout's id.
     */
    public static FloatingPlayerAudioSecondaryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FloatingPlayerAudioSecondaryViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FloatingPlayerAudioSecondaryViewBinding)bind(component, view, R.layout.floating_player_audio_secondary_view);
    }
}
