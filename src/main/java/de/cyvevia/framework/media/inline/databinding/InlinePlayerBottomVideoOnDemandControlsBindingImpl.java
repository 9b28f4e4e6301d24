/*
 * Binds the on-demand video bottom bar to an AVideoPlayerItemViewPresenter; the bar is made of a
 * seek bar, a sound toggle image and a time text. setPresenter, and changes in the presenter's
 * five observables, set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. Input flows the
 * other way. A tap on soundView or a seek-bar event reaches one of the two callback objects, which
 * calls back into this class. This class then forwards it to whichever presenter is current at
 * that moment.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import de.cyvevia.framework.media.inline.BR;
import de.cyvevia.framework.media.inline.R;

public class InlinePlayerBottomVideoOnDemandControlsBindingImpl extends InlinePlayerBottomVideoOnDemandControlsBinding implements de.cyvevia.framework.media.inline.generated.callback.OnClickListener.Listener, de.cyvevia.framework.media.inline.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps fullScreenView's id to slot 4 of the bindings array, which the constructor hands to
        // the superclass as its first ImageView.
        sViewsWithIds.put(R.id.fullScreenView, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Set on soundView in executeBindings; its id 1 arrives in _internalCallbackOnClick as
     * sourceId.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Given to the seek bar listener in executeBindings; its id 2 arrives in _internalCallbackRun
     * as sourceId.
     */
    private final java.lang.Runnable mCallback5;
    /**
     * Bits are 0x1 timeContentDesc, 0x2 remaining, 0x4 duration, 0x8 muted, 0x10 currentPosition,
     * 0x20 presenter set and 0x40 full refresh. Every read and write goes through
     * synchronized(this).
     */
    private long mDirtyFlags;

    public InlinePlayerBottomVideoOnDemandControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots collected from the layout, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InlinePlayerBottomVideoOnDemandControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the count of observable slots, which matches the registration
        // indexes 0 to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[4]
                , (android.widget.SeekBar) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags used to locate these views, so the views' tag property is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.progressSeekBar.setTag(null);
        this.soundView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 1);
        mCallback5 = new de.cyvevia.framework.media.inline.generated.callback.Runnable(this, 2);
        // Schedules the first full binding; this replaces the -1 set above with just the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones added by observable changes, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is handled; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 makes the next pass re-read every observable of the new presenter, since each
            // mask except the lone 0x40 check includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timeContentDesc, 1 remaining, 2
        // duration, 3 muted, 4 currentPosition. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTimeContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterRemaining((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterDuration((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangePresenterMuted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterCurrentPosition((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterTimeContentDesc(de.appsfactory.mvplib.util.ObservableString PresenterTimeContentDesc, int fieldId) {
        // Only an all-fields notification counts. Returning true asks for a rebind; false leaves
        // the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRemaining(de.appsfactory.mvplib.util.ObservableString PresenterRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDuration(androidx.databinding.ObservableLong PresenterDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMuted(androidx.databinding.ObservableBoolean PresenterMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentPosition(androidx.databinding.ObservableLong PresenterCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change that arrives while views are
            // being updated then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one presenter even if setPresenter runs meanwhile.
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        java.lang.String timeContentDesc = null;
        androidx.databinding.ObservableLong presenterDuration = null;
        long presenterDurationLong = 0;
        int progressSeekBarProgress = 0;
        java.lang.String remaining = null;
        int progressSeekBarMax = 0;
        androidx.databinding.ObservableLong presenterCurrentPosition = null;
        long presenterCurrentPositionLong = 0;
        androidx.databinding.ObservableBoolean presenterMuted = null;
        android.graphics.drawable.Drawable soundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOnSoundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOff = null;
        boolean presenterMutedGet = false;
        java.lang.String soundViewContentDescriptionTrueSoundViewContentDescriptionSoundJavaLangObjectNull = null;
        de.appsfactory.mvplib.util.ObservableString presenterTimeContentDesc = null;
        de.appsfactory.mvplib.util.ObservableString presenterRemaining = null;

        // 0x61 is full refresh 0x40, new presenter 0x20 or timeContentDesc 0x1. With a null
        // presenter the observable stays null, updateRegistration drops the old listener and the
        // description becomes null.
        if ((dirtyFlags & 0x61L) != 0) {


                if (Presenter != null) {
                    // read Presenter.timeContentDesc
                    presenterTimeContentDesc = Presenter.getTimeContentDesc();
                }
                updateRegistration(0, presenterTimeContentDesc);


                if (presenterTimeContentDesc != null) {
                    // read Presenter.timeContentDesc.get()
                    timeContentDesc = presenterTimeContentDesc.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (Presenter != null) {
                    // read Presenter.remaining
                    presenterRemaining = Presenter.getRemaining();
                }
                updateRegistration(1, presenterRemaining);


                if (presenterRemaining != null) {
                    // read Presenter.remaining.get()
                    remaining = presenterRemaining.get();
                }
        }
        // 0x64 is refresh, presenter or duration. A duration of 90000 gives a seek bar max of
        // 90000. The (int) cast keeps only the low 32 bits, so values above 2147483647 wrap.
        if ((dirtyFlags & 0x64L) != 0) {


                if (Presenter != null) {
                    // read Presenter.duration
                    presenterDuration = Presenter.getDuration();
                }
                updateRegistration(2, presenterDuration);


                if (presenterDuration != null) {
                    // read Presenter.duration.get()
                    presenterDurationLong = presenterDuration.get();
                }


                // read (int) Presenter.duration.get()
                progressSeekBarMax = ((int) (presenterDurationLong));
        }
        // 0x68 is refresh, presenter or muted. A null presenter or observable leaves muted false,
        // which picks the volume-on icon and the disable-sound description.
        if ((dirtyFlags & 0x68L) != 0) {


                if (Presenter != null) {
                    // read Presenter.muted
                    presenterMuted = Presenter.getMuted();
                }
                updateRegistration(3, presenterMuted);


                if (presenterMuted != null) {
                    // read Presenter.muted.get()
                    presenterMutedGet = presenterMuted.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(presenterMutedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read Presenter.muted ? @string/cd_player_enable_sound : @string/cd_player_disable_sound
                soundViewContentDescriptionTrueSoundViewContentDescriptionSoundJavaLangObjectNull = ((presenterMutedGet) ? (soundView.getResources().getString(R.string.cd_player_enable_sound)) : (soundView.getResources().getString(R.string.cd_player_disable_sound)));


                // Muted shows ic_volume_off and unmuted shows ic_volume_on, each paired with the
                // content description chosen just above.
                if(presenterMutedGet) {
                    // read AppCompatResources.getDrawable(soundView.getContext(), R.drawable.ic_volume_off)
                    soundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOnSoundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(soundView.getContext(), R.drawable.ic_volume_off);
                }
                else {
                    // read AppCompatResources.getDrawable(soundView.getContext(), R.drawable.ic_volume_on)
                    soundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOnSoundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(soundView.getContext(), R.drawable.ic_volume_on);
                }
        }
        // 0x70 is refresh, presenter or currentPosition; a null presenter or observable gives
        // progress 0.
        if ((dirtyFlags & 0x70L) != 0) {


                if (Presenter != null) {
                    // read Presenter.currentPosition
                    presenterCurrentPosition = Presenter.getCurrentPosition();
                }
                updateRegistration(4, presenterCurrentPosition);


                if (presenterCurrentPosition != null) {
                    // read Presenter.currentPosition.get()
                    presenterCurrentPositionLong = presenterCurrentPosition.get();
                }


                // read (int) Presenter.currentPosition.get()
                progressSeekBarProgress = ((int) (presenterCurrentPositionLong));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Max is set before progress so that a new position is not clamped to the previous
            // maximum, since a SeekBar keeps progress within its max.
            this.progressSeekBar.setMax(progressSeekBarMax);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            SeekBarBindingAdapter.setProgress(this.progressSeekBar, progressSeekBarProgress);
        }
        // The thumb, the seek listener and the mute click listener do not depend on presenter
        // values, so they are set only on a full refresh. The callbacks read mPresenter when they
        // fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.progressSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(progressSeekBar.getContext(), R.drawable.seek_bar_thumb));
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.progressSeekBar, mCallback5, (de.cyvevia.framework.util.IOnSeekListener)null);
            this.soundView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.soundView, soundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOnSoundViewAndroidxAppcompatContentResThemeContextAppcompatResourcesGetDrawableSoundViewContextRDrawableIcVolumeOff);
            // The content description is applied only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.soundView.setContentDescription(soundViewContentDescriptionTrueSoundViewContentDescriptionSoundJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // timeView shows the remaining text, while its content description comes separately
            // from timeContentDesc, so the spoken text can differ from what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, remaining);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.timeView.setContentDescription(timeContentDesc);
            }
        }
    }
    /**
     * Handles the soundView tap. sourceId is not checked because mCallback4 is the only click
     * callback here. Nothing happens when no presenter is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            Presenter.onMuteClicked();
        }
    }
    /**
     * Reached through mCallback5 from the seek bar listener. It passes the seek bar's current
     * progress, in the same units as the max and progress set from duration and currentPosition,
     * to presenter.onSeek. It is skipped when no presenter is set.
     */
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Local copies keep the null checks and the calls on the same objects.
        android.widget.SeekBar progressSeekBar = this.progressSeekBar;
        // Presenter != null && progressSeekBar != null
        boolean PresenterJavaLangObjectNullProgressSeekBarJavaLangObjectNull = false;
        // progressSeekBar.getProgress()
        int progressSeekBarProgress = 0;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        PresenterJavaLangObjectNullProgressSeekBarJavaLangObjectNull = (PresenterJavaLangObjectNull) && ((progressSeekBar) != (null));
        if (PresenterJavaLangObjectNullProgressSeekBarJavaLangObjectNull) {



            progressSeekBarProgress = progressSeekBar.getProgress();


            Presenter.onSeek(progressSeekBar.getProgress());
        }
    }
}
