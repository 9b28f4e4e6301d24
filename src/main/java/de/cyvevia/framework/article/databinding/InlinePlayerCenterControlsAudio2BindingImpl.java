/*
 * Binds the audio center controls to a player presenter. Click callbacks on the play, pause,
 * replay and Lottie views are routed by source id to presenter methods, and the presenter's
 * controlsAlpha sets the play-controls container's alpha. Bits in mDirtyFlags record what changed:
 * alpha (0x1), presenter (0x2) and full rebind (0x4). executeBindings takes and clears them,
 * rereads alpha for any set bit, and does listener and tint setup only on a full rebind. Each
 * callback reads mPresenter when clicked, so a null presenter turns clicks into no-ops.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.binding.BindingsKt;
import de.cyvevia.framework.presenter.APlayerItemViewPresenter;

public class InlinePlayerCenterControlsAudio2BindingImpl extends InlinePlayerCenterControlsAudio2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four buttons are found by id only. This class clears no tags on them and attaches
        // no listeners to them.
        sViewsWithIds.put(R.id.rewindButton, 7);
        sViewsWithIds.put(R.id.forwardButton, 8);
        sViewsWithIds.put(R.id.toStartButton, 9);
        sViewsWithIds.put(R.id.toLiveButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // instance variables
    private long mDirtyFlags = -1L;

    public InlinePlayerCenterControlsAudio2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, six tagged views and the four id-located buttons (indices 0
        // to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InlinePlayerCenterControlsAudio2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot holds controlsAlpha. For example, bindings[2] becomes playButton and
        // bindings[3] becomes pauseButton, matching the casts below.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        this.audioLottieAnim.setTag(null);
        this.bufferingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.playControls.setTag(null);
        this.replayButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 3);
        mCallback35 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 4);
        mCallback32 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        mCallback33 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-rebind bit, which the 0x4 and 0x7 masks both
                // catch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means alpha, presenter or full-rebind work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; other ids return false.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new presenter makes alpha be reread and
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered here.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterControlsAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(androidx.databinding.ObservableFloat PresenterControlsAlpha, int fieldId) {
        // Only a whole-object change notification marks alpha dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a change during the pass from being
            // dropped; it sets new bits for a later pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float PresenterControlsAlphaGet = 0f;
        androidx.databinding.ObservableFloat PresenterControlsAlpha = null;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;

        // Alpha is the only presenter-derived value, so any of the three bits triggers its reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Presenter != null) {
                    // read Presenter.controlsAlpha
                    PresenterControlsAlpha = Presenter.getControlsAlpha();
                }
                // Registered even when null, so slot 0 follows the current presenter's observable
                // and not an earlier one.
                updateRegistration(0, PresenterControlsAlpha);


                if (PresenterControlsAlpha != null) {
                    // read Presenter.controlsAlpha.get()
                    PresenterControlsAlphaGet = PresenterControlsAlpha.get();
                }
        }
        // Runs only on a full rebind. The click listeners look up mPresenter when clicked, so they
        // stay valid across presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.audioLottieAnim.setOnClickListener(mCallback35);
            // The buffering indicator tint comes from a color resource, not from the presenter, so
            // it is set once.
            BindingsKt.setProgressTint(this.bufferingIndicator, getColorFromResource(bufferingIndicator, R.color.video_player_controls_tint));
            this.pauseButton.setOnClickListener(mCallback33);
            this.playButton.setOnClickListener(mCallback32);
            this.replayButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no presenter or no controlsAlpha observable, the value stays 0f, so the play
            // controls are drawn fully transparent.
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.playControls, PresenterControlsAlphaGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // sourceId is the number given to each OnClickListener in the constructor.
        switch (sourceId) {
            // Replay button (mCallback34).
            case 3: {
                // Presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter1 = mPresenter;
                // Presenter != null
                boolean Presenter1JavaLangObjectNull = false;

                Presenter1JavaLangObjectNull = (Presenter1) != (null);
                if (Presenter1JavaLangObjectNull) {

                    Presenter1.onReplayClicked();
                }
                break;
            }
            // Id 4 is attached to the Lottie animation view and calls onPauseClicked, the same
            // action as the pause button.
            case 4: {
                // Presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter1 = mPresenter;
                // Presenter != null
                boolean Presenter1JavaLangObjectNull = false;

                Presenter1JavaLangObjectNull = (Presenter1) != (null);
                if (Presenter1JavaLangObjectNull) {

                    Presenter1.onPauseClicked();
                }
                break;
            }
            // Play button; a null presenter makes the click do nothing.
            case 1: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onPlayClicked();
                }
                break;
            }
            // Pause button (mCallback33).
            case 2: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onPauseClicked();
                }
                break;
            }
        }
    }

}
