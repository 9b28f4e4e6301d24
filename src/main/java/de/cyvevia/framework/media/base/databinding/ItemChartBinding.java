/*
 * Declares how an item_chart binding is created. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_chart. bind reaches ViewDataBinding.bind with
 * the same id, which ends in the module mapper's check of the root tag. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component explicitly.
 */
package de.cyvevia.framework.media.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.R;
import de.cyvevia.framework.presenter.models.ChartItemPresenter;

/**
 * Base binding for item_chart. It exposes no views (all are bound through the presenter) and one
 * presenter variable, and the concrete class supplies setItemPresenter.
 */
public abstract class ItemChartBinding extends ViewDataBinding {

    /**
     * Kept here so getItemPresenter works on the base type; only the subclass's setter writes it.
     */
    @Bindable
    protected ChartItemPresenter mItemPresenter;

    protected ItemChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ChartItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    public abstract void setItemPresenter(@Nullable ChartItemPresenter ItemPresenter);

    @NonNull
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChartBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_chart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the XML root's layout attributes become layout params only
        // once a parent adds the view.
        return (ItemChartBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_chart, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the mapper builds ItemChartBindingImpl for item_chart with the
        // right tag; a wrong tag throws before the cast is reached.
        return (ItemChartBinding) bind(bindingComponent, view, R.layout.item_chart);
    }
}
