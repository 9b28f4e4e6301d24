/*
 * Binds a player presenter's remaining-time text, duration and current position to a seek bar and
 * a time label, and sends seek-bar input back to the presenter. Setting the presenter, or a change
 * in any of its three observed values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, rereads only the values whose bits are set,
 * points the observable listeners at the current observables, and pushes the values into the
 * views. The full-rebind bit also sets the seek-bar thumb and installs a seek listener once. That
 * listener fires a Runnable that passes the bar's progress to the presenter's onSeek.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public class InlinePlayerBottomAudioOnDemandControls2BindingImpl extends InlinePlayerBottomAudioOnDemandControls2Binding implements de.cyvevia.framework.article.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the equalizer view is found by id, and it goes into slot 3 of the array mapBindings
        // returns; the private constructor reads that slot as the animation view.
        sViewsWithIds.put(R.id.equalizerAnimationView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // callbacks
    @Nullable
    private final java.lang.Runnable mCallback2;
    // instance variables
    private long mDirtyFlags = -1L;

    public InlinePlayerBottomAudioOnDemandControls2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the seek bar, the time label and the equalizer view (indices
        // 0 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InlinePlayerBottomAudioOnDemandControls2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are tracked: remaining (0), duration (1) and current position
        // (2). These are the ids used by onFieldChange and updateRegistration.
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
        // listeners
        mCallback2 = new de.cyvevia.framework.article.generated.callback.Runnable(this, 1);
        // Starts with the full-rebind bit so the first pass sets every view, including the
        // one-time thumb and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is replaced by the single 0x10 bit.
                // Every mask in executeBindings includes 0x10, so this refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the presenter, an observable or a full rebind, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable belongs to this layout; any other id returns false so the
        // caller knows it was not taken.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable APlayerItemViewPresenter Presenter) {
        // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new presenter makes all three derived
        // values be reread on the next pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so it tells which presenter
        // observable changed.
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
        // Only a whole-object change notification marks the value dirty; any other field id
        // returns false and schedules nothing.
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
            // The flags are read and cleared together under the lock. A change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PresenterRemainingGet = null;
        androidx.databinding.ObservableLong PresenterDuration = null;
        int PresenterDurationGet = 0;
        de.appsfactory.mvplib.util.ObservableString PresenterRemaining = null;
        int PresenterCurrentPositionGet = 0;
        androidx.databinding.ObservableLong PresenterCurrentPosition = null;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the remaining bit, the presenter bit and the full bit. For example, after
            // setPresenter alone the flags are 0x8, and 0x8 & 0x19 is nonzero, so the remaining
            // text is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Presenter != null) {
                    // read Presenter.remaining
                    PresenterRemaining = Presenter.getRemaining();
                }
                // Runs even when the observable is null, so slot 0 always follows whichever
                // observable the current presenter supplies.
                updateRegistration(0, PresenterRemaining);


                // With no presenter or no remaining observable, the text stays null.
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


                // The long position and duration are narrowed to int for the SeekBar API, so
                // values beyond the int range wrap.
                if (PresenterDuration != null) {
                    // read Presenter.duration.get()
                    PresenterDurationGet = (int) PresenterDuration.get();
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
                    PresenterCurrentPositionGet = (int) PresenterCurrentPosition.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no presenter the max falls back to 0.
            this.progressSeekBar.setMax(PresenterDurationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Progress is pushed only when the position bit, presenter bit or full bit is set, so
            // a duration-only change leaves it alone.
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, PresenterCurrentPositionGet);
        }
        // Runs only on a full rebind. The callback reads mPresenter when it fires, so a presenter
        // change needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.progressSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.progressSeekBar.getContext(), R.drawable.seek_bar_thumb));
            // No IOnSeekListener is passed; seek events reach the presenter only through the
            // Runnable callback.
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.progressSeekBar, this.mCallback2, (de.cyvevia.framework.util.IOnSeekListener)(null));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Driven by mask 0x19, the same bits that reread the remaining value.
            TextViewBindingAdapter.setText(this.timeView, PresenterRemainingGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;



        // mPresenter is read once into a local, so a concurrent setPresenter cannot swap it
        // between the null check and the call.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull && progressSeekBar != null) {


            progressSeekBar.getProgress();
            // Sends the bar's current progress. For example, a thumb left at 4200 calls
            // onSeek(4200).
            Presenter.onSeek(progressSeekBar.getProgress());
        }
    }

}
