/*
 * Declares the typed views of the inline_player_top_audio_controls layout, which are
 * audioBatchContainer, a floating-player transfer image, a MediaRouteButton and a share image. It
 * also holds a presenter slot and static factories that inflate or bind that layout. A subclass
 * supplies the views through the constructor and implements setPresenter, which must store into
 * mPresenter for getPresenter to see it. Each factory passes this layout's id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import de.cyvevia.framework.media.inline.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class InlinePlayerTopAudioControlsBinding extends ViewDataBinding {
    @NonNull
    public final View audioBatchContainer;
    @NonNull
    public final ImageView floatingPlayerTransfer;
    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final ImageView shareControl;
    /**
     * Bindable presenter slot, protected so a subclass's setPresenter can write it.
     */
    @Bindable
    protected APlayerItemViewPresenter mPresenter;
    protected InlinePlayerTopAudioControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, View audioBatchContainer, ImageView floatingPlayerTransfer, MediaRouteButton mediaRouteButton, ImageView shareControl) {
        // _localFieldCount is how many observables the subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBatchContainer = audioBatchContainer;
        this.floatingPlayerTransfer = floatingPlayerTransfer;
        this.mediaRouteButton = mediaRouteButton;
        this.shareControl = shareControl;
    }

    public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

    @Nullable
    public APlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static InlinePlayerTopAudioControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one was set
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InlinePlayerTopAudioControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((InlinePlayerTopAudioControlsBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_top_audio_controls, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static InlinePlayerTopAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InlinePlayerTopAudioControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the root is returned detached, without layout params from a
        // parent.
        return ((InlinePlayerTopAudioControlsBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_top_audio_controls, null, false, bindingComponent)));
    }

    public static InlinePlayerTopAudioControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InlinePlayerTopAudioControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated inline_player_top_audio_controls layout for the
        // cast to hold.
        return ((InlinePlayerTopAudioControlsBinding)bind(bindingComponent, view, R.layout.inline_player_top_audio_controls));
    }
}
