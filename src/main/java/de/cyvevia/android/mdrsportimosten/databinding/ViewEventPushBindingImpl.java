/*
 * Applies the three bindable values to the views of the event push layout whose root is a
 * ConstraintLayout. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and updates only the
 * views whose inputs changed. Push status sets the button's visibility, selected state and content
 * description and the progress bar's visibility, while the listener goes on the button and the URL
 * into the sport icon. invalidateAll sets a separate bit that forces every update.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.appsfactory.mvplib.bindings.BindingConversions;
import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.android.mdrsportimosten.bindings.ViewBindingsKt;
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus;

public class ViewEventPushBindingImpl extends ViewEventPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines have only ids, so they are mapped here into slots 4 and 5; the other
        // views are reached through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineHorizontal, 4);
        sViewsWithIds.put(R.id.guidelineVertical, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewEventPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root at 0, the sport icon at 1, the progress bar at 2,
        // the push button at 3 and the guidelines at 4 and 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewEventPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags used during mapping.
        this.mboundView0.setTag(null);
        this.pushButton.setTag(null);
        this.pushProgressBar.setTag(null);
        this.sportIcon.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views reflect the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0xa, 0xc, 0x9), so it
                // refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value the field
            // gets before the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map one-to-one onto the three setters; any other id returns false.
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
            // Bit 0x1 marks the URL; with 0x8 it forms the 0x9 mask for the icon load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setPushStatus(@Nullable PushStatus PushStatus) {
        this.mPushStatus = PushStatus;
        synchronized(this) {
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
     * Returns false for every id, since the binding registers zero observed fields.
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
            // Copying and zeroing under the lock means a bit set by a setter during this pass is
            // kept for the next one.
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

        // Mask 0xa is status (0x2) or invalidate (0x8); all status-derived values are computed
        // only then.
        if ((dirtyFlags & 0xaL) != 0) {
                // read pushStatus == BUSY
                pushStatusBUSY = (pushStatus) == (PushStatus.BUSY);
                // read pushStatus == SUBSCRIBED
                pushStatusSUBSCRIBED = (pushStatus) == (PushStatus.SUBSCRIBED);
                // Bits 0x10 through 0x80 record which branch the status took; only 0x40, set when
                // the status is not SUBSCRIBED, is tested below.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (pushStatusSUBSCRIBED) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read pushStatus == SUBSCRIBED ? @string/accessibility_hint_game_push_subscribe : @string/accessibility_hint_game_push_unsubscribe
                pushButtonContentDescription = ((pushStatusSUBSCRIBED) ? (pushButton.getResources().getString(R.string.accessibility_hint_game_push_subscribe)) : (pushButton.getResources().getString(R.string.accessibility_hint_game_push_unsubscribe)));
        }
        // pushStatus == UNSUBSCRIBED is only needed when the status is not SUBSCRIBED
        if ((dirtyFlags & 0x40L) != 0) {
                // Example: UNSUBSCRIBED leaves SUBSCRIBED false and sets 0x40, so this comparison
                // runs and the button becomes visible. BUSY hides the button and shows the
                // progress bar, and null hides both.
                pushStatusUNSUBSCRIBED = (pushStatus) == (PushStatus.UNSUBSCRIBED);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read pushStatus == SUBSCRIBED || pushStatus == UNSUBSCRIBED
                pushButtonVisible = ((pushStatusSUBSCRIBED) ? (true) : (pushStatusUNSUBSCRIBED));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The content description is written only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.pushButton.setContentDescription(pushButtonContentDescription);
            }
            // The selected state mirrors SUBSCRIBED, and the booleans become visibility values
            // through convertBooleanToVisibility.
            this.pushButton.setVisibility(BindingConversions.convertBooleanToVisibility(pushButtonVisible));
            this.pushButton.setSelected(pushStatusSUBSCRIBED);
            this.pushProgressBar.setVisibility(BindingConversions.convertBooleanToVisibility(pushStatusBUSY));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the listener bit or invalidate; a null listener is set as given.
            this.pushButton.setOnClickListener(pushClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 means status changes never reload the image; no placeholder drawable or
            // Boolean option is passed.
            ViewBindingsKt.loadImageFallbackToPlaceholder(this.sportIcon, sportIconUrl, (Drawable) null, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
