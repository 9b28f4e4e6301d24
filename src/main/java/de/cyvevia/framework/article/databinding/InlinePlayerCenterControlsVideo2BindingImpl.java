/*
 * Binds the inline player's center controls to an APlayerItemViewPresenter. Eight views pass
 * clicks to the presenter, the buffering indicator gets a fixed tint, and the alpha of
 * playControls follows the presenter's observable controlsAlpha. setPresenter, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and applies only the view updates they select. Each
 * click listener carries a numeric id, which _internalCallbackOnClick maps to a presenter method,
 * reading the current presenter at click time.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class InlinePlayerCenterControlsVideo2BindingImpl extends InlinePlayerCenterControlsVideo2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table and no id table, mapBindings finds all 11 views through their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The number given to each listener in the constructor decides which presenter method it
     * calls; the field name does not. For example, mCallback49 carries 1, which means
     * onPlayClicked.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public InlinePlayerCenterControlsVideo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array. The private constructor casts slots 1 to 10 to the
        // superclass view fields and keeps slot 0 as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InlinePlayerCenterControlsVideo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only presenter.controlsAlpha, which
        // executeBindings registers at index 0.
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
        // Each bound view's tag is reset to null once mapBindings has placed it in its slot.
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
        setRootTag(root);
        // listeners
        mCallback49 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on, so it
        // must match the case of the intended presenter method.
        mCallback56 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 8);
        mCallback54 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 6);
        mCallback55 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 7);
        mCallback52 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 4);
        mCallback53 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 5);
        mCallback50 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        mCallback51 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this first full rebind, because the 0x4 pass in
        // executeBindings attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-rebind bit 0x4. The 0x7 mask includes this bit,
                // so alpha is reread; the 0x4 test also reattaches the listeners and the tint.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setPresenter, a controlsAlpha change or invalidateAll counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false and leaves the
        // binding unchanged.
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
            // Bit 0x2 makes the next pass reread controlsAlpha from the new presenter. The
            // listeners are not reattached, because they read mPresenter only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableFloat registered in executeBindings. No other index is
        // registered, so any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterControlsAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(androidx.databinding.ObservableFloat PresenterControlsAlpha, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a notification for any other field id
        // is ignored and returns false.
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
            // The flags are copied and zeroed in one locked step, so bits set while the views are
            // being updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        java.lang.Float presenterControlsAlphaGet = null;
        androidx.databinding.ObservableFloat presenterControlsAlpha = null;
        float modelControlsAlphaJavaLangObjectNullFloatPrimitive = 0f;
        // Mask 0x7 covers an alpha change, a presenter change and a full rebind, so any of them
        // rereads the alpha. Example: with presenter null, updateRegistration(0, null) drops any
        // earlier observer and the alpha stays 0f.
        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.controlsAlpha
                    presenterControlsAlpha = presenter.getControlsAlpha();
                }
            // Registering the current observable at index 0 routes its later changes to
            // onFieldChange; passing null removes an earlier registration.
            updateRegistration(0, presenterControlsAlpha);
                if (presenterControlsAlpha != null) {
                    // read presenter.controlsAlpha.get()
                    presenterControlsAlphaGet = presenterControlsAlpha.get();
                }
                // presenter.controlsAlpha.get() ?: 0f
                if (presenterControlsAlphaGet != null) {
                    modelControlsAlphaJavaLangObjectNullFloatPrimitive = presenterControlsAlphaGet;
                }
        }
        // The listeners and the tint depend on no variable, so only the full-rebind bit sets them:
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // audioLottieAnim uses source id 4, which calls onPauseClicked, the same presenter
            // method as pauseButton's id 2.
            this.audioLottieAnim.setOnClickListener(mCallback52);
            de.cyvevia.framework.binding.BindingsKt.setProgressTint(this.bufferingIndicator, getColorFromResource(bufferingIndicator, R.color.video_player_controls_tint));
            this.forwardButton.setOnClickListener(mCallback54);
            this.pauseButton.setOnClickListener(mCallback50);
            this.playButton.setOnClickListener(mCallback49);
            this.replayButton.setOnClickListener(mCallback51);
            this.rewindButton.setOnClickListener(mCallback53);
            this.toLiveButton.setOnClickListener(mCallback56);
            this.toStartButton.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: controlsAlpha holding 0.5f gives playControls an alpha of 0.5; a null
            // presenter, observable or value gives 0f.
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.playControls, modelControlsAlphaJavaLangObjectNullFloatPrimitive);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // Each case calls the presenter only when one is set, so a click with no presenter does
        // nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onPlayClicked();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onPauseClicked();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onReplayClicked();
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onPauseClicked();
                }
                break;
            }
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSeekBackwardClicked();
                }
                break;
            }
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSeekForwardClicked();
                }
                break;
            }
            case 7: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onJumpToStartClicked();
                }
                break;
            }
            case 8: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onJumpToLiveClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.controlsAlpha
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
