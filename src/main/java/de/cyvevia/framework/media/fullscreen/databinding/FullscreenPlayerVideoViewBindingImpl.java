/*
 * Connects the fullscreen video item's views to a presenter in both directions: executeBindings
 * copies seven presenter observables into the views, and click and seek listeners send user
 * actions back. A change arrives either through setPresenter, which marks 0x100, or through
 * onFieldChange, which marks the bit of the observable that fired. requestRebind then schedules
 * executeBindings, which updates only the views behind set bits. The listeners are built once and
 * read mPresenter when they fire, so swapping the presenter needs no rewiring. The included cast
 * note is invalidated, bound and given the lifecycle owner along with this binding.
 */
package de.cyvevia.framework.media.fullscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.base.BR;
import de.cyvevia.framework.media.fullscreen.R;

/**
 * Binds the fullscreen video item: taps on the item toggle the controls; the buttons call the
 * presenter (leave fullscreen, share, play, pause, replay, 15-second jumps, jump to start and to
 * live, mute, subtitles, info); both bottom rows show the remaining time and a seek bar that seeks
 * when let go; the mute buttons show the sound state; the play controls fade with controlsAlpha.
 * Dirty bits 0x1 to 0x80 are the observed fields (see the flag mapping), 0x100 the presenter and
 * 0x200 a full rebind.
 */
public class FullscreenPlayerVideoViewBindingImpl extends FullscreenPlayerVideoViewBinding implements de.cyvevia.framework.media.fullscreen.generated.callback.OnClickListener.Listener, de.cyvevia.framework.media.fullscreen.generated.callback.Runnable.Listener {

    /**
     * Shared by all instances; mapBindings uses it to bind the one included layout into its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without a bound expression are found through this table; each value is the view's
     * index in the bindings array that the constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots: root 0, tagged views 1 to 21, the cast note 22, views found by id 23 to 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include sits inside the root, index 0, and its binding lands at index 22.
        sIncludes.setIncludes(0,
            new String[] {"view_playing_in_chromecast_fullscreen"},
            new int[] {22},
            new int[] {R.layout.view_playing_in_chromecast_fullscreen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoSurfaceView, 23);
        sViewsWithIds.put(R.id.video_sub_title_label, 24);
        sViewsWithIds.put(R.id.controlsOverlay, 25);
        sViewsWithIds.put(R.id.topControls, 26);
        sViewsWithIds.put(R.id.centerControls, 27);
        sViewsWithIds.put(R.id.bottomControlsOnDemand, 28);
        sViewsWithIds.put(R.id.bottomControlsLive, 29);
        sViewsWithIds.put(R.id.loadingIndicatorPip, 30);
        sViewsWithIds.put(R.id.mediaRouteButton, 31);
        sViewsWithIds.put(R.id.live_batch, 32);
    }
    // views: the two bottom rows, on demand (12 to 16) and live (17 to 21)
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.SeekBar mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.SeekBar mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    // listeners: click source ids 1 to 16, seek source ids 17 and 18
    private final android.view.View.OnClickListener[] mClickCallbacks = new android.view.View.OnClickListener[17];
    /**
     * Their source ids, 17 for the on-demand bar and 18 for the live bar, decide which bar's
     * progress _internalCallbackRun sends.
     */
    private final java.lang.Runnable mCallbackSeekOnDemand;
    private final java.lang.Runnable mCallbackSeekLive;

