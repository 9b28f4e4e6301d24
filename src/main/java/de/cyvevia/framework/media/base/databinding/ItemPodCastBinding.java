/*
 * Defines the binding type for the item_pod_cast layout. It holds the four views (the image, its
 * container, a control image and a placeholder) and the PodCastItemPresenter variable, and a
 * concrete subclass must supply setItemPresenter. The static inflate and bind methods create a
 * binding through ViewDataBinding, or attach one to an existing view. They use the default
 * DataBindingComponent unless one is passed, and the overloads that take one are deprecated.
 */
package de.cyvevia.framework.media.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.R;
import de.cyvevia.framework.presenter.models.PodCastItemPresenter;

public abstract class ItemPodCastBinding extends ViewDataBinding {

    @NonNull
    public final ImageView podcastImage;

    @NonNull
    public final FrameLayout podcastImageContainer;

    @NonNull
    public final ImageView podcastImageControl;

    @NonNull
    public final View podcastImagePlaceholder;

    @Bindable
    protected PodCastItemPresenter mItemPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    protected ItemPodCastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView podcastImage, FrameLayout podcastImageContainer, ImageView podcastImageControl, View podcastImagePlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.podcastImage = podcastImage;
        this.podcastImageContainer = podcastImageContainer;
        this.podcastImageControl = podcastImageControl;
        this.podcastImagePlaceholder = podcastImagePlaceholder;
    }

    public PodCastItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    public abstract void setItemPresenter(@Nullable PodCastItemPresenter ItemPresenter);

    @NonNull
    public static ItemPodCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ItemPodCastBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_pod_cast, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPodCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflated view is neither attached nor given parent layout
        // parameters.
        return (ItemPodCastBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_pod_cast, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPodCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPodCastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_pod_cast, whose layout id
        // selects the binding that is created.
        return (ItemPodCastBinding) bind(bindingComponent, view, R.layout.item_pod_cast);
    }
}
