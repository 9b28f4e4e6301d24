/*
 * Base binding for the video on-demand bottom controls, exposing fullScreenView, progressSeekBar,
 * soundView and timeView plus a bindable AVideoPlayerItemViewPresenter. A subclass implements
 * setPresenter and the actual view updates. The static inflate and bind overloads all target
 * R.layout.inline_player_bottom_video_on_demand_controls, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.R;

public abstract class InlinePlayerBottomVideoOnDemandControlsBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView fullScreenView;
    /**
     * The views are final and set once by the constructor from the subclass's mapped bindings
     * array.
     */
    public final android.widget.SeekBar progressSeekBar;
    public final android.widget.ImageView soundView;
    public final android.widget.TextView timeView;
    // variables
    @Bindable
    protected de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter mPresenter;

    protected InlinePlayerBottomVideoOnDemandControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fullScreenView
        , android.widget.SeekBar progressSeekBar
        , android.widget.ImageView soundView
        , android.widget.TextView timeView
        ) {
        // The base class receives the local field count, which bounds the observable ids the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenView = fullScreenView;
        this.progressSeekBar = progressSeekBar;
        this.soundView = soundView;
        this.timeView = timeView;
    }
    /**
     * Only this method changes mPresenter from outside; getPresenter returns whatever it last
     * stored, or null before the first call.
     */
    public abstract void setPresenter(de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter);
    public de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter getPresenter() {
        return mPresenter;
    }
    public static InlinePlayerBottomVideoOnDemandControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerBottomVideoOnDemandControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the layout id naming this binding type. root supplies layout
        // parameters and becomes the parent only when attachToRoot is true.
        return (InlinePlayerBottomVideoOnDemandControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_bottom_video_on_demand_controls, root, attachToRoot, bindingComponent);
    }
    public static InlinePlayerBottomVideoOnDemandControlsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerBottomVideoOnDemandControlsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root view comes back detached.
        return (InlinePlayerBottomVideoOnDemandControlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inline_player_bottom_video_on_demand_controls, null, false, bindingComponent);
    }
    public static InlinePlayerBottomVideoOnDemandControlsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InlinePlayerBottomVideoOnDemandControlsBinding bind(android.view.View view, Object bindingComponent) {
        // Expects the root view of the on-demand layout; the layout id tells the base class which
        // binding to build.
        return (InlinePlayerBottomVideoOnDemandControlsBinding)bind(bindingComponent, view, R.layout.inline_player_bottom_video_on_demand_controls);
    }
}
