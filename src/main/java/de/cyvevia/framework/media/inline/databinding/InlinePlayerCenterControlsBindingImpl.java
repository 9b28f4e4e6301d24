/*
 * Binds the inline player's center playback controls to an APlayerItemViewPresenter. Eight views
 * share one callback path: each gets an OnClickListener with its own source id. Every click lands
 * in _internalCallbackOnClick, which switches on that id and calls the matching method on the
 * presenter current at that moment. The only observed value is controlsAlpha, applied to
 * playControls. setPresenter and alpha changes set bits in mDirtyFlags and request a rebind, which
 * executeBindings carries out.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.media.inline.BR;
import de.cyvevia.framework.media.inline.R;

public class InlinePlayerCenterControlsBindingImpl extends InlinePlayerCenterControlsBinding implements de.cyvevia.framework.media.inline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id alone; mapBindings fills all 11 slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each callback carries the source id given in the constructor: mCallback7 to mCallback14 hold
     * ids 1 to 8. That id is what the switch in _internalCallbackOnClick tests.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bits are 0x1 controlsAlpha changed, 0x2 presenter set and 0x4 full refresh.
     */
    private long mDirtyFlags;

    public InlinePlayerCenterControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 view slots, indexes 0 to 10, with the root FrameLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InlinePlayerCenterControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is tracked: controlsAlpha at index 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.audioLottieAnim.setTag(null);
        this.bufferingIndicator.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback14 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 8);
        mCallback12 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 6);
        mCallback13 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 7);
        mCallback10 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 4);
        mCallback11 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 5);
        mCallback9 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 3);
        mCallback7 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 1);
        mCallback8 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 set above with the single 0x4 bit, which is enough to run every block of
        // executeBindings.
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
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so a new presenter re-reads controlsAlpha. It does not
            // rewire listeners, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is controlsAlpha; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterControlsAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(androidx.databinding.ObservableFloat PresenterControlsAlpha, int fieldId) {
        // Only an all-fields notification marks alpha dirty and asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits together, so changes made during the pass trigger a later
            // one.
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        float GeneralViewBindingsSetAlphaPlayControlsControlsAlphaGet = 0f;
        androidx.databinding.ObservableFloat presenterControlsAlpha = null;
        float presenterControlsAlphaFloat = 0f;

        // 0x7 covers alpha, presenter or full refresh. A null presenter or null observable yields
        // alpha 0f, and playControls is then set to that value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Presenter != null) {
                    // read Presenter.controlsAlpha
                    presenterControlsAlpha = Presenter.getControlsAlpha();
                }
                // Registers for changes on the current observable. A null argument drops the
                // previous registration, so an old presenter's alpha no longer triggers rebinds.
                updateRegistration(0, presenterControlsAlpha);


                if (presenterControlsAlpha != null) {
                    // read Presenter.controlsAlpha.get()
                    presenterControlsAlphaFloat = presenterControlsAlpha.get();
                }


                // read (float) Presenter.controlsAlpha.get()
                GeneralViewBindingsSetAlphaPlayControlsControlsAlphaGet = ((float) (presenterControlsAlphaFloat));
        }
        // Listeners and the buffering tint do not depend on presenter values, so they are set only
        // on a full refresh. Clicks read mPresenter when they happen, so swapping presenters needs
        // no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.audioLottieAnim.setOnClickListener(mCallback12);
            // Tints the buffering indicator with the video_player_controls_tint color resource.
            de.cyvevia.framework.binding.BindingsKt.setProgressTint(this.bufferingIndicator, getColorFromResource(bufferingIndicator, R.color.video_player_controls_tint));
            this.forwardButton.setOnClickListener(mCallback13);
            this.pauseButton.setOnClickListener(mCallback10);
            this.playButton.setOnClickListener(mCallback9);
            this.replayButton.setOnClickListener(mCallback11);
            this.rewindButton.setOnClickListener(mCallback8);
            this.toLiveButton.setOnClickListener(mCallback14);
            this.toStartButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.playControls, GeneralViewBindingsSetAlphaPlayControlsControlsAlphaGet);
        }
    }
    /**
     * Source ids map to views as follows: 1 toStartButton, 2 rewindButton, 3 playButton, 4
     * pauseButton, 5 replayButton, 6 audioLottieAnim, 7 forwardButton, 8 toLiveButton. mPresenter
     * is read once into a local so the null check and the call use the same object. With no
     * presenter a click does nothing, and an unknown id falls through the switch.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull1 = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull5 = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull6 = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull3 = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull2 = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull4 = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull7 = false;


        switch (sourceId) {
            case 1: {

                PresenterJavaLangObjectNull1 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull1) {



                    Presenter.onJumpToStartClicked();
                }
                break;
            }
            case 2: {

                PresenterJavaLangObjectNull5 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull5) {



                    Presenter.onSeekBackwardClicked();
                }
                break;
            }
            case 3: {

                PresenterJavaLangObjectNull3 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull3) {



                    Presenter.onPlayClicked();
                }
                break;
            }
            case 4: {

                PresenterJavaLangObjectNull2 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull2) {



                    Presenter.onPauseClicked();
                }
                break;
            }
            case 5: {

                PresenterJavaLangObjectNull6 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull6) {



                    Presenter.onReplayClicked();
                }
                break;
            }
            case 6: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onPauseClicked();
                }
                break;
            }
            case 7: {

                PresenterJavaLangObjectNull4 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull4) {



                    Presenter.onSeekForwardClicked();
                }
                break;
            }
            case 8: {

                PresenterJavaLangObjectNull7 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull7) {



                    Presenter.onJumpToLiveClicked();
                }
                break;
            }
        }
    }
}
