/*
 * Exposes the views of the inline audio player layout as public final fields, plus its single
 * layout variable, the presenter. The concrete subclass resolves every view and included binding
 * once and passes them to the constructor, so the fields are fixed for the binding's life.
 * Included layouts appear as their own binding objects, through which their inner views are
 * reached. setPresenter is left to the subclass, while getPresenter reads the protected field
 * directly. The static inflate and bind overloads all end with R.layout.inline_player_audio_view.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.databinding.ViewPlayingInChromecastBinding;
import de.cyvevia.framework.media.inline.R;
import de.cyvevia.framework.presenter.InlineAudioPlayerItemViewPresenter;

/**
 * Base for the inline audio player layout: the image, the "play here again" view, the overlays and
 * the included top, center and bottom controls.
 */
public abstract class InlinePlayerAudioViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioImage;
    /**
     * The live and on-demand bottom controls are held at the same time, each as a separate
     * included binding with its own view tree.
     */
    @NonNull
    public final InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive;
    @NonNull
    public final InlinePlayerBottomAudioOnDemandControlsBinding bottomControlsOnDemand;
    @NonNull
    public final InlinePlayerCenterControlsBinding centerControls;
    @NonNull
    public final View controlsOverlay;
    @NonNull
    public final ConstraintLayout inlinePlayerParent;
    @NonNull
    public final View playInInlineAgain;
    /**
     * Typed by the media.base module's binding, which is why this module's mapper lists the
     * media.base mapper among its dependencies.
     */
    @NonNull
    public final ViewPlayingInChromecastBinding playingInChromecast;
    @NonNull
    public final InlinePlayerTopAudioControlsBinding topControls;
    @Bindable
    protected InlineAudioPlayerItemViewPresenter mPresenter;

    /**
     * Views are passed in ready-made rather than looked up here, so this class does no view search
     * of its own.
     */
    protected InlinePlayerAudioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView audioImage, InlinePlayerBottomAudioLiveControlsBinding bottomControlsLive,
        InlinePlayerBottomAudioOnDemandControlsBinding bottomControlsOnDemand,
        InlinePlayerCenterControlsBinding centerControls, View controlsOverlay,
        ConstraintLayout inlinePlayerParent, View playInInlineAgain,
        ViewPlayingInChromecastBinding playingInChromecast, InlinePlayerTopAudioControlsBinding topControls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioImage = audioImage;
        this.bottomControlsLive = bottomControlsLive;
        this.bottomControlsOnDemand = bottomControlsOnDemand;
        this.centerControls = centerControls;
        this.controlsOverlay = controlsOverlay;
        this.inlinePlayerParent = inlinePlayerParent;
        this.playInInlineAgain = playInInlineAgain;
        this.playingInChromecast = playingInChromecast;
        this.topControls = topControls;
    }

    public abstract void setPresenter(@Nullable InlineAudioPlayerItemViewPresenter presenter);

    @Nullable
    public InlineAudioPlayerItemViewPresenter getPresenter() {
        // Null until a presenter has been stored in the field.
        return mPresenter;
    }

    @NonNull
    public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root must carry the inline_player_audio_view tag, or this module's mapper
        // throws while it builds the binding.
        return (InlinePlayerAudioViewBinding)inflateInternal(inflater, R.layout.inline_player_audio_view, root, attachToRoot, component);
    }
    @NonNull
    public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InlinePlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no layout parameters until the caller attaches
        // it.
        return (InlinePlayerAudioViewBinding)inflateInternal(inflater, R.layout.inline_player_audio_view, null, false, component);
    }
    public static InlinePlayerAudioViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerAudioViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's tag is checked by this module's mapper. It throws IllegalArgumentException
        // when the tag names another layout and RuntimeException when there is no tag.
        return (InlinePlayerAudioViewBinding)bind(component, view, R.layout.inline_player_audio_view);
    }
}
