/*
 * Binds one live-match list item for the wide layout. Thirteen bindable values (team names, logos,
 * results, date/time, special state, live flag, stream hint and three push settings) are written
 * into views and into an included push-event binding. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears that mask,
 * then updates only the views whose bit, or the full-refresh bit 0x4000, is set. The included
 * eventPush binding also receives invalidation, lifecycle owner and pending checks, and its own
 * bindings run at the end of every pass. Setters and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import de.cyvevia.android.mdrsportimosten.R;

public class ItemLiveMatchBindingW600dpImpl extends ItemLiveMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 20 binding slots, the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root (slot 0) includes the view_event_push layout in slot 11, which the private
        // constructor casts to ViewEventPushBinding and hands to the base class as eventPush.
        sIncludes.setIncludes(0, 
            new String[] {"view_event_push"},
            new int[] {11},
            new int[] {de.cyvevia.android.mdrsportimosten.R.layout.view_event_push});
        // Maps views that have ids but no binding expressions to slots 12–19, so mapBindings also
        // puts them into the bindings array. The constructor passes them on as guidelines,
        // barriers and containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.start, 12);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.end, 13);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.matchDateTimeStatusContainer, 14);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.cont, 15);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.center, 16);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.resultDivider, 17);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.bott, 18);
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.teamsNameBarrier, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 20-element array using the include and id
     * tables above. The private constructor then picks views out of it by index.
     */
    public ItemLiveMatchBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLiveMatchBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only eventPush (localFieldId 0 in
        // onFieldChange). Three constructor parameters receive null, so this binding never sets
        // the matching base fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveMatchLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , null
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.awayIcon.setTag(null);
        this.dateTimeIndicator.setTag(null);
        // Registers eventPush as a child binding of this one.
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
        // setRootTag ties the root view to this binding. invalidateAll then marks everything
        // dirty, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, rather than ORs, the unnamed flag 14. Every mask in executeBindings
                // includes 0x4000, so this single bit forces every view update on the next pass.
                mDirtyFlags = 0x4000L;
        }
        // Forwards the invalidation so the included push layout is also fully rebound.
        eventPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while either this mask is non-zero or the included binding
            // still has work.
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
    private boolean onChangeEventPush(de.cyvevia.android.mdrsportimosten.databinding.ViewEventPushBinding object, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which tells the base class a rebind is needed.
        // Other field ids of the child are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        // Each mask pairs one variable's bit with 0x4000. After only setHomeResult, dirtyFlags is
        // 0x2, and 0x2 & 0x4002 = 0x2, so only resultHome is updated. After invalidateAll,
        // dirtyFlags is 0x4000 and every mask is non-zero.
        long flagDirtyFlags = dirtyFlags & 0x4002L;
        long dirtyFlagsFour = dirtyFlags & 0x4004L;
        long dirtyFlagsYeri = dirtyFlags & 0x4008L;
        long dirtyFlagsOrt = dirtyFlags & 0x4010L;
        long dirtyFlagsNot = dirtyFlags & 0x4020L;
        long dirtyFlagsGeh = dirtyFlags & 0x4040L;
        boolean isEmpty = false;
        if (dirtyFlagsGeh != 0) {
            // Computed only when specialState or the full-refresh bit is dirty. It is passed to
            // setVisibility for gameSpecialStateIndicator further down.
            isEmpty = TextUtils.isEmpty(specialState);
        }
        long dirtyFlagsByr = dirtyFlags & 0x4080L;
        long logo = dirtyFlags & 0x4100L;
        long dirtyFlagsBer = dirtyFlags & 0x4200L;
        long dirtyFlagsRlin = dirtyFlags & 0x4400L;
        long isLiveBoolean = dirtyFlags & 0x4800L;
        boolean liveBoolean = false;
        if (isLiveBoolean != 0) {
            // safeUnbox turns a null isLive into false instead of throwing on unboxing.
            liveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
        }
        long dirtyFlagsFive = dirtyFlags & 0x5000L;
        long dirtyFlagsSix = dirtyFlags & 0x6000L;
        boolean isSixEmpty = false;
        if (dirtyFlagsSix != 0) {
            // True only when streamHint is neither null nor empty. It drives streamIndicator's
            // visibility below.
            isSixEmpty = !android.text.TextUtils.isEmpty(streamHint);
        }
        if (logo != 0) {
            // Loads the away logo into awayIcon, with the ic_logo drawable as fallback. The
            // drawable is resolved again on every pass where this bit is dirty.
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.awayIcon, awayLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(awayIcon.getContext(), R.drawable.ic_logo), (java.lang.Boolean) null);
        }
        if (dirtyFlagsYeri != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeIndicator, dateTime);
        }
        if (dirtyFlagsByr != 0) {
            // The three push values are forwarded to the child binding's setters, which mark the
            // child dirty. Its views are updated by executeBindingsOn at the end of this pass.
            this.eventPush.setPushClickListener(pushClickListener);
        }
        if (dirtyFlagsNot != 0) {
            this.eventPush.setPushStatus(pushStatus);
        }
        if (dirtyFlagsFour != 0) {
            this.eventPush.setSportIconUrl(sportIconUrl);
        }
        if (dirtyFlagsGeh != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSpecialStateIndicator, specialState);
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.setVisibility(this.gameSpecialStateIndicator, isEmpty);
        }
        if (dirtyFlagsRlin != 0) {
            de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt.loadImageFallbackToPlaceholder(this.homeIcon, homeLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(homeIcon.getContext(), R.drawable.ic_logo), (java.lang.Boolean) null);
        }
        if (isLiveBoolean != 0) {
            this.liveIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(liveBoolean));
        }
        if (dirtyFlagsBer != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultAway, awayResult);
        }
        if (flagDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultHome, homeResult);
        }
        if (dirtyFlagsSix != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamIndicator, streamHint);
            this.streamIndicator.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isSixEmpty));
        }
        if (dirtyFlagsOrt != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamAwayName, awayName);
        }
        if (dirtyFlagsFive != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamHomeName, homeName);
        }
        // Runs the child's pending bindings after all forwarded values are set, so the included
        // layout shows the values from this same pass.
        executeBindingsOn(eventPush);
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
        flag 14 (null)
    flag mapping end*/
}
