/*
 * Binds one match list item: it holds eleven values and writes them into the item's views and into
 * an included view_event_push binding. The values are team names and logos, date, time, special
 * state, stream hint, sport icon URL, push status and push click listener. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views whose mask shares a bit with them. Bit
 * 0x1000, set through invalidateAll, is in every mask and forces a full refresh, while the
 * included eventPush binding is kept in step by invalidateAll, hasPendingBindings,
 * setLifecycleOwner and the closing executeBindingsOn call.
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

/**
 * Variant whose layout has a placeholder view, a dummy date view, a middle guideline and a
 * team-name barrier; the superclass gets null for the views only the w600dp variant maps.
 */
@SuppressWarnings("unchecked")
public class ItemLiveFutureMatchBindingImpl extends ItemLiveFutureMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all: slot 0 is the root, and the included view_event_push layout inside
        // it sits at slot 10. The count must match the 15 handed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_event_push"},
            new int[] {10},
            new int[] {de.cyvevia.android.mdrsportimosten.R.layout.view_event_push});
        // Views found by id rather than by binding tag go to slots 11 to 14, after the tagged
        // views 0 to 9 and the include at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 11);
        sViewsWithIds.put(R.id.dataTimeContainer, 12);
        sViewsWithIds.put(R.id.middleGuidline, 13);
        sViewsWithIds.put(R.id.teamsNameBarrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // StateFieldIds
    private static final int STATE_eventPush = 0;


    public ItemLiveFutureMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 15-entry array from the include table
        // and id map above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemLiveFutureMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only eventPush at STATE_eventPush 0.
        // Argument positions are shared with the w600dp variant, so null goes wherever only that
        // layout has a view, and those superclass fields stay null here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , (de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[11]
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that let mapBindings find these views once they have been
        // mapped.
        this.awayIcon.setTag(null);
        this.dateTextView.setTag(null);
        this.dateTextViewDummy.setTag(null);
        // Links the included push binding to this binding as its container.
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
        // Replaces the all-ones start value of mDirtyFlags with 0x1000 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is part of every mask in executeBindings,
                // so no other pending bit is needed.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated as well so it also redraws fully on the next pass.
        eventPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from onChangeEventPush, which no mask in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because this binding's pass ends by
        // executing it.
        if (eventPush.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter; an unknown id returns false and changes nothing.
        // Null passes every cast, but a value of the wrong type throws ClassCastException.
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
            setPushStatus((de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus) variable);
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
     * Every setter below follows the same steps: store the value, OR in its own bit, notify
     * property observers, request a rebind. Bits pile up until the next executeBindings; for
     * example setDate then setTime leave 0x408, so only the date and time views are rewritten.
     */
    @Override
    public void setSportIconUrl(@Nullable String SportIconUrl) {
        this.mSportIconUrl = SportIconUrl;
        // The lock guards only the flag word; the field write above it is outside the lock.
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
    public void setPushStatus(@Nullable de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus PushStatus) {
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
        // Passes the same lifecycle owner on to the included binding.
        eventPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included eventPush binding, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case STATE_eventPush :
                return onChangeEventPush((de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventPush(de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding EventPush, int fieldId) {
        switch (fieldId) {
            // A change of the whole included binding sets bit 0x1 and returns true so the base
            // class schedules a rebind; other field ids return false.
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
        // Reads and resets the pending bits in one locked step, so a setter running during this
        // pass leaves its bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sportIconUrl = mSportIconUrl;
        java.lang.String awayName = mAwayName;
        java.lang.String date = mDate;
        de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus pushStatus = mPushStatus;
        java.lang.String specialState = mSpecialState;
        android.view.View.OnClickListener pushClickListener = mPushClickListener;
        java.lang.String awayLogo = mAwayLogo;
        java.lang.String homeLogo = mHomeLogo;
        java.lang.String homeName = mHomeName;
        java.lang.String time = mTime;
        java.lang.String streamHint = mStreamHint;

        // These defaults only matter when their branch below is skipped, and the same masks guard
        // both computing and using each flag.
        boolean specialStateNotEmpty = false;
        boolean streamHintNotEmpty = false;

        if ((dirtyFlags & 0x1020L) != 0) {
                // TextUtils.isEmpty is true for null and for a zero-length string, so both give
                // false here, while "x" gives true.
                specialStateNotEmpty = !TextUtils.isEmpty(specialState);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                streamHintNotEmpty = !TextUtils.isEmpty(streamHint);
        }
        // batch finished
        if ((dirtyFlags & 0x1080L) != 0) {
            // Mask 0x1080 is awayLogo (0x80) or invalidate-all (0x1000). The helper gets the icon
            // view, the logo URL, the ic_logo drawable and null, and the drawable is looked up
            // anew on every run of this branch.
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.awayIcon, awayLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(awayIcon.getContext(), R.drawable.ic_logo), null);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // The same date goes to both the visible date view and dateTextViewDummy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextViewDummy, date);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // The three push values are forwarded into the included binding's own setters, which
            // mark it dirty; it runs at the end of this method.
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
            // Text and visibility change together: for a specialState of null or "" the text is
            // set from it and convertBooleanToVisibility receives false.
            this.gameSpecialStateIndicator.setVisibility(BindingConversions.convertBooleanToVisibility(specialStateNotEmpty));
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.homeIcon, homeLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIcon.getContext(), R.drawable.ic_logo), null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamIndicator, streamHint);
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
        // Runs the included binding's pending updates in this same pass, including the values just
        // forwarded to it.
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
