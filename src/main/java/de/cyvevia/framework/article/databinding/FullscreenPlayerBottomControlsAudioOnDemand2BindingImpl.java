/*
 * Connects a player presenter's observable time text, accessibility description, duration and
 * position to the time label and seek bar of the on-demand audio controls. It also routes the info
 * button and the release of a seek back to the presenter. setPresenter sets the presenter bit and
 * schedules a rebind, and executeBindings then re-reads each observable whose own bit or the
 * presenter bit is dirty, re-registers it in its local field slot and pushes the values to the
 * views. Later changes to those observables arrive through onFieldChange, which sets that field's
 * bit so the next pass refreshes only the matching views.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Binds the bottom row of the fullscreen on-demand audio player: remaining time, seek bar (max =
 * duration, progress = position, seeking on release) and the info button. Dirty bits are 0x1
 * timeContentDesc, 0x2 remaining, 0x4 duration, 0x8 currentPosition, 0x10 presenter and 0x20 full
 * rebind.
 */
public class FullscreenPlayerBottomControlsAudioOnDemand2BindingImpl extends FullscreenPlayerBottomControlsAudioOnDemand2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener, de.cyvevia.framework.article.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: the three child views are found by their binding tags and fill slots
        // 1 to 3 after the root.
        sViewsWithIds = null;
    }
    /**
     * Click listener built with this binding as listener and source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Runnable built with this binding as listener and source id 1, handed to the seek bar
     * listener helper.
     */
    @Nullable
    private final java.lang.Runnable mCallback49;

    public FullscreenPlayerBottomControlsAudioOnDemand2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root (bottomControls) and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerBottomControlsAudioOnDemand2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: timeContentDesc, remaining, duration and currentPosition.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bottomControls.setTag(null);
        this.infoButton.setTag(null);
        this.progressSeekBar.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll, so the first executeBindings can attach them.
        mCallback49 = new de.cyvevia.framework.article.generated.callback.Runnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings includes it, so all
                // views refresh.
                mDirtyFlags = 0x20L;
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
            // Bit 0x10 is part of every field mask (0x31 to 0x38), so a new presenter causes all
            // four observables to be fetched and registered again.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged lets observers of this binding's presenter property hear of the
        // change.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 timeContentDesc, 1 remaining, 2
        // duration, 3 currentPosition.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterField(0x1L, fieldId);
            case 1 :
                return onChangePresenterField(0x2L, fieldId);
            case 2 :
                return onChangePresenterField(0x4L, fieldId);
            case 3 :
                return onChangePresenterField(0x8L, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterField(long flag, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true makes the
        // base class schedule a rebind.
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
        java.lang.String presenterTimeContentDesc = null;
        de.appsfactory.mvplib.util.ObservableString presenterTimeContentDesc1 = null;
        java.lang.String presenterRemaining = null;
        de.appsfactory.mvplib.util.ObservableString presenterRemaining1 = null;
        androidx.databinding.ObservableLong presenterDuration = null;
        int presenterDurationInt = 0;
        androidx.databinding.ObservableLong presenterCurrentPosition = null;
        int presenterCurrentPositionInt = 0;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;

        // Mask 0x31 combines field bit 0x1 with the presenter bit 0x10 and the full-rebind bit
        // 0x20. For example, if only the position changed, the flags are 0x8, so this block is
        // skipped and only the 0x38 blocks run.
        if ((dirtyFlags & 0x31L) != 0) {
            if (Presenter != null) {
                presenterTimeContentDesc1 = Presenter.getTimeContentDesc();
            }
            // Registration happens even with a null observable, which drops any listener left on
            // the previous presenter's value.
            updateRegistration(0, presenterTimeContentDesc1);
            if (presenterTimeContentDesc1 != null) {
                presenterTimeContentDesc = presenterTimeContentDesc1.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (Presenter != null) {
                presenterRemaining1 = Presenter.getRemaining();
            }
            updateRegistration(1, presenterRemaining1);
            if (presenterRemaining1 != null) {
                presenterRemaining = presenterRemaining1.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (Presenter != null) {
                presenterDuration = Presenter.getDuration();
            }
            updateRegistration(2, presenterDuration);
            // A null observable gives 0 through safeUnbox; otherwise the long is cast to int,
            // keeping only its low 32 bits.
            presenterDurationInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(presenterDuration != null ? presenterDuration.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (Presenter != null) {
                presenterCurrentPosition = Presenter.getCurrentPosition();
            }
            updateRegistration(3, presenterCurrentPosition);
            presenterCurrentPositionInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(presenterCurrentPosition != null ? presenterCurrentPosition.get() : null);
        }
        // Listeners and the thumb are set once; they read mPresenter when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            this.infoButton.setOnClickListener(mCallback50);
            this.progressSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(progressSeekBar.getContext(), R.drawable.seek_bar_thumb));
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.progressSeekBar, mCallback49, (de.cyvevia.framework.util.IOnSeekListener)null);
        }
        // The max is set before the progress, so a new position is not clamped to an old max.
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressSeekBar.setMax(presenterDurationInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter skips the call when the bar already shows this progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, presenterCurrentPositionInt);
        }
        // The content description and the text are refreshed separately, each only when its own
        // bit, the presenter bit or the full bit is set.
        if ((dirtyFlags & 0x31L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.timeView.setContentDescription(presenterTimeContentDesc);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, presenterRemaining);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        // Source id 2 belongs to the info button's listener; a click before any presenter is set
        // does nothing.
        if (sourceId == 2 && Presenter != null) {
            Presenter.onInfoClicked();
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        // The seek position is read from the bar itself when the Runnable fires and then passed to
        // onSeek; with no presenter the seek is dropped.
        if (Presenter != null && this.progressSeekBar != null) {
            Presenter.onSeek(this.progressSeekBar.getProgress());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.timeContentDesc
        flag 1 (0x2L): Presenter.remaining
        flag 2 (0x4L): Presenter.duration
        flag 3 (0x8L): Presenter.currentPosition
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
