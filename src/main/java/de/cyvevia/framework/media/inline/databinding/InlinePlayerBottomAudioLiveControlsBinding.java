/*
 * Declares the binding for the live-audio bottom controls layout, which holds one equalizer view
 * and a bindable presenter. The static inflate and bind methods all resolve to the
 * inline_player_bottom_audio_live_controls layout and cast the result to this type; the ones
 * without a component argument use DataBindingUtil's default component.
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

public abstract class InlinePlayerBottomAudioLiveControlsBinding extends ViewDataBinding {
    @NonNull
    public final de.cyvevia.framework.utils.AnimationView equalizerAnimationView;
    /**
     * Holds the presenter for getPresenter; only the concrete subclass's setPresenter writes it.
     */
    @Bindable
    protected de.cyvevia.framework.presenter.APlayerItemViewPresenter mPresenter;

    /**
     * The equalizer view is passed in by the subclass after it has mapped the layout.
     */
    protected InlinePlayerBottomAudioLiveControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.cyvevia.framework.utils.AnimationView equalizerAnimationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equalizerAnimationView = equalizerAnimationView;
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
    public static InlinePlayerBottomAudioLiveControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, using the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerBottomAudioLiveControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout id resolving to a binding of this type.
        return (InlinePlayerBottomAudioLiveControlsBinding)inflateInternal(inflater, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_live_controls, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InlinePlayerBottomAudioLiveControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerBottomAudioLiveControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the inflated view is not attached to any
        // parent.
        return (InlinePlayerBottomAudioLiveControlsBinding)inflateInternal(inflater, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_live_controls, null, false, bindingComponent);
    }
    @NonNull
    public static InlinePlayerBottomAudioLiveControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerBottomAudioLiveControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one; the view is
        // expected to come from this layout.
        return (InlinePlayerBottomAudioLiveControlsBinding)bind(bindingComponent, view, de.cyvevia.framework.media.inline.R.layout.inline_player_bottom_audio_live_controls);
    }
}
