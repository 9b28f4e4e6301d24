/*
 * Binds the on-demand audio bottom bar to an APlayerItemViewPresenter. The seek bar's maximum
 * follows the presenter's duration, its progress follows the current position, and the time label
 * shows the remaining-time string. Each of these three observables has its own dirty bit.
 * executeBindings takes and clears the bits under the lock and touches only the views those bits
 * cover. Input flows the other way through mCallback3: its run reads the bar's progress and hands
 * it to the presenter's onSeek.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.android.mdrsportimosten.R;

public class InlinePlayerBottomAudioOnDemandControls2BindingImpl extends InlinePlayerBottomAudioOnDemandControls2Binding implements de.cyvevia.android.mdrsportimosten.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The equalizer animation is found by id only and has no
        // binding expression, while slots 0 to 2 are tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equalizerAnimationView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Calls _internalCallbackRun with source id 1. It is handed to setSeekBarChangeListener on the
     * first bind pass.
     */
    @Nullable
    private final java.lang.Runnable mCallback3;

    public InlinePlayerBottomAudioOnDemandControls2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the seek bar, 2 the time label and 3 the equalizer
        // animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InlinePlayerBottomAudioOnDemandControls2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (de.cyvevia.framework.utils.AnimationView) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.progressSeekBar.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.cyvevia.android.mdrsportimosten.generated.callback.Runnable(this, 1);
        // Leaves only bit 0x10 set. Every mask in executeBindings contains 0x10, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so pending work simply means a non-zero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the presenter. Any other id returns false, and a value of another type
        // fails at the cast.
        if (32 == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new presenter re-reads all three
            // observables. The thumb and the listener are left alone, since they depend on 0x10
            // only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is the remaining text, 1 the duration and 2
        // the current position.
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
        // Reacts only to BR._all. Any other field id leaves the flags as they are and returns
        // false.
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDuration(androidx.databinding.ObservableLong PresenterDuration, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentPosition(androidx.databinding.ObservableLong PresenterCurrentPosition, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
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
        // The flags are snapshotted and cleared under the lock, so changes that arrive during the
        // update set bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PresenterRemainingGet = null;
        de.appsfactory.mvplib.util.ObservableString PresenterRemaining = null;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        long PresenterDurationGet = 0;
        androidx.databinding.ObservableLong PresenterDuration = null;
        long PresenterCurrentPositionGet = 0;
        androidx.databinding.ObservableLong PresenterCurrentPosition = null;

        // 0x1f covers every bit, so any set flag leads into the observable reads below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a position tick sets only 0x4. 0x4 & 0x1c is non-zero, but 0x4 & 0x19
            // and 0x4 & 0x1a are zero. So only the current position is re-read, and only
            // setProgress runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.remaining
                        PresenterRemaining = Presenter.getRemaining();
                    }
                    // Registering null drops the observer on a previous presenter's observable
                    // when the presenter changes or becomes null.
                    updateRegistration(0, PresenterRemaining);


                    if (PresenterRemaining != null) {
                        // read Presenter.remaining.get()
                        PresenterRemainingGet = PresenterRemaining.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Presenter != null) {
                        // read Presenter.duration
                        PresenterDuration = Presenter.getDuration();
                    }
                    updateRegistration(1, PresenterDuration);


                    // With no presenter or no observable, duration and position stay 0 and the
                    // remaining text stays null.
                    if (PresenterDuration != null) {
                        // read Presenter.duration.get()
                        PresenterDurationGet = PresenterDuration.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Presenter != null) {
                        // read Presenter.currentPosition
                        PresenterCurrentPosition = Presenter.getCurrentPosition();
                    }
                    updateRegistration(2, PresenterCurrentPosition);


                    if (PresenterCurrentPosition != null) {
                        // read Presenter.currentPosition.get()
                        PresenterCurrentPositionGet = PresenterCurrentPosition.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The long duration is narrowed to int for setMax. The max is set before the progress,
            // so when both change in one pass the new position is clamped against the new maximum
            // rather than the old one.
            this.progressSeekBar.setMax((int) PresenterDurationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, (int) PresenterCurrentPositionGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The thumb drawable and the change listener are set only on the first pass or after
            // invalidateAll.
            this.progressSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.progressSeekBar.getContext(), R.drawable.seek_bar_thumb));
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.progressSeekBar, this.mCallback3, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null remaining string is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, PresenterRemainingGet);
        }
    }
    // callback impls
    public final void _internalCallbackRun(int sourceId) {
        // Presenter.onSeek(progressSeekBar.getProgress())
        long PresenterOnSeekProgressSeekBarGetProgress = 0;
        // Presenter
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        // progressSeekBar != null
        boolean progressSeekBarJavaLangObjectNull = false;
        // progressSeekBar.getProgress()
        int progressSeekBarGetProgress = 0;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // progressSeekBar
        android.widget.SeekBar progressSeekBar = this.progressSeekBar;



        // Nothing reaches onSeek if either the presenter or the seek bar is null.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        progressSeekBarJavaLangObjectNull = (progressSeekBar) != (null);
        if (PresenterJavaLangObjectNull) {




            if (progressSeekBarJavaLangObjectNull) {

                progressSeekBarGetProgress = progressSeekBar.getProgress();

                // The progress goes from int to long and back to int, so the value passed to
                // onSeek equals getProgress().
                PresenterOnSeekProgressSeekBarGetProgress = (long) progressSeekBarGetProgress;


                Presenter.onSeek((int) PresenterOnSeekProgressSeekBarGetProgress);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.remaining
        flag 1 (0x2L): Presenter.duration
        flag 2 (0x4L): Presenter.currentPosition
        flag 3 (0x8L): Presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
