/*
 * Keeps the live row's time view in step with two observables of an APlayerItemViewPresenter: the
 * remaining-time text and its content description. setPresenter and observable changes set dirty
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads only the affected observables, moves their registrations and writes the view. With no
 * listeners and no included layouts, the presenter is the only input.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.BR;

/**
 * Binds the time view of the live audio row to the presenter's remaining time and its content
 * description. Dirty bits are 0x1 remaining, 0x2 timeContentDesc, 0x4 presenter and 0x8 full
 * rebind.
 */
public class FullscreenPlayerBottomControlsAudioLiveBindingImpl extends FullscreenPlayerBottomControlsAudioLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings finds both views through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FullscreenPlayerBottomControlsAudioLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the time view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerBottomControlsAudioLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: presenter.remaining (0) and presenter.timeContentDesc (1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only so that its binding tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both blocks in executeBindings test 0x8, so this bit alone rereads everything.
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

    /**
     * Any id other than BR.presenter returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is part of both masks, so a new presenter, or null, makes executeBindings reread
            // and reregister both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is remaining and 1 is timeContentDesc, as registered in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterField(0x1L, fieldId);
            case 1 :
                return onChangePresenterField(0x2L, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit; a single property id is ignored and
     * returns false.
     */
    private boolean onChangePresenterField(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        de.appsfactory.mvplib.util.ObservableString presenterRemaining = null;
        java.lang.String presenterRemainingGet = null;
        de.appsfactory.mvplib.util.ObservableString presenterTimeContentDesc = null;
        java.lang.String presenterTimeContentDescGet = null;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;

        // 0xd is 0x1 | 0x4 | 0x8, so the text is reread when it changed, on a new presenter or on
        // a full rebind. Example: a timeContentDesc change alone gives 0x2, and 0x2 & 0xd is 0, so
        // the text is left as is.
        if ((dirtyFlags & 0xdL) != 0) {
                if (presenter != null) {
                    presenterRemaining = presenter.getRemaining();
                }
            // Registering null, as happens without a presenter, drops the observer on the previous
            // presenter's observable.
            updateRegistration(0, presenterRemaining);
                if (presenterRemaining != null) {
                    presenterRemainingGet = presenterRemaining.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (presenter != null) {
                    presenterTimeContentDesc = presenter.getTimeContentDesc();
                }
            updateRegistration(1, presenterTimeContentDesc);
                if (presenterTimeContentDesc != null) {
                    presenterTimeContentDescGet = presenterTimeContentDesc.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.timeView.setContentDescription(presenterTimeContentDescGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no presenter or no observable, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, presenterRemainingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.remaining
        flag 1 (0x2L): presenter.timeContentDesc
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
