/*
 * Connects the fullscreen audio layout to a FullscreenAudioPlayerItemViewPresenter in both
 * directions. Presenter data flows in: setPresenter or a change in a registered observable sets
 * dirty bits, and requestRebind schedules executeBindings. That pass reads only the observables
 * whose bits are set, writes them into the views and then runs the included cast-note binding.
 * User input flows out through eleven click listeners and one seek runnable, built once in the
 * constructor with this binding as listener and a source id; the ids are matched in
 * _internalCallbackOnClick and _internalCallbackRun, which read mPresenter at that moment.
 * mDirtyFlags is the shared mutable state, and every method here touches it under the binding's
 * lock.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.BR;
import de.cyvevia.framework.media.fullscreen.R;

/**
 * Binds the fullscreen audio item: taps on the item toggle the controls; the buttons call the
 * presenter (leave fullscreen, share, play, pause, replay, 15-second jumps, jump to start and to
 * live, info); both bottom rows show the remaining time, the on-demand row a seek bar that seeks
 * when let go; the play controls fade with controlsAlpha. Dirty bits 0x1 to 0x40 are the observed
 * fields (see the flag mapping), 0x80 the presenter and 0x100 a full rebind.
 */
public class FullscreenPlayerAudioViewBindingImpl extends FullscreenPlayerAudioViewBinding implements de.cyvevia.framework.media.fullscreen.generated.callback.OnClickListener.Listener, de.cyvevia.framework.media.fullscreen.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: root 0, tagged views 1 to 15, the cast note 16, views found by id 17 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Registers the cast-note layout as included under root slot 0, so its binding lands in
        // slot 16 and the private constructor passes it on as chromecastOverlay.
        sIncludes.setIncludes(0,
            new String[] {"view_playing_in_chromecast_fullscreen"},
            new int[] {16},
            new int[] {R.layout.view_playing_in_chromecast_fullscreen});
        // Views without a binding expression are found by resource id instead of by tag; each id
        // maps to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controlsOverlay, 17);
        sViewsWithIds.put(R.id.equalizerView, 18);
        sViewsWithIds.put(R.id.topControls, 19);
        sViewsWithIds.put(R.id.centerControls, 20);
        sViewsWithIds.put(R.id.bottomControlsOnDemand, 21);
        sViewsWithIds.put(R.id.bottomControlsLive, 22);
        sViewsWithIds.put(R.id.mediaRouteButton, 23);
        sViewsWithIds.put(R.id.audioBatchContainer, 24);
        sViewsWithIds.put(R.id.live_batch, 25);
    }
    // views: the time and seek bar of the on-demand row, the time of the live row
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.SeekBar mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    // listeners: click source ids 1 to 11, seek source id 12
    private final android.view.View.OnClickListener[] mClickCallbacks = new android.view.View.OnClickListener[12];
    /**
     * Handed to setSeekBarChangeListener once, on the first full rebind.
     */
    private final java.lang.Runnable mCallbackSeek;

    /**
     * mapBindings walks the inflated tree and fills a 26-element array by slot; the private
     * constructor then casts each slot to its view type.
     */
    public FullscreenPlayerAudioViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerAudioViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: six presenter observables and the included cast note.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding) bindings[16]
            , (android.view.View) bindings[17]
            , (de.cyvevia.framework.utils.AnimationView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Marks the cast-note binding as contained in this one; its bindings are run through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.chromecastOverlay);
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on the views.
        this.forwardButton.setTag(null);
        this.fullscreenExit.setTag(null);
        this.imageView.setTag(null);
        this.infoButton.setTag(null);
        this.inlinePlayerParent.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.SeekBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.playControls.setTag(null);
        this.replayButton.setTag(null);
        this.rewindButton.setTag(null);
        this.shareButton.setTag(null);
        this.toLiveButton.setTag(null);
        this.toStartButton.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding finds this
        // object.
        setRootTag(root);
        // listeners
        for (int sourceId = 1; sourceId <= 11; sourceId++) {
            mClickCallbacks[sourceId] = new de.cyvevia.framework.media.fullscreen.generated.callback.OnClickListener(this, sourceId);
        }
        // Source id 12 lies outside the click range; _internalCallbackRun does not look at the id.
        mCallbackSeek = new de.cyvevia.framework.media.fullscreen.generated.callback.Runnable(this, 12);
        // Sets the full-rebind bit, so the first executeBindings reads every observable and
        // installs the listeners and thumb.
        invalidateAll();
    }

    /**
     * Assigning 0x100 instead of or-ing it in is enough, because every block in executeBindings
     * also tests 0x100. The cast note is invalidated too, since it is bound separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        chromecastOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * A pending rebind in the cast note also counts, because its bindings are run from this
     * binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chromecastOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.presenter is accepted. For any other id nothing changes and false is returned, which
     * tells a caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 makes executeBindings fetch all six observables from the new presenter and move the
     * registrations to them. A null presenter unregisters them and leaves null text and a zero
     * alpha, max and progress.
     */
    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chromecastOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 to 5 are the presenter observables registered in executeBindings, and 6 is the cast
     * note. Returning true lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n marks bit n; only BR._all is handled.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while the views
     * are being written sets bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one presenter even if setPresenter runs
        // meanwhile.
        de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter presenter = mPresenter;
        de.appsfactory.mvplib.util.ObservableString presenterContentDesc = null;
        java.lang.String presenterContentDescGet = null;
        androidx.databinding.ObservableFloat presenterControlsAlpha = null;
        float presenterControlsAlphaGet = 0f;
        de.appsfactory.mvplib.util.ObservableString presenterRemaining = null;
        java.lang.String presenterRemainingGet = null;
        de.appsfactory.mvplib.util.ObservableString presenterTimeContentDesc = null;
        java.lang.String presenterTimeContentDescGet = null;
        androidx.databinding.ObservableLong presenterDuration = null;
        int presenterDurationGet = 0;
        androidx.databinding.ObservableLong presenterCurrentPosition = null;
        int presenterCurrentPositionGet = 0;

        // Each observable is read again when it changed, on a new presenter (0x80) or on a full
        // rebind (0x100). Registering null drops the observer of a previous presenter.
        if ((dirtyFlags & 0x181L) != 0) {
            if (presenter != null) {
                presenterContentDesc = presenter.getContentDesc();
            }
            updateRegistration(0, presenterContentDesc);
            if (presenterContentDesc != null) {
                presenterContentDescGet = presenterContentDesc.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (presenter != null) {
                presenterControlsAlpha = presenter.getControlsAlpha();
            }
            updateRegistration(1, presenterControlsAlpha);
            if (presenterControlsAlpha != null) {
                presenterControlsAlphaGet = presenterControlsAlpha.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (presenter != null) {
                presenterRemaining = presenter.getRemaining();
            }
            updateRegistration(2, presenterRemaining);
            if (presenterRemaining != null) {
                presenterRemainingGet = presenterRemaining.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (presenter != null) {
                presenterTimeContentDesc = presenter.getTimeContentDesc();
            }
            updateRegistration(3, presenterTimeContentDesc);
            if (presenterTimeContentDesc != null) {
                presenterTimeContentDescGet = presenterTimeContentDesc.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (presenter != null) {
                presenterDuration = presenter.getDuration();
            }
            updateRegistration(4, presenterDuration);
            // safeUnbox gives 0 when there is no observable. The long is narrowed to int because
            // SeekBar takes an int max.
            presenterDurationGet = (int) androidx.databinding.ViewDataBinding.safeUnbox(presenterDuration != null ? presenterDuration.get() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (presenter != null) {
                presenterCurrentPosition = presenter.getCurrentPosition();
            }
            updateRegistration(5, presenterCurrentPosition);
            // Same fallback to 0 and the same narrowing to int, for setProgress.
            presenterCurrentPositionGet = (int) androidx.databinding.ViewDataBinding.safeUnbox(presenterCurrentPosition != null ? presenterCurrentPosition.get() : null);
        }
        // Listeners and the thumb are set once; the listeners read mPresenter when they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            // inlinePlayerParent is the root view, so a tap that no child button takes toggles the
            // controls.
            this.inlinePlayerParent.setOnClickListener(mClickCallbacks[1]);
            this.fullscreenExit.setOnClickListener(mClickCallbacks[2]);
            this.shareButton.setOnClickListener(mClickCallbacks[3]);
            this.playButton.setOnClickListener(mClickCallbacks[4]);
            this.pauseButton.setOnClickListener(mClickCallbacks[5]);
            this.replayButton.setOnClickListener(mClickCallbacks[6]);
            this.rewindButton.setOnClickListener(mClickCallbacks[7]);
            this.forwardButton.setOnClickListener(mClickCallbacks[8]);
            this.toStartButton.setOnClickListener(mClickCallbacks[9]);
            this.toLiveButton.setOnClickListener(mClickCallbacks[10]);
            this.infoButton.setOnClickListener(mClickCallbacks[11]);
            // The thumb drawable is loaded through AppCompatResources, which also resolves vector
            // drawables on older platforms.
            this.mboundView13.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.seek_bar_thumb));
            // The seek runnable is the only seek callback passed; the IOnSeekListener argument is
            // null.
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.mboundView13, mCallbackSeek, (de.cyvevia.framework.util.IOnSeekListener) null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(presenterContentDescGet);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Only playControls fades with controlsAlpha; the top and bottom rows are not changed
            // by it here.
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.playControls, presenterControlsAlphaGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Both rows get the same remaining-time string; this binding does not decide which row
            // is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterRemainingGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, presenterRemainingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // The time description goes to both time views, matching the text set above.
                this.mboundView12.setContentDescription(presenterTimeContentDescGet);
                this.mboundView15.setContentDescription(presenterTimeContentDescGet);
            }
        }
        // The max is set before the progress, so a new position is not clamped to an old max.
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView13.setMax(presenterDurationGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // With no presenter the progress becomes 0, and through the block above the max does
            // too.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView13, presenterCurrentPositionGet);
        }
        // Runs the cast note's pending bindings in the same pass, after this layout's views.
        executeBindingsOn(chromecastOverlay);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // The ids follow the listener order in executeBindings: 1 root, 2 exit, 3 share (given the
        // clicked view's context), and 4 to 11 play, pause, replay, rewind, forward, to start, to
        // live and info. Any other id does nothing.
        switch (sourceId) {
            case 1:
                presenter.toggleControls();
                break;
            case 2:
                presenter.onDismissClicked();
                break;
            case 3:
                presenter.onShare(callbackArg_0.getContext());
                break;
            case 4:
                presenter.onPlayClicked();
                break;
            case 5:
                presenter.onPauseClicked();
                break;
            case 6:
                presenter.onReplayClicked();
                break;
            case 7:
                presenter.onSeekBackwardClicked();
                break;
            case 8:
                presenter.onSeekForwardClicked();
                break;
            case 9:
                presenter.onJumpToStartClicked();
                break;
            case 10:
                presenter.onJumpToLiveClicked();
                break;
            case 11:
                presenter.onInfoClicked();
                break;
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.FullscreenAudioPlayerItemViewPresenter presenter = mPresenter;
        if (presenter != null && this.mboundView13 != null) {
            // The position is read from the seek bar when the runnable runs, not passed in by the
            // listener, so it is wherever the thumb was left.
            presenter.onSeek(this.mboundView13.getProgress());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.contentDesc
        flag 1 (0x2L): presenter.controlsAlpha
        flag 2 (0x4L): presenter.remaining
        flag 3 (0x8L): presenter.timeContentDesc
        flag 4 (0x10L): presenter.duration
        flag 5 (0x20L): presenter.currentPosition
        flag 6 (0x40L): chromecastOverlay
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
