/*
 * Keeps a podcast row's views in step with its PodCastItemPresenter. Setting the presenter, or a
 * change of either of its two ObservableBooleans, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views the
 * bits touch. A click on the row root reaches _internalCallbackOnClick through mCallback1, which
 * calls onToggleDetailContent on the current presenter.
 */
package de.cyvevia.framework.media.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.BR;

/**
 * Binds a podcast row: title and top line, the description shown while mDetailContentVisible is
 * set (a tap on the row toggles it) and the control image over the episode image while the
 * episode is the one playing. Dirty bits are 0x1 mIsCurrentlyPlaying, 0x2 mDetailContentVisible,
 * 0x4 itemPresenter and 0x8 full rebind.
 */
public class ItemPodCastBindingImpl extends ItemPodCastBinding implements de.cyvevia.framework.media.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image views bind nothing but the control's visibility, so three are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills: 0 to 4 hold the views found by
        // tag, and these three take 5 to 7, which is why the array size is 8.
        sViewsWithIds.put(de.cyvevia.framework.media.base.R.id.podcastImageContainer, 5);
        sViewsWithIds.put(de.cyvevia.framework.media.base.R.id.podcastImage, 6);
        sViewsWithIds.put(de.cyvevia.framework.media.base.R.id.podcastImagePlaceholder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemPodCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPodCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: mIsCurrentlyPlaying (0) and mDetailContentVisible (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The tags served only to let mapBindings find the views, so each one is cleared once its
        // view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.podcastImageControl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.cyvevia.framework.media.base.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field, mCallback1 included, is set before the first rebind lets
        // executeBindings use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone is enough, because every mask in executeBindings
                // (0xd, 0xe, 0xc, 0x8) includes it, so all sections run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; a value that is not a PodCastItemPresenter throws
        // ClassCastException in the cast, and null clears the presenter.
        if (BR.itemPresenter == variableId) {
            setItemPresenter((de.cyvevia.framework.presenter.models.PodCastItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this binding has no variable of that id.
            return variableSet;
    }

    @Override
    public void setItemPresenter(@Nullable de.cyvevia.framework.presenter.models.PodCastItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new presenter re-reads both observables
            // and all three texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of field 0 or 1 counts. For example, a change on
        // field 1 sets 1 << 1 = 0x2, which only mask 0xe holds, so only the description's
        // visibility is rebound.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.models.PodCastItemPresenter itemPresenter = mItemPresenter;
        androidx.databinding.ObservableBoolean itemPresenterIsCurrentlyPlaying = null;
        boolean itemPresenterIsCurrentlyPlayingGet = false;
        androidx.databinding.ObservableBoolean itemPresenterDetailContentVisible = null;
        boolean itemPresenterDetailContentVisibleGet = false;
        java.lang.String itemPresenterTitle = null;
        java.lang.String itemPresenterTopLine = null;
        java.lang.String itemPresenterText = null;

        // 0xd is 0x1 | 0x4 | 0x8: a change of mIsCurrentlyPlaying, a new presenter, or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (itemPresenter != null) {
                itemPresenterIsCurrentlyPlaying = itemPresenter.getMIsCurrentlyPlaying();
            }
            // Registering slot 0 to the current observable moves the listener from an old
            // presenter's field to the new one; with no presenter it only drops the old listener.
            updateRegistration(0, itemPresenterIsCurrentlyPlaying);
            // safeUnbox turns a missing value into false, so with no presenter the control image
            // is hidden.
            itemPresenterIsCurrentlyPlayingGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPresenterIsCurrentlyPlaying != null ? itemPresenterIsCurrentlyPlaying.get() : null);
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same pattern as above but for mDetailContentVisible.
        if ((dirtyFlags & 0xeL) != 0) {
            if (itemPresenter != null) {
                itemPresenterDetailContentVisible = itemPresenter.getMDetailContentVisible();
            }
            updateRegistration(1, itemPresenterDetailContentVisible);
            itemPresenterDetailContentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPresenterDetailContentVisible != null ? itemPresenterDetailContentVisible.get() : null);
        }
        // The texts come from plain getters and are not observed, so they refresh only with a new
        // presenter or a full rebind; a later change inside the presenter stays unseen until then.
        if ((dirtyFlags & 0xcL) != 0) {
            if (itemPresenter != null) {
                itemPresenterTitle = itemPresenter.getTitle();
                itemPresenterTopLine = itemPresenter.getTopLine();
                itemPresenterText = itemPresenter.getText();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind; the listener reads mItemPresenter at click time, so it
            // needs no update when the presenter changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView2 gets the top line and mboundView3 the title; with no presenter all three
            // views receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPresenterTopLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPresenterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPresenterText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.podcastImageControl.setVisibility(itemPresenterIsCurrentlyPlayingGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView4, the description, got its text above and is shown here only while
            // mDetailContentVisible is true.
            this.mboundView4.setVisibility(itemPresenterDetailContentVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.models.PodCastItemPresenter itemPresenter = mItemPresenter;
        // A click with no presenter does nothing.
        if (itemPresenter != null) {
            itemPresenter.onToggleDetailContent();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPresenter.mIsCurrentlyPlaying
        flag 1 (0x2L): itemPresenter.mDetailContentVisible
        flag 2 (0x4L): itemPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
