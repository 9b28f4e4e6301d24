/*
 * Binds the centre player controls layout to an APlayerItemViewPresenter. The constructor collects
 * eleven views, creates one click callback per button and marks everything dirty. Setting the
 * presenter, or a change in its controlsAlpha observable, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and copies controlsAlpha into the
 * alpha of playControls; on a full invalidation it also installs the click listeners and the
 * buffering tint. Each callback carries a numeric id that comes back through
 * _internalCallbackOnClick, which reads mPresenter at click time and calls the matching presenter
 * method.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.android.mdrsportimosten.R;

public class InlinePlayerCenterControls2BindingImpl extends InlinePlayerCenterControls2Binding implements de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because this layout has no included layouts and no views found
     * by id alone, so mapBindings places each bound view through its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 8. The id, not the field name,
     * decides which case of _internalCallbackOnClick runs; for example, mCallback4 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks root and fills an array of 11 slots, indices 0 to 10, which the private
     * constructor then hands out to the typed fields.
     */
    public InlinePlayerCenterControls2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InlinePlayerCenterControls2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields tracked here, matching registration slot
        // 0 used for presenter.controlsAlpha. The array indices fix which view lands in which
        // field: index 10 is the ProgressBar bufferingIndicator and index 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Tags are cleared after mapBindings has used them to place each view, so the views carry
        // no lookup tags afterwards.
        this.audioLottieAnim.setTag(null);
        this.bufferingIndicator.setTag(null);
        this.forwardButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.playControls.setTag(null);
        this.replayButton.setTag(null);
        this.rewindButton.setTag(null);
        this.toLiveButton.setTag(null);
        this.toStartButton.setTag(null);
        // setRootTag attaches this binding to root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 7);
        mCallback11 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 8);
        mCallback9 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 6);
        mCallback7 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 4);
        mCallback8 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 5);
        mCallback5 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 2);
        mCallback6 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.cyvevia.android.mdrsportimosten.generated.callback.OnClickListener(this, 1);
        // Ending with a full invalidation makes sure the first executeBindings installs the
        // listeners and tint, which only happen under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (32 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterControlsAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(androidx.databinding.ObservableFloat PresenterControlsAlpha, int fieldId) {
        // Only a whole-object change (BR._all) of the ObservableFloat counts as a new value. It
        // sets bit 0x1 and returns true so a rebind follows; other field ids return false.
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and reset under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat presenterControlsAlpha = null;
        // Defaults to 0f, so with no presenter or no controlsAlpha the playControls frame ends up
        // fully transparent.
        float androidxDatabindingViewDataBindingSafeUnboxPresenterControlsAlpha = 0f;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;

        // Any of the three bits means controlsAlpha may differ. For example, after setPresenter
        // only 0x2 is set; 0x2 & 0x7 is non-zero, so the observable is fetched again and
        // registered anew.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (presenter != null) {
                        // read presenter.controlsAlpha
                        presenterControlsAlpha = presenter.getControlsAlpha();
                    }
                    // Registering in slot 0 routes later set() calls on this ObservableFloat back
                    // through onFieldChange. When presenter is null, null is registered in the
                    // slot instead.
                    updateRegistration(0, presenterControlsAlpha);


                    if (presenterControlsAlpha != null) {
                        // read presenter.controlsAlpha.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterControlsAlpha = presenterControlsAlpha.get();
                    }
        }
        // Listeners and tint depend on no variable, so they are applied only on a full
        // invalidation, which the constructor triggers once. setPresenter alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Wiring of buttons to ids: playButton 1, pauseButton 2, replayButton 3,
            // audioLottieAnim 4, rewindButton 5, forwardButton 6, toStartButton 7, toLiveButton 8.
            this.audioLottieAnim.setOnClickListener(mCallback7);
            // The tint colour is resolved from R.color.video_player_controls_tint using
            // bufferingIndicator and then passed to setProgressTint.
            de.cyvevia.framework.binding.BindingsKt.setProgressTint(this.bufferingIndicator, getColorFromResource(this.bufferingIndicator, R.color.video_player_controls_tint));
            this.forwardButton.setOnClickListener(mCallback9);
            this.pauseButton.setOnClickListener(mCallback5);
            this.playButton.setOnClickListener(mCallback4);
            this.replayButton.setOnClickListener(mCallback6);
            this.rewindButton.setOnClickListener(mCallback8);
            this.toLiveButton.setOnClickListener(mCallback11);
            this.toStartButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // playControls gets the unboxed alpha. For example, controlsAlpha holding 0.5f yields
            // alpha 0.5, and the value is 0f when either reference was null.
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.playControls, androidxDatabindingViewDataBindingSafeUnboxPresenterControlsAlpha);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from toStartButton.
                    presenter.onJumpToStartClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from toLiveButton.
                    presenter.onJumpToLiveClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from forwardButton.
                    presenter.onSeekForwardClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from audioLottieAnim, which calls the same onPauseClicked as
                    // pauseButton does in case 2.
                    presenter.onPauseClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from rewindButton.
                    presenter.onSeekBackwardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from pauseButton.
                    presenter.onPauseClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from replayButton.
                    presenter.onReplayClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from playButton, which passes true.
                    presenter.onTransferFloatingClicked(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.controlsAlpha
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
