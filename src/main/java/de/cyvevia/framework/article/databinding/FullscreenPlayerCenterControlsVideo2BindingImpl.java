/*
 * Drives the fullscreen video player's center control group from an APlayerItemViewPresenter: its
 * opacity follows controlsAlpha, and taps on eight views become presenter calls. setPresenter and
 * the controlsAlpha callback only mark bits in mDirtyFlags and ask for a rebind. executeBindings
 * then copies and clears those bits, re-reads the alpha and registers its observable. It attaches
 * the click listeners only on a full rebind. The listeners pass fixed source ids back to
 * _internalCallbackOnClick, which looks up mPresenter at tap time, so the listeners stay valid
 * across presenter swaps.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

/**
 * Binds the center controls of the fullscreen video player: play, pause, replay, the 15-second
 * jumps, jump to start and to live, and the animation view (a tap pauses). The play controls fade with
 * controlsAlpha. Dirty bits are 0x1 controlsAlpha, 0x2 presenter and 0x4 full rebind.
 */
public class FullscreenPlayerCenterControlsVideo2BindingImpl extends FullscreenPlayerCenterControlsVideo2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the row's view id to slot 10 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row around the buttons binds nothing, so it is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerControls, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public FullscreenPlayerCenterControlsVideo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the nine tagged views and the row found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 8 is cast to a plain ImageView and slot 10 to a ConstraintLayout. The root FrameLayout
     * in slot 0 is no superclass parameter, so it is kept here as mboundView0.
     */
    private FullscreenPlayerCenterControlsVideo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is controlsAlpha, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.audioLottieAnim.setTag(null);
        this.forwardButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.playControls.setTag(null);
        this.replayButton.setTag(null);
        this.rewindButton.setTag(null);
        this.toLiveButton.setTag(null);
        this.toStartButton.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback61 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        mCallback62 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        mCallback63 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 3);
        mCallback64 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 4);
        mCallback65 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 5);
        mCallback66 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 6);
        mCallback67 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 7);
        // Ids 1 to 8 follow the order of the callback fields and are the cases of
        // _internalCallbackOnClick; id 8 is the one attached to audioLottieAnim.
        mCallback68 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first pass sets the listeners and reads the alpha.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, so it forces every branch to run.
                mDirtyFlags = 0x4L;
        }
        // Scheduling the rebind lets several invalidations share one pass.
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
            // Ids other than presenter return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null presenter is allowed; the next pass then registers null for controlsAlpha, dropping
     * the old listener.
     */
    @Override
    public void setPresenter(@Nullable APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Because 0x2 is inside the 0x7 mask, a new presenter makes the next pass read
            // controlsAlpha from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only one, matching the single updateRegistration call; other ids report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterControlsAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(androidx.databinding.ObservableFloat PresenterControlsAlpha, int fieldId) {
        // Only BR._all sets 0x1; true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: right after construction, dirtyFlags is 0x4, so both the alpha block and the
     * listener block run. A later alpha change gives 0x1 and runs only the alpha block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the presenter or its observable is null.
        float PresenterControlsAlphaGet = 0f;
        androidx.databinding.ObservableFloat PresenterControlsAlpha = null;
        // mPresenter is read once, so the pass uses one presenter throughout.
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;

        if ((dirtyFlags & 0x7L) != 0) {
                if (Presenter != null) {
                    // read Presenter.controlsAlpha
                    PresenterControlsAlpha = Presenter.getControlsAlpha();
                }
                // Registering null detaches the listener from the previous presenter's observable.
                updateRegistration(0, PresenterControlsAlpha);
                if (PresenterControlsAlpha != null) {
                    // read Presenter.controlsAlpha.get()
                    PresenterControlsAlphaGet = PresenterControlsAlpha.get();
                }
        }
        // Click listeners are set only on a full rebind; they read mPresenter at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.playButton.setOnClickListener(mCallback61);
            this.pauseButton.setOnClickListener(mCallback62);
            this.replayButton.setOnClickListener(mCallback63);
            this.rewindButton.setOnClickListener(mCallback64);
            this.forwardButton.setOnClickListener(mCallback65);
            this.toStartButton.setOnClickListener(mCallback66);
            this.toLiveButton.setOnClickListener(mCallback67);
            this.audioLottieAnim.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no presenter or no controlsAlpha, 0f is passed.
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.playControls, PresenterControlsAlphaGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (Presenter == null) {
            return;
        }
        // Each case matches an id set in the constructor; an unknown id does nothing.
        switch (sourceId) {
            case 1:
                Presenter.onPlayClicked();
                break;
            case 2:
                Presenter.onPauseClicked();
                break;
            case 3:
                Presenter.onReplayClicked();
                break;
            case 4:
                Presenter.onSeekBackwardClicked();
                break;
            case 5:
                Presenter.onSeekForwardClicked();
                break;
            case 6:
                Presenter.onJumpToStartClicked();
                break;
            case 7:
                Presenter.onJumpToLiveClicked();
                break;
            case 8:
                // Tapping the animation view pauses, as the pause button does.
                Presenter.onPauseClicked();
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.controlsAlpha
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
