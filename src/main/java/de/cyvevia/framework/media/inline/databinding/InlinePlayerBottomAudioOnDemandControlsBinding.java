/*
 * Declares the binding for the on-demand audio bottom controls layout, which holds an equalizer
 * view, a progress seek bar, a time text view and a bindable presenter. The subclass maps the
 * layout and hands these three views to the constructor, and its setPresenter must fill mPresenter
 * for getPresenter to return it. The static inflate and bind overloads all go through
 * inline_player_bottom_audio_on_demand_controls; the ones without a component argument use
 * DataBindingUtil's default component.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InlinePlayerBottomAudioOnDemandControlsBinding extends ViewDataBinding {
    @NonNull
    public final de.cyvevia.framework.utils.AnimationView equalizerAnimationView;
    @NonNull
    public final android.widget.SeekBar progressSeekBar;
    @NonNull
    public final android.widget.TextView timeView;
    /**
     * Written only by the subclass's setPresenter; getPresenter returns whatever was stored last,
     * or null.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.APlayerItemViewPresenter mPresenter;

    /**
     * The views arrive in the order equalizer, seek bar, time view, and the subclass passes them
     * in that same order.
     */
    protected InlinePlayerBottomAudioOnDemandControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.cyvevia.framework.utils.AnimationView equalizerAnimationView
        , android.widget.SeekBar progressSeekBar
        , android.widget.TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equalizerAnimationView = equalizerAnimationView;
        this.progressSeekBar = progressSeekBar;
        this.timeView = timeView;
    }
    /**
     * Typed to APlayerItemViewPresenter, so the audio view binding can pass its
     * InlineAudioPlayerItemViewPresenter here.
     */
    public abstract void setPresenter(@Nullable de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter);
    @Nullable
    public de.cyvevia.framework.presenter.APlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static InlinePlayerBottomAudioOnDemandControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, using the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerBottomAudioOnDemandControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout id resolving to a binding of this type.
        return (InlinePlayerBottomAudioOnDemandControlsBinding)inflateInternal(inflater, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_on_demand_controls, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InlinePlayerBottomAudioOnDemandControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerBottomAudioOnDemandControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the inflated view is not attached to any
        // parent.
        return (InlinePlayerBottomAudioOnDemandControlsBinding)inflateInternal(inflater, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_on_demand_controls, null, false, bindingComponent);
    }
    @NonNull
    public static InlinePlayerBottomAudioOnDemandControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerBottomAudioOnDemandControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the view is expected to come from this layout.
        return (InlinePlayerBottomAudioOnDemandControlsBinding)bind(bindingComponent, view, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_on_demand_controls);
    }
}
