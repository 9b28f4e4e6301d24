/*
 * Binds the floating video item, whose only expression hands the presenter to the included primary
 * controls binding. The included binding is tied in on every path: the constructor makes this
 * binding its container, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to it. Flag 0x1 marks a change signalled by the controls, 0x2 a new
 * presenter and 0x4 a full invalidation.
 */
package de.cyvevia.framework.media.floating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a FloatingVideoPlayerItemViewPresenter to the video floating layout: it hands the
 * presenter to the included primary controls.
 */
public class FloatingPlayerVideoPrimaryViewBindingImpl extends FloatingPlayerVideoPrimaryViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is filled by the included floating_player_primary_controls layout, slot 2 is the
        // surface found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The 0 is the slot of the view that holds the include, which is the root FrameLayout.
        sIncludes.setIncludes(0, 
            new String[] {"floating_player_primary_controls"},
            new int[] {1},
            new int[] {de.cyvevia.framework.media.floating.R.layout.floating_player_primary_controls});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.videoSurfaceView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * There are three slots: 0 is the root FrameLayout, 1 the controls binding and 2 the surface.
     */
    public FloatingPlayerVideoPrimaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FloatingPlayerVideoPrimaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field: controls (0).
        super(bindingComponent, root, 1
            , (de.cyvevia.framework.media.floating.databinding.FloatingPlayerPrimaryControlsBinding) bindings[1]
            , (android.view.TextureView) bindings[2]
            );
        // Makes this binding the container of the controls, so a rebind the controls request is
        // run through this binding.
        setContainedBinding(this.controls);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidation carries on into the controls so that they redo their own views too.
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the controls have work, because their pass runs
        // inside this one.
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only the presenter variable; any other id returns false. The value must be a
     * FloatingVideoPlayerItemViewPresenter or null for the cast to succeed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.cyvevia.framework.media.floating.BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.FloatingVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only flag 0x2. The presenter reaches the controls at the next pass, not within this
     * call.
     */
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.FloatingVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.cyvevia.framework.media.floating.BR.presenter);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that observers in the included layout follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControls((de.cyvevia.framework.media.floating.databinding.FloatingPlayerPrimaryControlsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only for whole-object notifications (BR._all); any other property id returns
     * false.
     */
    private boolean onChangeControls(de.cyvevia.framework.media.floating.databinding.FloatingPlayerPrimaryControlsBinding Controls, int fieldId) {
        if (fieldId == de.cyvevia.framework.media.floating.BR._all) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.FloatingVideoPlayerItemViewPresenter presenter = mPresenter;

        // 0x6 = 0x4 | 0x2: the included controls get the presenter on full invalidation or when
        // it is replaced.
        if ((dirtyFlags & 0x6L) != 0) {

            this.controls.setPresenter(presenter);
        }
        // Runs after the presenter has been handed over, so the controls bind it in this same
        // pass.
        executeBindingsOn(controls);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controls
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