    /**
     * mapBindings walks the view tree under root and fills a 33-slot array, by tag and by the id
     * table; the private constructor then unpacks that array.
     */
    public FullscreenPlayerVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the table and the tags, for example 29 is bottomControlsLive and 22
     * the cast note's binding, which is why that slot is cast to a binding type and not to a view.
     */
    private FullscreenPlayerVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: seven presenter observables and the included cast note.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (de.cyvevia.framework.media.fullscreen.databinding.ViewPlayingInChromecastFullscreenBinding) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.exoplayer2.ui.SubtitleView) bindings[24]
            , (android.view.TextureView) bindings[23]
            );
        // Makes the cast note a child of this binding, so the note's rebinds run through this
        // binding.
        setContainedBinding(this.chromecastOverlay);
        // Clears the tags that mapBindings used to find the tagged views, so the tags are free
        // again.
        this.forwardButton.setTag(null);
        this.fullscreenExit.setTag(null);
        this.imageView.setTag(null);
        this.inlinePlayerParent.setTag(null);
        // Views 12 to 21 have no field in the base class and are kept only here; because the two
        // rows share ids, each view is reached by its own index.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.SeekBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.SeekBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.playControls.setTag(null);
        this.replayButton.setTag(null);
        this.rewindButton.setTag(null);
        this.shareButton.setTag(null);
        this.toLiveButton.setTag(null);
        this.toStartButton.setTag(null);
        // Stores this binding on the root, so a later bind on the same root can return it.
        setRootTag(root);
        // listeners
        for (int sourceId = 1; sourceId <= 16; sourceId++) {
            mClickCallbacks[sourceId] = new de.cyvevia.framework.media.fullscreen.generated.callback.OnClickListener(this, sourceId);
        }
        mCallbackSeekOnDemand = new de.cyvevia.framework.media.fullscreen.generated.callback.Runnable(this, 17);
        mCallbackSeekLive = new de.cyvevia.framework.media.fullscreen.generated.callback.Runnable(this, 18);
        // Starts with a full rebind, so the first executeBindings sets every view, listener and
        // thumb.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x200 alone selects every branch in
                // executeBindings, because every mask includes it.
                mDirtyFlags = 0x200L;
        }
        // The cast note keeps its own dirty flags, so it must be invalidated as well.
        chromecastOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is still work pending if either this binding or the cast note has bindings it has
        // not yet executed.
        if (chromecastOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is accepted, and any other id returns false. An object of the wrong
        // type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter Presenter) {
        // Marking 0x100 alone is enough, because every mask in executeBindings includes it, so all
        // seven observables are read again from the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cast note gets the same owner, so both bindings follow one lifecycle.
        chromecastOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n marks bit n; only BR._all is handled.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch and registration in this pass sees the same presenter.
        de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter presenter = mPresenter;
        // These defaults stay when the presenter is null: null texts, alpha 0f, duration and
        // position 0, and not muted, which means the play controls are fully transparent.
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
        androidx.databinding.ObservableBoolean presenterMuted = null;
        boolean presenterMutedGet = false;
        android.graphics.drawable.Drawable muteDrawable = null;
        java.lang.String muteDescription = null;

        // Each observable is read again when it changed, on a new presenter (0x100) or on a full
        // rebind (0x200). Registering null drops the observer of a previous presenter.
        if ((dirtyFlags & 0x301L) != 0) {
            if (presenter != null) {
                presenterContentDesc = presenter.getContentDesc();
            }
            // The registration index must equal the flag bit, because onFieldChange maps local
            // field n back to bit 1L << n.
            updateRegistration(0, presenterContentDesc);
            if (presenterContentDesc != null) {
                presenterContentDescGet = presenterContentDesc.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (presenter != null) {
                presenterControlsAlpha = presenter.getControlsAlpha();
            }
            updateRegistration(1, presenterControlsAlpha);
            if (presenterControlsAlpha != null) {
                presenterControlsAlphaGet = presenterControlsAlpha.get();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if (presenter != null) {
                presenterRemaining = presenter.getRemaining();
            }
            updateRegistration(2, presenterRemaining);
            if (presenterRemaining != null) {
                presenterRemainingGet = presenterRemaining.get();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            if (presenter != null) {
                presenterTimeContentDesc = presenter.getTimeContentDesc();
            }
            updateRegistration(3, presenterTimeContentDesc);
            if (presenterTimeContentDesc != null) {
                presenterTimeContentDescGet = presenterTimeContentDesc.get();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (presenter != null) {
                presenterDuration = presenter.getDuration();
            }
            updateRegistration(4, presenterDuration);
            // A duration past Integer.MAX_VALUE ms keeps only its low 32 bits, as in the other
            // seek bar bindings.
            presenterDurationGet = (int) androidx.databinding.ViewDataBinding.safeUnbox(presenterDuration != null ? presenterDuration.get() : null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (presenter != null) {
                presenterCurrentPosition = presenter.getCurrentPosition();
            }
            updateRegistration(5, presenterCurrentPosition);
            // A null observable unboxes to 0, so both bars then show position 0.
            presenterCurrentPositionGet = (int) androidx.databinding.ViewDataBinding.safeUnbox(presenterCurrentPosition != null ? presenterCurrentPosition.get() : null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            if (presenter != null) {
                presenterMuted = presenter.getMuted();
            }
            updateRegistration(6, presenterMuted);
            // A missing observable unboxes to false, so the button shows the sound-on icon and
            // offers to turn sound off.
            presenterMutedGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterMuted != null ? presenterMuted.get() : null);
            // Muted shows the "volume off" icon and names the action a tap takes: sound on.
            muteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), presenterMutedGet ? R.drawable.ic_volume_off : R.drawable.ic_volume_on);
            // The icon and text are worked out once and then set on the mute buttons of both rows
            // below.
            muteDescription = mboundView14.getResources().getString(presenterMutedGet ? R.string.cd_player_enable_sound : R.string.cd_player_disable_sound);
        }
        // Listeners and thumbs are set once; the listeners read mPresenter when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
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
            this.mboundView14.setOnClickListener(mClickCallbacks[11]);
            this.mboundView15.setOnClickListener(mClickCallbacks[12]);
            this.mboundView16.setOnClickListener(mClickCallbacks[13]);
            this.mboundView19.setOnClickListener(mClickCallbacks[14]);
            this.mboundView20.setOnClickListener(mClickCallbacks[15]);
            this.mboundView21.setOnClickListener(mClickCallbacks[16]);
            // Thumbs are set from code on both bars, and only on a full rebind.
            this.mboundView13.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.seek_bar_thumb));
            this.mboundView18.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.seek_bar_thumb));
            // Each bar gets its own Runnable, and its source id tells _internalCallbackRun which
            // bar to read; the second listener argument is null.
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.mboundView13, mCallbackSeekOnDemand, (de.cyvevia.framework.util.IOnSeekListener) null);
            de.cyvevia.framework.binding.BindingsKt.setSeekBarChangeListener(this.mboundView18, mCallbackSeekLive, (de.cyvevia.framework.util.IOnSeekListener) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(presenterContentDescGet);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Only playControls follows controlsAlpha; no other view in this binding is tied to
            // it.
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.playControls, presenterControlsAlphaGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Both rows get the same remaining-time text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterRemainingGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, presenterRemainingGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView12.setContentDescription(presenterTimeContentDescGet);
                this.mboundView17.setContentDescription(presenterTimeContentDescGet);
            }
        }
        // The max is set before the progress, so a new position is not clamped to an old max.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView13.setMax(presenterDurationGet);
            this.mboundView18.setMax(presenterDurationGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // For example, a duration of 120000 ms and a position of 30000 ms put each bar at a
            // quarter. When only the position changed, only this branch runs.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView13, presenterCurrentPositionGet);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView18, presenterCurrentPositionGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // Only the on-demand mute button (14) and the live one (19) get the text and icon;
                // the other row buttons keep what the layout gives them.
                this.mboundView14.setContentDescription(muteDescription);
                this.mboundView19.setContentDescription(muteDescription);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, muteDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView19, muteDrawable);
        }
        // Runs the cast note's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(chromecastOverlay);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // The source ids follow the setOnClickListener order above; for example, 11 is the
        // on-demand mute button and 14 the live one, so paired ids share an action.
        switch (sourceId) {
            case 1:
                presenter.toggleControls();
                break;
            case 2:
                presenter.onDismissClicked();
                break;
            case 3:
                // The clicked view's context goes along; no other action receives one.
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
            case 14:
                presenter.onMuteClicked();
                break;
            case 12:
            case 15:
                presenter.onSubTitlesClicked();
                break;
            case 13:
            case 16:
                presenter.onInfoClicked();
                break;
        }
    }
    /**
     * Sends the chosen bar's current progress to onSeek, and any id other than 17 reads the live
     * bar. For example, a live bar left at 45000 calls onSeek(45000). Nothing is sent while no
     * presenter is set.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.FullscreenVideoPlayerItemViewPresenter presenter = mPresenter;
        android.widget.SeekBar seekBar = sourceId == 17 ? this.mboundView13 : this.mboundView18;
        if (presenter != null && seekBar != null) {
            presenter.onSeek(seekBar.getProgress());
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
        flag 6 (0x40L): presenter.muted
        flag 7 (0x80L): chromecastOverlay
        flag 8 (0x100L): presenter
        flag 9 (0x200L): null
    flag mapping end*/
}
