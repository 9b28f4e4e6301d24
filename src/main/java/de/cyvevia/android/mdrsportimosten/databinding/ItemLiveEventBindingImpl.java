/*
 * Implements the live event row binding. It resolves ten views, including an included push
 * sub-layout, and keeps one dirty bit per variable plus an invalidate-all bit, so each pass writes
 * only the views whose inputs changed. Setters store the value, set their bit and request a
 * rebind. executeBindings clears the bits, derives visibility flags for special state, live state
 * and stream hint, pushes three values into the nested eventPush binding and then runs it.
 * Invalidation, pending checks and the lifecycle owner are forwarded to eventPush so the two stay
 * in step.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveEventBindingImpl extends ItemLiveEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 0, the root, contains one include of view_event_push, whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_event_push"},
            new int[] {6},
            new int[] {de.cyvevia.android.mdrsportimosten.R.layout.view_event_push});
        // These three views have ids but no expressions, so mapBindings finds them by id and puts
        // them in slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.placeholder, 7);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.livePlaceholder, 8);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.titleBarrier, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots (0 to 9) from root, using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLiveEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides each field; for example, slot 1 becomes gameSpecialStateIndicator and
        // slot 2 liveIndicator. The 1 is the single observable slot, the one onFieldChange handles
        // for eventPush.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            );
        this.dateTimeIndicator.setTag(null);
        // eventPush is a binding, not a tagged view, so it is linked to this binding with
        // setContainedBinding instead of having a tag cleared.
        setContainedBinding(this.eventPush);
        this.eventTitle.setTag(null);
        this.gameSpecialStateIndicator.setTag(null);
        this.liveIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streamIndicator.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first pass write every view and every eventPush
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        eventPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setPushStatus((de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus) variable);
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

    @Override
    public void setSportIconUrl(@Nullable String SportIconUrl) {
        this.mSportIconUrl = SportIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPushStatus(@Nullable de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus PushStatus) {
        this.mPushStatus = PushStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSpecialState(@Nullable String SpecialState) {
        this.mSpecialState = SpecialState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPushClickListener(@Nullable android.view.View.OnClickListener PushClickListener) {
        this.mPushClickListener = PushClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setEventName(@Nullable String EventName) {
        this.mEventName = EventName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsLive(@Nullable Boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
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
        super.setLifecycleOwner(lifecycleOwner);
        eventPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventPush((de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventPush(de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding EventPush, int fieldId) {
        // A whole-binding change (BR._all) of eventPush sets 0x1 and asks for a rebind. No mask in
        // executeBindings tests 0x1; the bit keeps hasPendingBindings true until the next pass,
        // where executeBindingsOn brings the nested binding up to date.
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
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
        // Copy and clear the bits under the lock. The fields are then read into locals once, so
        // every branch of this pass uses the same values even if a setter runs meanwhile.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sportIconUrl = mSportIconUrl;
        java.lang.String dateTime = mDateTime;
        de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus pushStatus = mPushStatus;
        java.lang.String specialState = mSpecialState;
        android.view.View.OnClickListener pushClickListener = mPushClickListener;
        java.lang.String eventName = mEventName;
        java.lang.Boolean isLive = mIsLive;
        boolean hasSpecialState = false;
        java.lang.String streamHint = mStreamHint;
        boolean hasStreamHint = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLive = false;

        // Each mask pairs one variable bit with 0x200. For example, after only setSpecialState,
        // dirtyFlags is 0x10 and 0x10 & 0x210 is non-zero, so hasSpecialState is recomputed while
        // the dateTime branch (0x204) is skipped.
        if ((dirtyFlags & 0x210L) != 0) {
            // read !TextUtils.isEmpty(specialState)
            hasSpecialState = !TextUtils.isEmpty(specialState);
        }
        // safeUnbox maps a null isLive to false, so liveIndicator gets the visibility for false
        // when no value was set.
        if ((dirtyFlags & 0x280L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLive)
            androidxDatabindingViewDataBindingSafeUnboxIsLive = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
        }
        // An empty or null streamHint counts as absent. For example, setStreamHint("") yields
        // hasStreamHint false, while the empty text is still written below.
        if ((dirtyFlags & 0x300L) != 0) {
            // read !TextUtils.isEmpty(streamHint)
            hasStreamHint = !TextUtils.isEmpty(streamHint);
        }

        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeIndicator, dateTime);
        }
        // These three variables are not shown by this layout's own views but passed down to
        // eventPush, each only when its own bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x220L) != 0) {

            this.eventPush.setPushClickListener(pushClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.eventPush.setSportIconUrl(sportIconUrl);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.eventPush.setPushStatus(pushStatus);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, eventName);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSpecialStateIndicator, specialState);
            // Visibility follows the text: a null or empty specialState gives
            // convertBooleanToVisibility(false).
            this.gameSpecialStateIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(hasSpecialState));
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.liveIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLive));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamIndicator, streamHint);
            this.streamIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(hasStreamHint));
        }
        // Runs the nested binding last, after its three variables were set above, so it renders
        // them in this same pass.
        executeBindingsOn(eventPush);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventPush
        flag 1 (0x2L): sportIconUrl
        flag 2 (0x4L): dateTime
        flag 3 (0x8L): pushStatus
        flag 4 (0x10L): specialState
        flag 5 (0x20L): pushClickListener
        flag 6 (0x40L): eventName
        flag 7 (0x80L): isLive
        flag 8 (0x100L): streamHint
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
