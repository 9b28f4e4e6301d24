/*
 * Binds one match list item for the w600dp layout: eleven stored values are written into the
 * item's views and into an included view_event_push binding. The values are team names and logos,
 * date, time, special state, stream hint, sport icon URL, push status and push click listener.
 * Setters record a bit per value in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears the bits under a lock and refreshes only views whose mask shares a bit. Bit 0x1000
 * from invalidateAll appears in every mask and forces a full refresh. The included eventPush
 * binding follows through invalidateAll, hasPendingBindings, setLifecycleOwner and a final
 * executeBindingsOn.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.appsfactory.mvplib.bindings.BindingConversions;
import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus;

/**
 * Variant whose layout has start, end and center guidelines, cont, bott and the include at slot 9;
 * it passes null for the dummy date view, placeholder, middle guideline and name barrier.
 */
@SuppressWarnings("unchecked")
public class ItemLiveFutureMatchBindingW600dpImpl extends ItemLiveFutureMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root at 0, tagged views 1 to 8, the include at 9 inside the root, and six
        // id-mapped views at 10 to 15. The count must equal the 16 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_event_push"},
            new int[] {9},
            new int[] {de.cyvevia.android.mdrsportimosten.R.layout.view_event_push});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 10);
        sViewsWithIds.put(R.id.end, 11);
        sViewsWithIds.put(R.id.cont, 12);
        sViewsWithIds.put(R.id.center, 13);
        sViewsWithIds.put(R.id.dataTimeContainer, 14);
        sViewsWithIds.put(R.id.bott, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // StateFieldIds
    private static final int STATE_eventPush = 0;


    public ItemLiveFutureMatchBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-entry array by walking the inflated root; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemLiveFutureMatchBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the other variant; here the guideline, barrier and
        // LiveMatchLayout positions are filled, and null goes to the four positions this layout
        // has no view for.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveMatchLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.TextView) bindings[3]
            );
        // dateTextViewDummy is null in this variant, so unlike the other binding it gets no setTag
        // call.
        this.awayIcon.setTag(null);
        this.dateTextView.setTag(null);
        // Links the included push binding to this one as its container.
        setContainedBinding(this.eventPush);
        this.gameSpecialStateIndicator.setTag(null);
        this.homeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streamIndicator.setTag(null);
        this.teamAwayName.setTag(null);
        this.teamHomeName.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x1000 is in every mask below, so any earlier bits
                // would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is fully invalidated too, so both redraw on the next pass.
        eventPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from onChangeEventPush, which no mask in
            // executeBindings checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work also counts, since this pass ends by executing
        // it.
        if (eventPush.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Looks up the variable id and calls its setter; an unknown id returns false. Null passes
        // the casts, while a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (de.cyvevia.android.mdrsportimosten.BR.sportIconUrl == variableId) {
            setSportIconUrl((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.awayName == variableId) {
            setAwayName((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.date == variableId) {
            setDate((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.pushStatus == variableId) {
            setPushStatus((PushStatus) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.specialState == variableId) {
            setSpecialState((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.pushClickListener == variableId) {
            setPushClickListener((android.view.View.OnClickListener) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.awayLogo == variableId) {
            setAwayLogo((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.homeLogo == variableId) {
            setHomeLogo((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.homeName == variableId) {
            setHomeName((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.time == variableId) {
            setTime((String) variable);
        }
        else if (de.cyvevia.android.mdrsportimosten.BR.streamHint == variableId) {
            setStreamHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All setters share one pattern: store, OR in a bit, notify, request a rebind. For example
     * setHomeName and setHomeLogo before a pass leave 0x300, so only the home name (0x1200) and
     * home icon (0x1100) branches run.
     */
    @Override
    public void setSportIconUrl(@Nullable String SportIconUrl) {
        this.mSportIconUrl = SportIconUrl;
        // Only the flag word is updated under the lock; the field assignment before it is not.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.sportIconUrl);
        super.requestRebind();
    }
    @Override
    public void setAwayName(@Nullable String AwayName) {
        this.mAwayName = AwayName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.awayName);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.date);
        super.requestRebind();
    }
    @Override
    public void setPushStatus(@Nullable PushStatus PushStatus) {
        this.mPushStatus = PushStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.pushStatus);
        super.requestRebind();
    }
    @Override
    public void setSpecialState(@Nullable String SpecialState) {
        this.mSpecialState = SpecialState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.specialState);
        super.requestRebind();
    }
    @Override
    public void setPushClickListener(@Nullable android.view.View.OnClickListener PushClickListener) {
        this.mPushClickListener = PushClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.pushClickListener);
        super.requestRebind();
    }
    @Override
    public void setAwayLogo(@Nullable String AwayLogo) {
        this.mAwayLogo = AwayLogo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.awayLogo);
        super.requestRebind();
    }
    @Override
    public void setHomeLogo(@Nullable String HomeLogo) {
        this.mHomeLogo = HomeLogo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.homeLogo);
        super.requestRebind();
    }
    @Override
    public void setHomeName(@Nullable String HomeName) {
        this.mHomeName = HomeName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.homeName);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.time);
        super.requestRebind();
    }
    @Override
    public void setStreamHint(@Nullable String StreamHint) {
        this.mStreamHint = StreamHint;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(de.cyvevia.android.mdrsportimosten.BR.streamHint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner.
        eventPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included eventPush binding, matching STATE_eventPush; other ids
        // return false.
        switch (localFieldId) {
            case STATE_eventPush :
                return onChangeEventPush((de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventPush(de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding EventPush, int fieldId) {
        switch (fieldId) {
            // A whole-binding change of the include sets bit 0x1 and returns true so the base
            // class schedules a rebind.
            case de.cyvevia.android.mdrsportimosten.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter arriving mid-pass keeps its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every update in this pass sees one value.
        java.lang.String specialState = mSpecialState;
        java.lang.String sportIconUrl = mSportIconUrl;
        java.lang.String time = mTime;
        java.lang.String date = mDate;
        java.lang.String homeName = mHomeName;
        java.lang.String homeLogo = mHomeLogo;
        java.lang.String streamHint = mStreamHint;
        android.view.View.OnClickListener pushClickListener = mPushClickListener;
        PushStatus pushStatus = mPushStatus;
        java.lang.String awayLogo = mAwayLogo;
        java.lang.String awayName = mAwayName;

        // The two flags have opposite sense: specialStateEmpty is true for empty text,
        // streamHintNotEmpty true for non-empty text.
        boolean specialStateEmpty = false;
        boolean streamHintNotEmpty = false;

        if ((dirtyFlags & 0x1020L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either makes
                // specialStateEmpty true.
                specialStateEmpty = TextUtils.isEmpty(specialState);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                streamHintNotEmpty = !TextUtils.isEmpty(streamHint);
        }
        // batch finished
        if ((dirtyFlags & 0x1080L) != 0) {
            // Runs when awayLogo (0x80) or invalidate-all (0x1000) is set; the helper gets the
            // view, the URL, the ic_logo drawable and null.
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.awayIcon, awayLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(awayIcon.getContext(), R.drawable.ic_logo), null);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // Only dateTextView receives the date here, as this layout maps no dummy date view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, date);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // The three push values go through the included binding's setters and take effect when
            // it is executed at the end.
            this.eventPush.setPushClickListener(pushClickListener);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.eventPush.setPushStatus(pushStatus);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.eventPush.setSportIconUrl(sportIconUrl);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSpecialStateIndicator, specialState);
            // Unlike the other variant, the flag passed here is true when specialState is null or
            // empty; how it becomes a visibility is decided inside ViewBindingsKt.setVisibility.
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.setVisibility(this.gameSpecialStateIndicator, specialStateEmpty);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.homeIcon, homeLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIcon.getContext(), R.drawable.ic_logo), null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamIndicator, streamHint);
            // For a streamHint of "Live" convertBooleanToVisibility receives true, and for null or
            // "" it receives false.
            this.streamIndicator.setVisibility(BindingConversions.convertBooleanToVisibility(streamHintNotEmpty));
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamAwayName, awayName);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamHomeName, homeName);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, time);
        }
        // Executes the included binding's pending updates in the same pass, covering the values
        // forwarded above.
        executeBindingsOn(eventPush);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventPush
        flag 1 (0x2L): sportIconUrl
        flag 2 (0x4L): awayName
        flag 3 (0x8L): date
        flag 4 (0x10L): pushStatus
        flag 5 (0x20L): specialState
        flag 6 (0x40L): pushClickListener
        flag 7 (0x80L): awayLogo
        flag 8 (0x100L): homeLogo
        flag 9 (0x200L): homeName
        flag 10 (0x400L): time
        flag 11 (0x800L): streamHint
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
