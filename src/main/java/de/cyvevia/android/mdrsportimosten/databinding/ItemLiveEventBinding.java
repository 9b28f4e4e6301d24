/*
 * Declares the typed handle for the item_live_event layout: nine public view fields, including the
 * nested ViewEventPushBinding, and eight bindable values for a live event row. Values are read
 * through plain getters but written only through abstract setters, which the implementing class
 * uses to record what changed and schedule a rebind. The static inflate and bind methods create an
 * instance for R.layout.item_live_event or attach one to an existing view. When no component is
 * given, they use DataBindingUtil's default.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus;

public abstract class ItemLiveEventBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTimeIndicator;

    /**
     * This field is the binding of the included push sub-layout, not a View. Its variables are fed
     * from this item's sportIconUrl, pushStatus and pushClickListener.
     */
    @NonNull
    public final ViewEventPushBinding eventPush;

    @NonNull
    public final TextView eventTitle;

    @NonNull
    public final TextView gameSpecialStateIndicator;

    @NonNull
    public final TextView liveIndicator;

    @NonNull
    public final View livePlaceholder;

    @NonNull
    public final View placeholder;

    @NonNull
    public final TextView streamIndicator;

    @NonNull
    public final Barrier titleBarrier;

    /**
     * Boxed, so null is a possible state; the implementation treats null as false.
     */
    @Bindable
    protected Boolean mIsLive;

    @Bindable
    protected String mDateTime;

    @Bindable
    protected String mSpecialState;

    @Bindable
    protected String mEventName;

    @Bindable
    protected String mStreamHint;

    @Bindable
    protected String mSportIconUrl;

    @Bindable
    protected PushStatus mPushStatus;

    @Bindable
    protected View.OnClickListener mPushClickListener;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already resolved and are only stored here.
     */
    protected ItemLiveEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateTimeIndicator, ViewEventPushBinding eventPush, TextView eventTitle,
        TextView gameSpecialStateIndicator, TextView liveIndicator, View livePlaceholder, View placeholder,
        TextView streamIndicator, Barrier titleBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeIndicator = dateTimeIndicator;
        this.eventPush = eventPush;
        this.eventTitle = eventTitle;
        this.gameSpecialStateIndicator = gameSpecialStateIndicator;
        this.liveIndicator = liveIndicator;
        this.livePlaceholder = livePlaceholder;
        this.placeholder = placeholder;
        this.streamIndicator = streamIndicator;
        this.titleBarrier = titleBarrier;
    }

    /**
     * Each setter is abstract so the implementation can set its own dirty bit and notify
     * observers. Assigning the protected fields directly would change the value without scheduling
     * a rebind.
     */
    public abstract void setIsLive(@Nullable Boolean IsLive);

    @Nullable
    public Boolean getIsLive() {
        return mIsLive;
    }

    public abstract void setDateTime(@Nullable String DateTime);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    public abstract void setSpecialState(@Nullable String SpecialState);

    @Nullable
    public String getSpecialState() {
        return mSpecialState;
    }

    public abstract void setEventName(@Nullable String EventName);

    @Nullable
    public String getEventName() {
        return mEventName;
    }

    public abstract void setStreamHint(@Nullable String StreamHint);

    @Nullable
    public String getStreamHint() {
        return mStreamHint;
    }

    public abstract void setSportIconUrl(@Nullable String SportIconUrl);

    @Nullable
    public String getSportIconUrl() {
        return mSportIconUrl;
    }

    public abstract void setPushStatus(@Nullable PushStatus PushStatus);

    @Nullable
    public PushStatus getPushStatus() {
        return mPushStatus;
    }

    public abstract void setPushClickListener(@Nullable View.OnClickListener PushClickListener);

    @Nullable
    public View.OnClickListener getPushClickListener() {
        return mPushClickListener;
    }

    /**
     * With a non-null root, root supplies layout parameters and attachToRoot decides whether the
     * new view is added to it.
     */
    @NonNull
    public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveEventBinding>inflateInternal(inflater, R.layout.item_live_event, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLiveEventBinding>inflateInternal(inflater, R.layout.item_live_event, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_live_event instead of inflating a
     * new one.
     */
    public static ItemLiveEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveEventBinding)bind(component, view, R.layout.item_live_event);
    }
}
