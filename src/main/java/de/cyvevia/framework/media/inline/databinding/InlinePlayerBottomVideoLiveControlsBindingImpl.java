/*
 * Binds the live video bottom controls to an AVideoPlayerItemViewPresenter through the Android
 * data binding library. Four presenter observables (remaining, duration, muted and
 * currentPosition) are registered as local fields 0 to 3. Their changes and presenter swaps set
 * bits in mDirtyFlags, and executeBindings copies and clears those bits and refreshes only the
 * matching views, with the sound icon and its description following muted. User input returns
 * through two callbacks: a click on soundView calls onMuteClicked, and a seek bar change calls
 * onSeek with the bar's progress.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.BR;
import de.cyvevia.framework.media.inline.R;

public class InlinePlayerBottomVideoLiveControlsBindingImpl extends InlinePlayerBottomVideoLiveControlsBinding implements de.cyvevia.framework.media.inline.generated.callback.OnClickListener.Listener, de.cyvevia.framework.media.inline.generated.callback.Runnable.Listener {

    /**
     * Click listener with source id 1, installed on soundView and routed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runnable with source id 2, passed to the seek bar listener and routed to
     * _internalCallbackRun.
     */
    private final java.lang.Runnable mCallback3;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): presenter.remaining
        flag 1 (0x2L): presenter.duration
        flag 2 (0x4L): presenter.muted
        flag 3 (0x8L): presenter.currentPosition
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fullScreenView carries no binding tag, so it is looked up by id into slot 4; it receives
        // no binding expressions here.
        sViewsWithIds.put(R.id.fullScreenView, 4);
    }

    public InlinePlayerBottomVideoLiveControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InlinePlayerBottomVideoLiveControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags: 1 is the sound view, 2 the seek bar and 3 the time
        // view. Four local fields are reserved for registration ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressSeekBar.setTag(null);
        this.soundView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        mCallback2 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 1);
        mCallback3 = new de.cyvevia.framework.media.inline.generated.callback.Runnable(this, 2);
        // This runs after both callbacks exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x20 bit. All masks checked in executeBindings include 0x20, so
                // the first pass after this updates every view and performs the one-time listener
                // setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in every presenter-dependent mask, so the next pass reads all four
            // observables from the new presenter and re-registers them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the id given to updateRegistration; unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRemaining((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterDuration((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangePresenterMuted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterCurrentPosition((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterRemaining(de.appsfactory.mvplib.util.ObservableString PresenterRemaining, int fieldId) {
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
    private boolean onChangePresenterMuted(androidx.databinding.ObservableBoolean PresenterMuted, int fieldId) {
        // Only a whole-object change (BR._all) to the muted observable sets 0x4; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentPosition(androidx.databinding.ObservableLong PresenterCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Reading and zeroing under the lock means changes raised during the pass mark new
            // bits for a following pass.
            mDirtyFlags = 0;
        }
        int presenterCurrentPositionGet = 0;
        int presenterDurationGet = 0;
        java.lang.String presenterRemainingGet = null;
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        androidx.databinding.ObservableLong presenterDuration = null;
        androidx.databinding.ObservableLong presenterCurrentPosition = null;
        androidx.databinding.ObservableBoolean presenterMuted = null;
        de.appsfactory.mvplib.util.ObservableString presenterRemaining = null;
        android.graphics.drawable.Drawable soundViewDrawable = null;
        java.lang.String soundViewContentDescription = null;
        boolean presenterMutedGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask joins the first-pass bit 0x20 and the presenter bit 0x10 with one field
            // bit. For example, 0x31 = 0x20 | 0x10 | 0x1 is for remaining, and 0x34 = 0x20 | 0x10
            // | 0x4 is for muted.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read presenter != null ? presenter.remaining : null
                    presenterRemaining = ((Presenter != null) ? Presenter.getRemaining() : null);


                    // Moves the field 0 registration onto the current observable; a null presenter
                    // leaves the field unobserved.
                    updateRegistration(0, presenterRemaining);


                    // read presenter.remaining.get()
                    presenterRemainingGet = (presenterRemaining != null) ? presenterRemaining.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read presenter != null ? presenter.duration : null
                    presenterDuration = ((Presenter != null) ? Presenter.getDuration() : null);


                    updateRegistration(1, presenterDuration);


                    // read (int) presenter.duration.get()
                    presenterDurationGet = (int) ((presenterDuration != null) ? presenterDuration.get() : 0);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read presenter != null ? presenter.muted : null
                    presenterMuted = ((Presenter != null) ? Presenter.getMuted() : null);


                    updateRegistration(2, presenterMuted);


                    // read presenter.muted.get()
                    presenterMutedGet = (presenterMuted != null) ? presenterMuted.get() : false;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(presenterMutedGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // muted: "volume off" icon, and the description offers to enable sound
                    soundViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(soundView.getContext(), presenterMutedGet ? R.drawable.ic_volume_off : R.drawable.ic_volume_on);
                    // Example: with no presenter, muted is false, so soundView shows ic_volume_on
                    // and the description offers to disable sound.
                    soundViewContentDescription = (presenterMutedGet ? soundView.getResources().getString(R.string.cd_player_enable_sound) : soundView.getResources().getString(R.string.cd_player_disable_sound));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read presenter != null ? presenter.currentPosition : null
                    presenterCurrentPosition = ((Presenter != null) ? Presenter.getCurrentPosition() : null);


                    updateRegistration(3, presenterCurrentPosition);


                    // read (int) presenter.currentPosition.get()
                    presenterCurrentPositionGet = (int) ((presenterCurrentPosition != null) ? presenterCurrentPosition.get() : 0);
            }
        }
        // The drawable and description are applied only when the 0x34 bits are set, which is the
        // same pass in which they were computed; on other passes they are still null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.soundView, soundViewDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.soundView.setContentDescription(soundViewContentDescription);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Max is applied before progress, so a position beyond the previous maximum is not
            // clamped to it.
            this.progressSeekBar.setMax(presenterDurationGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, presenterCurrentPositionGet);
        }
        // The thumb, the seek listener and the mute click listener do not depend on presenter
        // values, so they are set only on the 0x20 pass. The callbacks look up mPresenter when
        // they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.progressSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.progressSeekBar.getContext(), R.drawable.seek_bar_thumb));
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.progressSeekBar, this.mCallback3, (de.cyvevia.framework.util.IOnSeekListener)null);
            this.soundView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, presenterRemainingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;



        presenterJavaLangObjectNull = (Presenter) != (null);
        // A click with no presenter bound does nothing.
        if (presenterJavaLangObjectNull) {




            Presenter.onMuteClicked();
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (Presenter) != (null);
        // The seek is forwarded only when a presenter is bound, passing the bar's progress at
        // callback time.
        if (presenterJavaLangObjectNull && progressSeekBar != null) {




            progressSeekBar.getProgress();

            Presenter.onSeek(progressSeekBar.getProgress());
        }
    }
}
