/*
 * Keeps the audio on-demand bottom controls in step with an APlayerItemViewPresenter through the
 * Android data binding library. The presenter's remaining, duration and currentPosition
 * observables are registered as local fields 0 to 2. A change in any of them, or a new presenter,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears those
 * bits and pushes only the affected values into timeView and progressSeekBar. Seek bar changes
 * come back through mCallback6, which passes the bar's progress to the presenter's onSeek.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.BR;
import de.cyvevia.framework.media.inline.R;

public class InlinePlayerBottomAudioOnDemandControlsBindingImpl extends InlinePlayerBottomAudioOnDemandControlsBinding implements de.cyvevia.framework.media.inline.generated.callback.Runnable.Listener {

    /**
     * Runnable handed to the seek bar listener in executeBindings; it carries source id 1 and
     * calls back into _internalCallbackRun.
     */
    private final java.lang.Runnable mCallback6;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): presenter.remaining
        flag 1 (0x2L): presenter.duration
        flag 2 (0x4L): presenter.currentPosition
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The equalizer view has no binding tag, so it is looked up by id and stored in slot 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.equalizerAnimationView, 3);
    }

    public InlinePlayerBottomAudioOnDemandControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the tagged views land in slots 0 to 2 and the id-only equalizer
        // view in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InlinePlayerBottomAudioOnDemandControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are reserved, matching the registration ids 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3
            , (de.cyvevia.framework.utils.AnimationView) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressSeekBar.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        mCallback6 = new de.cyvevia.framework.media.inline.generated.callback.Runnable(this, 1);
        // This runs after mCallback6 is created, because the first pass installs that callback on
        // the seek bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial -1 with only the 0x10 bit. Every mask tested in
                // executeBindings includes 0x10, so the next pass refreshes all views and runs the
                // one-time seek bar setup.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of every presenter-dependent mask, so the next pass rereads all
            // three observables from the new presenter and moves their registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is remaining, 1 is duration and 2
        // is current position. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRemaining((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterDuration((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangePresenterCurrentPosition((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterRemaining(de.appsfactory.mvplib.util.ObservableString PresenterRemaining, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the field dirty; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDuration(androidx.databinding.ObservableLong PresenterDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentPosition(androidx.databinding.ObservableLong PresenterCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterCurrentPositionGet = 0;
        int presenterDurationGet = 0;
        java.lang.String presenterRemainingGet = null;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        androidx.databinding.ObservableLong presenterDuration = null;
        androidx.databinding.ObservableLong presenterCurrentPosition = null;
        de.appsfactory.mvplib.util.ObservableString presenterRemaining = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the initial-pass bit 0x10, the presenter bit 0x8 and the remaining bit
            // 0x1. The later masks 0x1a and 0x1c pair 0x10 and 0x8 with duration and current
            // position in the same way.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read presenter != null ? presenter.remaining : null
                    presenterRemaining = ((Presenter != null) ? Presenter.getRemaining() : null);


                    // Registers the current observable under field id 0, replacing any earlier
                    // one; with no presenter the null leaves nothing observed.
                    updateRegistration(0, presenterRemaining);


                    // read presenter.remaining.get()
                    presenterRemainingGet = (presenterRemaining != null) ? presenterRemaining.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read presenter != null ? presenter.duration : null
                    presenterDuration = ((Presenter != null) ? Presenter.getDuration() : null);


                    updateRegistration(1, presenterDuration);


                    // read presenter.duration.get()
                    presenterDurationGet = (int) ((presenterDuration != null) ? presenterDuration.get() : 0);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read presenter != null ? presenter.currentPosition : null
                    presenterCurrentPosition = ((Presenter != null) ? Presenter.getCurrentPosition() : null);


                    updateRegistration(2, presenterCurrentPosition);


                    // read presenter.currentPosition.get()
                    presenterCurrentPositionGet = (int) ((presenterCurrentPosition != null) ? presenterCurrentPosition.get() : 0);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Max is applied before progress in the same pass, so a position above the previous
            // maximum is not clamped to it.
            this.progressSeekBar.setMax(presenterDurationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, presenterCurrentPositionGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The thumb drawable and the seek listener do not depend on the presenter, so they are
            // set only on passes carrying 0x10. The callback reads mPresenter itself when it runs.
            this.progressSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.progressSeekBar.getContext(), R.drawable.seek_bar_thumb));
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.progressSeekBar, this.mCallback6, (de.cyvevia.framework.util.IOnSeekListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, presenterRemainingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (Presenter) != (null);
        // With no presenter bound the seek is dropped; otherwise the presenter receives the bar's
        // current progress.
        if (presenterJavaLangObjectNull && progressSeekBar != null) {




            progressSeekBar.getProgress();

            Presenter.onSeek(progressSeekBar.getProgress());
        }
    }
}
