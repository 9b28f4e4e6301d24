/*
 * Binds the same three values for a layout variant whose root is a FrameLayout and that has no
 * guidelines. Setters store values in the base fields, set a dirty bit and request a rebind.
 * executeBindings reads and clears the bits and refreshes only the affected views, with the same
 * status, listener and icon rules as the ConstraintLayout variant.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.appsfactory.mvplib.bindings.BindingConversions;
import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus;

public class ViewEventPushBindingW600dpImpl extends ViewEventPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; every bound view is reached through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ViewEventPushBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the sport icon at 1, the progress bar at 2 and the push
        // button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEventPushBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no guidelines, so both guideline fields stay null here even though the
        // base marks them @NonNull.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the mapping tags on all four views.
        this.mboundView0.setTag(null);
        this.pushButton.setTag(null);
        this.pushProgressBar.setTag(null);
        this.sportIcon.setTag(null);
        setRootTag(root);
        // The first full pass sees a null status, which hides both the button and the progress
        // bar, and calls the image loader with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending single bits, which 0x8 already
                // covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ConstraintLayout variant, so callers can set variables without knowing
        // which layout was inflated.
        if (38 == variableId) {
            setSportIconUrl((String) variable);
        }
        else if (34 == variableId) {
            setPushStatus((PushStatus) variable);
        }
        else if (33 == variableId) {
            setPushClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSportIconUrl(@Nullable String SportIconUrl) {
        this.mSportIconUrl = SportIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setPushStatus(@Nullable PushStatus PushStatus) {
        this.mPushStatus = PushStatus;
        synchronized(this) {
            // Bit 0x2 marks the status; observers are notified before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPushClickListener(@Nullable View.OnClickListener PushClickListener) {
        this.mPushClickListener = PushClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Returns false for every id, since there are no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by concurrent setters survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sportIconUrl = mSportIconUrl;
        PushStatus pushStatus = mPushStatus;
        View.OnClickListener pushClickListener = mPushClickListener;

        String pushButtonContentDescription = null;
        boolean pushStatusBUSY = false;
        boolean pushStatusSUBSCRIBED = false;
        boolean pushStatusUNSUBSCRIBED = false;
        boolean pushButtonVisible = false;

        // Example: setPushStatus(SUBSCRIBED) leaves flags at 0x2, which matches 0xa. SUBSCRIBED is
        // true and bits 0x20 and 0x80 are added, so the button is shown and selected and the
        // progress bar is hidden.
        if ((dirtyFlags & 0xaL) != 0) {
                // read pushStatus == BUSY
                pushStatusBUSY = (pushStatus) == (PushStatus.BUSY);
                // read pushStatus == SUBSCRIBED
                pushStatusSUBSCRIBED = (pushStatus) == (PushStatus.SUBSCRIBED);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (pushStatusSUBSCRIBED) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // When the status is not SUBSCRIBED, 0x40 enables the UNSUBSCRIBED
                            // comparison; otherwise visibility is already decided.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read pushStatus == SUBSCRIBED ? @string/accessibility_hint_game_push_subscribe : @string/accessibility_hint_game_push_unsubscribe
                pushButtonContentDescription = ((pushStatusSUBSCRIBED) ? (pushButton.getResources().getString(R.string.accessibility_hint_game_push_subscribe)) : (pushButton.getResources().getString(R.string.accessibility_hint_game_push_unsubscribe)));
        }
        // pushStatus == UNSUBSCRIBED is only needed when the status is not SUBSCRIBED
        if ((dirtyFlags & 0x40L) != 0) {
                pushStatusUNSUBSCRIBED = (pushStatus) == (PushStatus.UNSUBSCRIBED);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read pushStatus == SUBSCRIBED || pushStatus == UNSUBSCRIBED
                pushButtonVisible = ((pushStatusSUBSCRIBED) ? (true) : (pushStatusUNSUBSCRIBED));
        }

        // The description string is chosen by SUBSCRIBED alone, so BUSY, UNSUBSCRIBED and null
        // share the second string.
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.pushButton.setContentDescription(pushButtonContentDescription);
            }
            this.pushButton.setVisibility(BindingConversions.convertBooleanToVisibility(pushButtonVisible));
            this.pushButton.setSelected(pushStatusSUBSCRIBED);
            this.pushProgressBar.setVisibility(BindingConversions.convertBooleanToVisibility(pushStatusBUSY));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A status change alone does not reapply the listener.
            this.pushButton.setOnClickListener(pushClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the URL or invalidate bit reloads the icon.
            ViewBindingsKt.loadImageFallbackToPlaceholder(this.sportIcon, sportIconUrl, (Drawable) null, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
