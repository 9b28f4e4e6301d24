/*
 * Declares the view references and presenter slot for the video player's top control row. It also
 * provides static ways to obtain an instance, either by inflating the
 * inline_player_top_video_controls layout or by binding an existing view of it. Setting the
 * presenter is abstract, and the subclass supplies it together with the view-update logic.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.R;
import de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter;

public abstract class InlinePlayerTopVideoControlsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView floatingPlayerTransfer;
    @NonNull
    public final TextView liveBatch;
    @NonNull
    public final androidx.mediarouter.app.MediaRouteButton mediaRouteButton;
    @NonNull
    public final ImageView shareControl;
    @NonNull
    public final ImageView subTitleButton;
    @Bindable
    protected AVideoPlayerItemViewPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. The
     * view arguments become the public final fields.
     */
    protected InlinePlayerTopVideoControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView floatingPlayerTransfer, TextView liveBatch, androidx.mediarouter.app.MediaRouteButton mediaRouteButton, ImageView shareControl, ImageView subTitleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingPlayerTransfer = floatingPlayerTransfer;
        this.liveBatch = liveBatch;
        this.mediaRouteButton = mediaRouteButton;
        this.shareControl = shareControl;
        this.subTitleButton = subTitleButton;
    }

    public abstract void setPresenter(@Nullable AVideoPlayerItemViewPresenter Presenter);

    @Nullable
    public AVideoPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static InlinePlayerTopVideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlinePlayerTopVideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InlinePlayerTopVideoControlsBinding>inflateInternal(inflater, R.layout.inline_player_top_video_controls, root, attachToRoot, component);
    }

    @NonNull
    public static InlinePlayerTopVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlinePlayerTopVideoControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InlinePlayerTopVideoControlsBinding>inflateInternal(inflater, R.layout.inline_player_top_video_controls, null, false, component);
    }

    @NonNull
    public static InlinePlayerTopVideoControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InlinePlayerTopVideoControlsBinding bind(@NonNull View view, @Nullable Object component) {
        return (InlinePlayerTopVideoControlsBinding)bind(component, view, R.layout.inline_player_top_video_controls);
    }
}
