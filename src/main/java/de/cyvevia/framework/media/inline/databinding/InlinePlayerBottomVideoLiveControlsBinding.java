/*
 * Base binding for the live video bottom controls. It holds the layout's four views and the
 * bindable AVideoPlayerItemViewPresenter, while the concrete subclass supplies setPresenter and
 * the binding logic. The static inflate and bind methods all resolve to
 * R.layout.inline_player_bottom_video_live_controls, and the undeprecated ones pass
 * DataBindingUtil's default component.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.R;

public abstract class InlinePlayerBottomVideoLiveControlsBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView fullScreenView;
    /**
     * The views are assigned once in the constructor from the slots the subclass maps. In the
     * implementation the sound, seek bar and time views receive bindings, while fullScreenView
     * gets none.
     */
    public final android.widget.SeekBar progressSeekBar;
    public final android.widget.ImageView soundView;
    public final android.widget.TextView timeView;
    // variables
    @Bindable
    protected de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter mPresenter;

    protected InlinePlayerBottomVideoLiveControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fullScreenView
        , android.widget.SeekBar progressSeekBar
        , android.widget.ImageView soundView
        , android.widget.TextView timeView
        ) {
        // _localFieldCount is the number of observables the subclass can register; the live
        // implementation passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenView = fullScreenView;
        this.progressSeekBar = progressSeekBar;
        this.soundView = soundView;
        this.timeView = timeView;
    }
    /**
     * The implementation stores the presenter, marks it dirty and requests a rebind. getPresenter
     * returns the last value set, or null before the first call.
     */
    public abstract void setPresenter(de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter);
    public de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }
    public static InlinePlayerBottomVideoLiveControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerBottomVideoLiveControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the layout id ties inflation to this binding type; attachToRoot
        // decides whether the inflated root joins root.
        return (InlinePlayerBottomVideoLiveControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_bottom_video_live_controls, root, attachToRoot, bindingComponent);
    }
    public static InlinePlayerBottomVideoLiveControlsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerBottomVideoLiveControlsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return (InlinePlayerBottomVideoLiveControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_bottom_video_live_controls, null, false, bindingComponent);
    }
    public static InlinePlayerBottomVideoLiveControlsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerBottomVideoLiveControlsBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be the root of the live controls layout; the layout id is passed so the
        // matching binding is built.
        return (InlinePlayerBottomVideoLiveControlsBinding)bind(bindingComponent, view, R.layout.inline_player_bottom_video_live_controls);
    }
}
