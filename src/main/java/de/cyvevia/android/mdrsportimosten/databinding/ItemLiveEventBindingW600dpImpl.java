/*
 * Binds a live-event list item for this layout variant. Date/time, event name, special state, live
 * flag and stream hint go onto their own views, and the icon URL, push status and push click
 * listener are passed on to the included eventPush binding. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bit, or the full-refresh bit 0x200, is set. Reads and writes of
 * mDirtyFlags are guarded by the instance lock. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.appsfactory.mvplib.bindings.BindingConversions;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus;

public class ItemLiveEventBindingW600dpImpl extends ItemLiveEventBinding {

    /**
     * Describes the single include. Root slot 0 contains view_event_push, which lands at bindings
     * index 6. The size 9 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_event_push"},
            new int[] {6},
            new int[] {de.cyvevia.android.mdrsportimosten.R.layout.view_event_push});
        // Views that have ids but no binding expressions are mapped to indices 7 and 8, so the
        // constructor can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.livePlaceholder, 7);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.titleBarrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 9-slot array using the include and id tables,
     * then hands that array to the private constructor.
     */
    public ItemLiveEventBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLiveEventBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the observed eventPush include handled in onFieldChange.
        // Index 0, the root layout, is not passed to the base class and is kept here as
        // rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , null
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            );
        this.dateTimeIndicator.setTag(null);
        // Registers the include as a child binding, so this binding can forward calls to it and
        // observe its changes.
        setContainedBinding(this.eventPush);
        this.eventTitle.setTag(null);
        this.gameSpecialStateIndicator.setTag(null);
        this.liveIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.streamIndicator.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and not just the
        // ones whose setters were called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 instead of OR-ing it in. Every mask in executeBindings contains
                // 0x200, so all pending setter bits are covered. Bit 0x1 is dropped, but the
                // include invalidates itself on the next line.
                mDirtyFlags = 0x200L;
        }
        eventPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or if the include still has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventPush.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setSportIconUrl((String) variable);
        }
        else if (8 == variableId) {
            setDateTime((String) variable);
        }
        else if (34 == variableId) {
            setPushStatus((PushStatus) variable);
        }
        else if (37 == variableId) {
            setSpecialState((String) variable);
        }
        else if (33 == variableId) {
            setPushClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setEventName((String) variable);
        }
        else if (19 == variableId) {
            setIsLive((Boolean) variable);
        }
        else if (39 == variableId) {
            setStreamHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows this order: store the field, OR in its own bit, notify observers
     * of its id, then request a rebind. The bits are sportIconUrl 0x2, dateTime 0x4, pushStatus
     * 0x8, specialState 0x10, pushClickListener 0x20, eventName 0x40, isLive 0x80 and streamHint
     * 0x100.
     */
    public void setSportIconUrl(@Nullable String SportIconUrl) {
        this.mSportIconUrl = SportIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPushStatus(@Nullable PushStatus PushStatus) {
        this.mPushStatus = PushStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setSpecialState(@Nullable String SpecialState) {
        this.mSpecialState = SpecialState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPushClickListener(@Nullable android.view.View.OnClickListener PushClickListener) {
        this.mPushClickListener = PushClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEventName(@Nullable String EventName) {
        this.mEventName = EventName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsLive(@Nullable Boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setStreamHint(@Nullable String StreamHint) {
        this.mStreamHint = StreamHint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also given to the include, so lifecycle-aware values inside it are observed
        // under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        eventPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the eventPush include; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEventPush((de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventPush(de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding EventPush, int fieldId) {
        // Only field id 0 marks bit 0x1. No mask in executeBindings tests that bit, so its only
        // effect is to start a pass, which ends with executeBindingsOn(eventPush).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value
        // even if a setter runs meanwhile.
        java.lang.String sportIconUrl = mSportIconUrl;
        java.lang.String dateTime = mDateTime;
        de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus pushStatus = mPushStatus;
        java.lang.String specialState = mSpecialState;
        android.view.View.OnClickListener pushClickListener = mPushClickListener;
        java.lang.String eventName = mEventName;
        java.lang.Boolean isLive = mIsLive;
        java.lang.String streamHint = mStreamHint;
        // Each mask is the property's own bit plus 0x200. For example, after only setDateTime,
        // dirtyFlags is 0x4: 0x4 & 0x204 is non-zero, so the date view updates, while 0x4 & 0x210
        // is zero, so the special-state view is left alone.
        long dirtyFlagsWithSportIconUrl = dirtyFlags & 0x202L;
        long dirtyFlagsWithDateTime = dirtyFlags & 0x204L;
        long dirtyFlagsWithPushStatus = dirtyFlags & 0x208L;
        long dirtyFlagsWithSpecialState = dirtyFlags & 0x210L;
        boolean specialStateNonEmpty = false;
        boolean specialStateViewVisibleBoolean = false;
        int specialStateVisibility = 0;
        long dirtyFlagsWithPushClickListener = dirtyFlags & 0x220L;
        long dirtyFlagsWithEventName = dirtyFlags & 0x240L;
        long dirtyFlagsWithIsLive = dirtyFlags & 0x280L;
        boolean isLiveSafeUnbox = false;
        boolean isLiveViewVisibleBoolean = false;
        int isLiveVisibility = 0;
        long dirtyFlagsWithStreamHint = dirtyFlags & 0x300L;
        boolean streamHintNonEmpty = false;
        boolean streamHintViewVisibleBoolean = false;
        int streamHintVisibility = 0;

        if (dirtyFlagsWithDateTime != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeIndicator, dateTime);
        }
        if (dirtyFlagsWithEventName != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, eventName);
        }
        if (dirtyFlagsWithSpecialState != 0) {
            // The special-state view is shown only for non-empty text. Null and "" both produce
            // convertBooleanToVisibility(false).
            specialStateNonEmpty = !android.text.TextUtils.isEmpty(specialState);
            specialStateViewVisibleBoolean = specialStateNonEmpty;
            specialStateVisibility = BindingConversions.convertBooleanToVisibility(specialStateViewVisibleBoolean);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSpecialStateIndicator, specialState);
            this.gameSpecialStateIndicator.setVisibility(specialStateVisibility);
        }
        if (dirtyFlagsWithIsLive != 0) {
            // safeUnbox turns a null Boolean into false, so a null isLive hides the live indicator
            // instead of throwing.
            isLiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
            isLiveViewVisibleBoolean = isLiveSafeUnbox;
            isLiveVisibility = BindingConversions.convertBooleanToVisibility(isLiveViewVisibleBoolean);

            this.liveIndicator.setVisibility(isLiveVisibility);
        }
        if (dirtyFlagsWithStreamHint != 0) {
            // Same rule as the special state: a null or empty hint gives the hidden visibility.
            streamHintNonEmpty = !android.text.TextUtils.isEmpty(streamHint);
            streamHintViewVisibleBoolean = streamHintNonEmpty;
            streamHintVisibility = BindingConversions.convertBooleanToVisibility(streamHintViewVisibleBoolean);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamIndicator, streamHint);
            this.streamIndicator.setVisibility(streamHintVisibility);
        }
        // The push-related values are not drawn here; they go through the include's own setters,
        // which mark the include dirty.
        if (dirtyFlagsWithPushClickListener != 0) {
            this.eventPush.setPushClickListener(pushClickListener);
        }
        if (dirtyFlagsWithPushStatus != 0) {
            this.eventPush.setPushStatus(pushStatus);
        }
        if (dirtyFlagsWithSportIconUrl != 0) {
            this.eventPush.setSportIconUrl(sportIconUrl);
        }
        // Runs the include's pending bindings in this same pass, so the push view updates along
        // with the rest of the item.
        executeBindingsOn(eventPush);
    }
}
