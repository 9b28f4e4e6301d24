/*
 * Declares the typed view fields and presenter slot for the inline_player_center_controls layout,
 * with static factories that inflate or bind that layout. The constructor only stores the views
 * handed in by a subclass. setPresenter is left to that subclass, which must store the value in
 * mPresenter for getPresenter to return it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id and casts the result, so the cast depends on that layout being
 * bound to this type.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public abstract class InlinePlayerCenterControlsBinding extends ViewDataBinding {
    @NonNull
    public final View audioLottieAnim;
    @NonNull
    public final ProgressBar bufferingIndicator;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final ImageView pauseButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final FrameLayout playControls;
    @NonNull
    public final ImageView replayButton;
    @NonNull
    public final ImageView rewindButton;
    @NonNull
    public final ImageView toLiveButton;
    @NonNull
    public final ImageView toStartButton;
    @Bindable
    protected APlayerItemViewPresenter mPresenter;
    protected InlinePlayerCenterControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, View audioLottieAnim, ProgressBar bufferingIndicator, ImageView forwardButton, ImageView pauseButton, ImageView playButton, FrameLayout playControls, ImageView replayButton, ImageView rewindButton, ImageView toLiveButton, ImageView toStartButton) {
        // _localFieldCount is how many observables the subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLottieAnim = audioLottieAnim;
        this.bufferingIndicator = bufferingIndicator;
        this.forwardButton = forwardButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.playControls = playControls;
        this.replayButton = replayButton;
        this.rewindButton = rewindButton;
        this.toLiveButton = toLiveButton;
        this.toStartButton = toStartButton;
    }

    public abstract void setPresenter(@Nullable APlayerItemViewPresenter presenter);

    @Nullable
    public APlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static InlinePlayerCenterControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InlinePlayerCenterControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((InlinePlayerCenterControlsBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_center_controls, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static InlinePlayerCenterControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InlinePlayerCenterControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root is returned detached and gets no
        // layout params from a parent.
        return ((InlinePlayerCenterControlsBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_center_controls, null, false, bindingComponent)));
    }

    public static InlinePlayerCenterControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InlinePlayerCenterControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated inline_player_center_controls layout for the cast
        // to hold.
        return ((InlinePlayerCenterControlsBinding)bind(bindingComponent, view, R.layout.inline_player_center_controls));
    }
}
