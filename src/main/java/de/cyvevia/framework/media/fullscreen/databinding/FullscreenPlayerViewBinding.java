/*
 * Declares the two views of the fullscreen player container layout and the static ways to get a
 * binding for it; a subclass assigns the views and stores the presenter. The inflate overloads
 * without a component fall back to DataBindingUtil's default component and end in inflateInternal
 * with the fixed layout id, and bind wraps a view that is already inflated.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.fullscreen.R;
import de.cyvevia.framework.presenter.FullscreenPlayerViewPresenter;

/**
 * Base binding for fullscreen_player_view: the container the fullscreen player's item view goes
 * into and the small loading indicator shown in picture-in-picture.
 */
public abstract class FullscreenPlayerViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the layout always provides both views.
     */
    @NonNull
    public final ProgressBar loadingIndicatorPip;

    @NonNull
    public final FrameLayout playerContainer;

    /**
     * Bindable, so notifyPropertyChanged(BR.presenter) in the setter reaches observers; the
     * subclass writes it directly.
     */
    @Bindable
    protected FullscreenPlayerViewPresenter mPresenter;

    /**
     * The implementation passes a local field count of 0, because nothing in this layout is
     * observed.
     */
    protected FullscreenPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadingIndicatorPip, FrameLayout playerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicatorPip = loadingIndicatorPip;
        this.playerContainer = playerContainer;
    }

    /**
     * Besides storing the presenter, the implementation marks it dirty and requests a rebind.
     */
    public abstract void setPresenter(@Nullable FullscreenPlayerViewPresenter presenter);

    /**
     * Returns null until a presenter is set.
     */
    @Nullable
    public FullscreenPlayerViewPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FullscreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FullscreenPlayerViewBinding) inflateInternal(inflater, R.layout.fullscreen_player_view, root, attachToRoot, component);
    }

    @NonNull
    public static FullscreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullscreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FullscreenPlayerViewBinding) inflateInternal(inflater, R.layout.fullscreen_player_view, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from fullscreen_player_view.
     */
    public static FullscreenPlayerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullscreenPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FullscreenPlayerViewBinding) bind(component, view, R.layout.fullscreen_player_view);
    }
}
