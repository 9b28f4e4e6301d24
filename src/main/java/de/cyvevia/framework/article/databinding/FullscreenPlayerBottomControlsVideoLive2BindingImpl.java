/*
 * Keeps the fullscreen player's bottom bar in step with an AVideoPlayerItemViewPresenter:
 * remaining time and its spoken description, seek bar max and position, and the mute icon with its
 * description. setPresenter and the observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * presenter values whose masks match, and writes them to the views. Mute and info clicks and seek
 * events go through small listener objects that call back with a source id. Those callbacks read
 * mPresenter when they fire, so they always reach the current presenter. The listeners and the
 * seek bar thumb are installed only while setup bit 0x40 is set, which the constructor does
 * through invalidateAll.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Implements both callback listener interfaces so that click and seek events come back here by
 * source id and reach whatever presenter is current at that moment.
 */
public class FullscreenPlayerBottomControlsVideoLive2BindingImpl extends FullscreenPlayerBottomControlsVideoLive2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener, de.cyvevia.framework.article.generated.callback.Runnable.Listener {

    /**
     * No included layouts are mapped, so mapBindings is passed null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the bindings array that the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only subTitleButton is listed here, so it is found by id; the other views are tagged in
        // the layout and get their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subTitleButton, 5);
    }
    /**
     * Mute button listener; it reports source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Info button listener; it reports source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Passed to setSeekBarChangeListener for the seek bar; when run, it calls _internalCallbackRun
     * with source id 1.
     */
    @Nullable
    private final java.lang.Runnable mCallback46;

