/*
 * Declares the single time view and the presenter slot of the live audio bottom row, plus static
 * inflate and bind entry points for fullscreen_player_bottom_controls_audio_live. The presenter is
 * typed as APlayerItemViewPresenter, and its remaining time and time description are what drive
 * the view. The subclass implements setPresenter and writes mPresenter, which getPresenter
 * returns.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.fullscreen.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

/**
 * Base binding for fullscreen_player_bottom_controls_audio_live, the bottom row of the fullscreen
 * audio player for a livestream: the time behind the live edge (or "Live").
 */
public abstract class FullscreenPlayerBottomControlsAudioLiveBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeView;

    @Bindable
    protected APlayerItemViewPresenter mPresenter;

    protected FullscreenPlayerBottomControlsAudioLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
    }

    /**
     * Null is accepted and clears the bound time text and its description.
     */
    public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

    @Nullable
    public APlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FullscreenPlayerBottomControlsAudioLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerBottomControlsAudioLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id producing this binding type.
        return (FullscreenPlayerBottomControlsAudioLiveBinding) inflateInternal(inflater, R.layout.fullscreen_player_bottom_controls_audio_live, root, attachToRoot, component);
    }

    @NonNull
    public static FullscreenPlayerBottomControlsAudioLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerBottomControlsAudioLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller adds the root view itself.
        return (FullscreenPlayerBottomControlsAudioLiveBinding) inflateInternal(inflater, R.layout.fullscreen_player_bottom_controls_audio_live, null, false, component);
    }

    /**
     * The view must be the root of a layout of this type.
     */
    public static FullscreenPlayerBottomControlsAudioLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullscreenPlayerBottomControlsAudioLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (FullscreenPlayerBottomControlsAudioLiveBinding) bind(component, view, R.layout.fullscreen_player_bottom_controls_audio_live);
    }
}
