/*
 * Keeps the match variables of item_live_match in sync with its views using one bitmask of dirty
 * flags. Each setter stores its value, sets its own bit, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the mask under a lock and updates only the views whose
 * bit, or the invalidate-all bit 0x4000, is set. The included push view is a child binding: three
 * variables are forwarded to it, its pending bindings run at the end of each pass, and the
 * lifecycle owner and invalidation are passed down to it.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.cyvevia.android.mdrsportimosten.R;

public class ItemLiveMatchBindingImpl extends ItemLiveMatchBinding  {

    /**
     * Describes the single included layout: under root index 0, the view_event_push layout
     * occupies binding slot 11 of the 18 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_event_push"},
            new int[] {11},
            new int[] {R.layout.view_event_push});
        // Views that are found by id rather than by tag; mapBindings places them in slots 12 to 17
        // so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 12);
        sViewsWithIds.put(R.id.livePlaceholder, 13);
        sViewsWithIds.put(R.id.matchDateTimeStatusContainer, 14);
        sViewsWithIds.put(R.id.resultDivider, 15);
        sViewsWithIds.put(R.id.teamNamesContainer, 16);
        sViewsWithIds.put(R.id.teamsNameBarrier, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns an 18-entry array indexed by the slot
     * numbers above. The private constructor then reads every view from that array.
     */
    public ItemLiveMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemLiveMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the parent's parameters in order; for example, bindings[7] is awayIcon
        // and bindings[6] is homeIcon. bott, center, cont, end and start receive null, so those
        // fields hold null in this class. The 1 is the local field count used for the eventPush
        // child.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , null
            , (de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            );
        // Tags used to locate views during mapBindings are cleared once each view is held in a
        // field. setContainedBinding registers eventPush so that its changes arrive in
        // onFieldChange.
        this.awayIcon.setTag(null);
        this.dateTimeIndicator.setTag(null);
        setContainedBinding(this.eventPush);
        this.gameSpecialStateIndicator.setTag(null);
        this.homeIcon.setTag(null);
        this.liveIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultAway.setTag(null);
        this.resultHome.setTag(null);
        this.streamIndicator.setTag(null);
        this.teamAwayName.setTag(null);
        this.teamHomeName.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll then queues the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4000 is part of every mask
                // tested in executeBindings. The next pass therefore updates every view, whichever
                // variables changed.
                mDirtyFlags = 0x4000L;
        }
        // The child is invalidated too, so its own views are fully rebound when executeBindingsOn
        // runs it.
        eventPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either unread dirty bits here, including bit 0x1 set by a child
        // change, or unread work in the child binding.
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
        // Dispatches by numeric variable id to the matching typed setter; for example, id 19 goes
        // to setIsLive. An unknown id leaves everything unchanged and returns false, so callers
        // can tell the variable does not belong to this layout. A value of the wrong type for a
        // known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setHomeResult((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setSportIconUrl((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setDateTime((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAwayName((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setPushStatus((de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus) variable);
        }
        else if (37 == variableId) {
            setSpecialState((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setPushClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAwayLogo((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAwayResult((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setHomeLogo((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setIsLive((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setHomeName((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setStreamHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeResult(@Nullable java.lang.String HomeResult) {
        // Every setter below follows this pattern: store first, set this variable's bit under the
        // lock, notify observers with the same id used in setVariable, then schedule
        // executeBindings. Setting 0x2 here means the next pass updates resultHome only, through
        // mask 0x4002.
        this.mHomeResult = HomeResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSportIconUrl(@Nullable java.lang.String SportIconUrl) {
        this.mSportIconUrl = SportIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAwayName(@Nullable java.lang.String AwayName) {
        this.mAwayName = AwayName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPushStatus(@Nullable de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus PushStatus) {
        this.mPushStatus = PushStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSpecialState(@Nullable java.lang.String SpecialState) {
        this.mSpecialState = SpecialState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPushClickListener(@Nullable android.view.View.OnClickListener PushClickListener) {
        this.mPushClickListener = PushClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAwayLogo(@Nullable java.lang.String AwayLogo) {
        this.mAwayLogo = AwayLogo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAwayResult(@Nullable java.lang.String AwayResult) {
        this.mAwayResult = AwayResult;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHomeLogo(@Nullable java.lang.String HomeLogo) {
        this.mHomeLogo = HomeLogo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsLive(@Nullable java.lang.Boolean IsLive) {
        // For example, setIsLive(null) sets 0x800. The next pass then matches only mask 0x4800,
        // unboxes null to false, and passes that to the live indicator's visibility conversion.
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHomeName(@Nullable java.lang.String HomeName) {
        this.mHomeName = HomeName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setStreamHint(@Nullable java.lang.String StreamHint) {
        this.mStreamHint = StreamHint;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included push binding observes with the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        eventPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the eventPush child registered in the constructor. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventPush((de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventPush(de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding EventPush, int fieldId) {
        // Only fieldId 0 from the child marks bit 0x1 and reports a change. Other ids return
        // false, so no rebind is requested for them.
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
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so that every view in this pass sees the same values,
        // even if a setter replaces a field in the meantime.
        java.lang.String homeResult = mHomeResult;
        java.lang.String sportIconUrl = mSportIconUrl;
        java.lang.String dateTime = mDateTime;
        java.lang.String awayName = mAwayName;
        de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus pushStatus = mPushStatus;
        java.lang.String specialState = mSpecialState;
        android.view.View.OnClickListener pushClickListener = mPushClickListener;
        java.lang.String awayLogo = mAwayLogo;
        java.lang.String awayResult = mAwayResult;
        java.lang.String homeLogo = mHomeLogo;
        java.lang.Boolean isLive = mIsLive;
        java.lang.String homeName = mHomeName;
        java.lang.String streamHint = mStreamHint;
        boolean isSpecialStateEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLive = false;
        boolean isStreamHintNotEmpty = false;
        android.graphics.drawable.Drawable awayIconAndroidxAppcompatContentResResourcesGetDrawableAwayIconContextR_drawable_ic_logo = null;
        android.graphics.drawable.Drawable homeIconAndroidxAppcompatContentResResourcesGetDrawableHomeIconContextR_drawable_ic_logo = null;

        // Derived values are computed only when their source bit is set. Otherwise they keep their
        // defaults and go unused, because the matching view update below is skipped under the same
        // mask.
        if ((dirtyFlags & 0x4040L) != 0) {

                // read TextUtils.isEmpty(specialState)
                isSpecialStateEmpty = android.text.TextUtils.isEmpty(specialState);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLive)
                androidxDatabindingViewDataBindingSafeUnboxIsLive = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

                // A null hint leaves isStreamHintNotEmpty false, and an empty hint also gives
                // false; a hint such as "x" gives true.
                if (streamHint != null) {
                    // read !TextUtils.isEmpty(streamHint)
                    isStreamHintNotEmpty = !android.text.TextUtils.isEmpty(streamHint);
                }
        }

        // The ic_logo drawable is resolved from each icon's own context only when that team's logo
        // changed. It serves as the fallback passed to loadImageFallbackToPlaceholder, which also
        // receives the logo URL.
        if ((dirtyFlags & 0x4400L) != 0) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIcon.getContext(), R.drawable.ic_logo)
                homeIconAndroidxAppcompatContentResResourcesGetDrawableHomeIconContextR_drawable_ic_logo = androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIcon.getContext(), R.drawable.ic_logo);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(awayIcon.getContext(), R.drawable.ic_logo)
                awayIconAndroidxAppcompatContentResResourcesGetDrawableAwayIconContextR_drawable_ic_logo = androidx.appcompat.content.res.AppCompatResources.getDrawable(awayIcon.getContext(), R.drawable.ic_logo);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.awayIcon, awayLogo, awayIconAndroidxAppcompatContentResResourcesGetDrawableAwayIconContextR_drawable_ic_logo, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeIndicator, dateTime);
        }
        // These three variables are not shown by this layout's own views. They are passed into the
        // child binding, which sets its own dirty bits and is flushed at the end of this method.
        if ((dirtyFlags & 0x4080L) != 0) {

            this.eventPush.setPushClickListener(pushClickListener);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            this.eventPush.setPushStatus(pushStatus);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            this.eventPush.setSportIconUrl(sportIconUrl);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSpecialStateIndicator, specialState);
            // Visibility follows the emptiness check, so changing specialState to null or empty
            // updates the text and the visibility together in one pass.
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.setVisibility(this.gameSpecialStateIndicator, isSpecialStateEmpty);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.homeIcon, homeLogo, homeIconAndroidxAppcompatContentResResourcesGetDrawableHomeIconContextR_drawable_ic_logo, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.liveIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLive));
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultAway, awayResult);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultHome, homeResult);
        }
        // The stream hint's text and visibility share bit 0x2000, so they always change together.
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamIndicator, streamHint);
            this.streamIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isStreamHintNotEmpty));
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamAwayName, awayName);
        }
        // teamHomeName uses 0x1000, the homeName bit, combined with the invalidate bit into
        // 0x5000.
        if ((dirtyFlags & 0x5000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamHomeName, homeName);
        }
        // Runs the child's pending bindings after the forwarded setters above, so the push view
        // takes this pass's values in the same call.
        executeBindingsOn(this.eventPush);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventPush
        flag 1 (0x2L): homeResult
        flag 2 (0x4L): sportIconUrl
        flag 3 (0x8L): dateTime
        flag 4 (0x10L): awayName
        flag 5 (0x20L): pushStatus
        flag 6 (0x40L): specialState
        flag 7 (0x80L): pushClickListener
        flag 8 (0x100L): awayLogo
        flag 9 (0x200L): awayResult
        flag 10 (0x400L): homeLogo
        flag 11 (0x800L): isLive
        flag 12 (0x1000L): homeName
        flag 13 (0x2000L): streamHint
        flag 14 (0x4000L): null
    flag mapping end*/
}