    public FullscreenPlayerBottomControlsVideoLive2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are collected: index 0 to 4 from tags and index 5 from the subTitleButton
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor takes. Slot 0 is the root layout
     * and slot 5 is the button found by id, so a layout change that moves a view breaks these
     * casts at inflation.
     */
    private FullscreenPlayerBottomControlsVideoLive2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable fields are tracked, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag null.
        this.bottomControls.setTag(null);
        this.infoButton.setTag(null);
        this.muteButton.setTag(null);
        this.progressSeekBar.setTag(null);
        this.timeView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        mCallback48 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 are the values the two callback methods switch on; renumbering one means
        // changing the matching case.
        mCallback46 = new de.cyvevia.framework.article.generated.callback.Runnable(this, 1);
        // Sets the one-time setup flag so that the first executeBindings installs the listeners
        // and the seek bar thumb.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of OR-ing, so only the setup flag stays set; it also
                // satisfies the 0x7f check, so every presenter value is read again as well.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations can be handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the branch bits 0x80 to 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than presenter so callers can tell it was not
        // accepted.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // The cast throws ClassCastException if the object is not an
            // AVideoPlayerItemViewPresenter; null passes the cast and clears the presenter.
            setPresenter((de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null presenter is accepted. The next pass then drops all five registrations and binds
     * defaults: no text, max and progress 0, the volume-on icon and the disable-sound description.
     */
    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter flag is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so
            // swapping presenters re-reads every observable.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding itself that its presenter property changed, apart from
        // the view rebind that follows.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so cases 0 to 4
     * must line up with those calls; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // An unknown id reports no change, so nothing is rebound.
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; any other id returns false without marking anything.
     */
    private boolean onChangePresenterTimeContentDesc(de.appsfactory.mvplib.util.ObservableString PresenterTimeContentDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for remaining and bit 0x2.
     */
    private boolean onChangePresenterRemaining(de.appsfactory.mvplib.util.ObservableString PresenterRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for duration and bit 0x4.
     */
    private boolean onChangePresenterDuration(androidx.databinding.ObservableLong PresenterDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for muted and bit 0x8.
     */
    private boolean onChangePresenterMuted(androidx.databinding.ObservableBoolean PresenterMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for currentPosition and bit 0x10.
     */
    private boolean onChangePresenterCurrentPosition(androidx.databinding.ObservableLong PresenterCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block reads one presenter value when its mask meets a dirty bit, re-registers that
     * observable and computes the view value. The view writes further down use the same masks, so
     * a local is only used after the block that filled it.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that come in while binding
        // run again on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false and keep those values when the presenter or its
        // observable is null.
        java.lang.String presenterTimeContentDesc = null;
        de.appsfactory.mvplib.util.ObservableString presenterTimeContentDesc1 = null;
        java.lang.String presenterRemaining = null;
        de.appsfactory.mvplib.util.ObservableString presenterRemaining1 = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxPresenterMutedPresenterVolumeOnPresenterVolumeOff = null;
        int presenterDurationLong1 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPresenterMutedPresenterSoundEnableCdPresenterSoundDisableCd = null;
        androidx.databinding.ObservableLong presenterDuration = null;
        int presenterCurrentPositionLong = 0;
        long presenterDurationLong = 0;
        // mPresenter is read once, so every value in this pass comes from the same presenter even
        // if setPresenter runs meanwhile.
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterMuted = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMuted = false;
        androidx.databinding.ObservableLong presenterCurrentPosition = null;

        // 0x7f covers the five field bits, the presenter bit and the setup bit; the branch bits
        // above it are never tested here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to remaining alone gives dirtyFlags 0x2. Since 0x2 & 0x61 is 0,
            // this block is skipped and only the 0x62 block reads a value.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read Presenter.timeContentDesc
                    presenterTimeContentDesc1 = null;
                if (Presenter != null) {
                    // read Presenter.timeContentDesc
                    presenterTimeContentDesc1 = Presenter.getTimeContentDesc();
                }
                // Registering null drops the listener on any previous observable, so an old
                // presenter stops triggering rebinds.
                updateRegistration(0, presenterTimeContentDesc1);


                if (presenterTimeContentDesc1 != null) {
                    // read Presenter.timeContentDesc.get()
                    presenterTimeContentDesc = presenterTimeContentDesc1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read Presenter.remaining
                    presenterRemaining1 = null;
                if (Presenter != null) {
                    // read Presenter.remaining
                    presenterRemaining1 = Presenter.getRemaining();
                }
                // Slot 1 must match case 1 in onFieldChange; the same holds for slots 0, 2, 3 and
                // 4.
                updateRegistration(1, presenterRemaining1);


                if (presenterRemaining1 != null) {
                    // read Presenter.remaining.get()
                    presenterRemaining = presenterRemaining1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read Presenter.duration
                    presenterDuration = null;
                if (Presenter != null) {
                    // read Presenter.duration
                    presenterDuration = Presenter.getDuration();
                }
                // The observable is registered before its value is read. When it is missing,
                // safeUnbox turns the null into 0, so the seek bar max becomes 0.
                updateRegistration(2, presenterDuration);


                    // read Presenter.duration.get()
                    presenterDurationLong = androidx.databinding.ViewDataBinding.safeUnbox(presenterDuration != null ? presenterDuration.get() : null);
                // The narrowing cast keeps only the low 32 bits, so a duration above
                // Integer.MAX_VALUE (about 24.8 days in ms) wraps around; for example 2^32 + 5
                // turns into 5.
                presenterDurationLong1 = (int) presenterDurationLong;
            }
            // The icon and the description both depend on muted, so both are recomputed here under
            // one mask.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read Presenter.muted
                    presenterMuted = null;
                if (Presenter != null) {
                    // read Presenter.muted
                    presenterMuted = Presenter.getMuted();
                }
                // Without a presenter or a muted observable, the unboxed value is false, which
                // picks the volume-on icon and the disable-sound description.
                updateRegistration(3, presenterMuted);


                    // read Presenter.muted.get()
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMuted = androidx.databinding.ViewDataBinding.safeUnbox(presenterMuted != null ? presenterMuted.get() : null);
                // The branch bits are set only in the local copy and are not read afterwards.
                if((dirtyFlags & 0x68L) != 0) {
                    // Muted shows the "volume off" icon and the "enable sound" description, so the
                    // description names the action a tap will take.
                    if(androidxDatabindingViewDataBindingSafeUnboxPresenterMuted) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Presenter.muted.get() ? @drawable/ic_volume_off : @drawable/ic_volume_on
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMutedPresenterVolumeOnPresenterVolumeOff = androidxDatabindingViewDataBindingSafeUnboxPresenterMuted ? androidx.appcompat.content.res.AppCompatResources.getDrawable(muteButton.getContext(), R.drawable.ic_volume_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(muteButton.getContext(), R.drawable.ic_volume_on);
                    // read Presenter.muted.get() ? @string/cd_player_enable_sound : @string/cd_player_disable_sound
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMutedPresenterSoundEnableCdPresenterSoundDisableCd = androidxDatabindingViewDataBindingSafeUnboxPresenterMuted ? muteButton.getResources().getString(R.string.cd_player_enable_sound) : muteButton.getResources().getString(R.string.cd_player_disable_sound);
            }
            // Example: if only currentPosition changes, dirtyFlags is 0x10. Of the masks, only
            // 0x70 and 0x7f match, so this block reads the position and only setProgress runs
            // below.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read Presenter.currentPosition
                    presenterCurrentPosition = null;
                if (Presenter != null) {
                    // read Presenter.currentPosition
                    presenterCurrentPosition = Presenter.getCurrentPosition();
                }
                // The position goes through the same int cast as the duration, so progress and max
                // are cut down to int the same way.
                updateRegistration(4, presenterCurrentPosition);


                    // read Presenter.currentPosition.get()
                    presenterCurrentPositionLong = (int) androidx.databinding.ViewDataBinding.safeUnbox(presenterCurrentPosition != null ? presenterCurrentPosition.get() : null);
            }
        }
        // Runs on the first bind or after invalidateAll only; listeners are created once and
        // reused.
        if ((dirtyFlags & 0x40L) != 0) {

            // Info gets mCallback48 and mute gets mCallback47, matching cases 3 and 2 in
            // _internalCallbackOnClick.
            this.infoButton.setOnClickListener(mCallback48);
            this.muteButton.setOnClickListener(mCallback47);
            // The thumb is loaded with the seek bar's own context, so it resolves against that
            // view's theme.
            this.progressSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(progressSeekBar.getContext(), R.drawable.seek_bar_thumb));
            // Seek events go to mCallback46 with no extra listener.
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.progressSeekBar, mCallback46, (de.cyvevia.framework.util.IOnSeekListener)null);
        }
        // The description and the icon are written together so the spoken label matches the icon
        // shown.
        if ((dirtyFlags & 0x68L) != 0) {

            // The content description is written only when getBuildSdkInt() reports at least 4;
            // the icon below is written either way.
            if (getBuildSdkInt() >= 4) {
                this.muteButton.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxPresenterMutedPresenterSoundEnableCdPresenterSoundDisableCd);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.muteButton, androidxDatabindingViewDataBindingSafeUnboxPresenterMutedPresenterVolumeOnPresenterVolumeOff);
        }
        // The max is set before the progress, so a new position is not clamped to an old, smaller
        // max.
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressSeekBar.setMax(presenterDurationLong1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, presenterCurrentPositionLong);
        }
        // The time view shows remaining as its text but uses timeContentDesc as its description,
        // so the two can differ and are written under separate masks.
        if ((dirtyFlags & 0x61L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.timeView.setContentDescription(presenterTimeContentDesc);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, presenterRemaining);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        // Presenter != null
        boolean isPresenterJavaLangObjectNull = false;



        // Cases 2 and 3 match the ids given to mCallback47 (mute) and mCallback48 (info) in the
        // constructor.
        switch(sourceId) {
            // With no presenter, the click is dropped.
            case 2: {
                // Presenter.onMuteClicked()
                isPresenterJavaLangObjectNull = (Presenter) != (null);
                if (isPresenterJavaLangObjectNull) {



                    Presenter.onMuteClicked();
                }
                break;
            }
            case 3: {
                // Presenter.onInfoClicked()
                isPresenterJavaLangObjectNull = (Presenter) != (null);
                if (isPresenterJavaLangObjectNull) {



                    Presenter.onInfoClicked();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback46 is the only Runnable. The current progress goes
     * to onSeek, and nothing happens without a presenter.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // Presenter
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter = mPresenter;
        // Presenter == null
        boolean isPresenterJavaLangObjectNull = false;
        // Presenter.onSeek(progressSeekBar.getProgress())
        boolean isPresenterJavaLangObjectNullProgressSeekBarGetProgress = false;
        // progressSeekBar.getProgress()
        int progressSeekBarProgress = 0;



        // Presenter == null
        isPresenterJavaLangObjectNull = (Presenter) == (null);
        // Presenter != null
        isPresenterJavaLangObjectNullProgressSeekBarGetProgress = !isPresenterJavaLangObjectNull;
        if (isPresenterJavaLangObjectNullProgressSeekBarGetProgress && this.progressSeekBar != null) {




            // progressSeekBar.getProgress()
            progressSeekBarProgress = this.progressSeekBar.getProgress();

            // The progress is read when the runnable runs, in the units that setMax set from the
            // narrowed duration.
            Presenter.onSeek(this.progressSeekBar.getProgress());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.timeContentDesc
        flag 1 (0x2L): Presenter.remaining
        flag 2 (0x4L): Presenter.duration
        flag 3 (0x8L): Presenter.muted
        flag 4 (0x10L): Presenter.currentPosition
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): Presenter.muted.get() ? @drawable/ic_volume_off : @drawable/ic_volume_on
        flag 8 (0x100L): Presenter.muted.get() ? @drawable/ic_volume_off : @drawable/ic_volume_on
        flag 9 (0x200L): Presenter.muted.get() ? @string/cd_player_enable_sound : @string/cd_player_disable_sound
        flag 10 (0x400L): Presenter.muted.get() ? @string/cd_player_enable_sound : @string/cd_player_disable_sound
    flag mapping end*/
}
