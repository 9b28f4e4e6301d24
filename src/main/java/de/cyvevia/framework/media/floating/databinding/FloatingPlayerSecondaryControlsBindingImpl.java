/*
 * Binds the player item presenter to the secondary controls layout: the time text and its content
 * description follow two observable strings of the presenter, and four buttons forward their
 * clicks to it. Dirty bits record what changed. setPresenter, the two watched strings and
 * invalidateAll each set one, requestRebind schedules a pass, and executeBindings takes and clears
 * the bits under the object's lock and updates only the views whose inputs changed. The click
 * listeners are created once in the constructor and attached only in a full pass, so they read
 * whatever presenter is current at click time.
 */
package de.cyvevia.framework.media.floating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.binding.BindingsKt;
import de.cyvevia.framework.media.floating.R;
import de.cyvevia.framework.presenter.IFloatingPlayerItemViewPresenter;

/**
 * Binds an APlayerItemViewPresenter to the secondary controls, those of the audio item in the
 * floating player. It sets the remaining-time text and
 * its content description and tints the buffering indicator. It also wires click listeners for
 * play, pause, replay and close.
 */
public class FloatingPlayerSecondaryControlsBindingImpl extends FloatingPlayerSecondaryControlsBinding implements de.cyvevia.framework.media.floating.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. The views without expressions are found by id into slots 7 to
     * 10; slots 0 to 6 are filled from the tags the layout gives its bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.guidelineLeft, 7);
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.guidelineRight, 8);
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.controlsOverlay, 9);
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.fullscreenButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root once and fills an array of 11 slots, one for each view listed in
     * the maps above and one for each tagged view.
     */
    public FloatingPlayerSecondaryControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FloatingPlayerSecondaryControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: presenter.remaining is field 0 and
        // presenter.timeContentDesc is field 1.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.bufferingIndicator.setTag(null);
        this.closePlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.replayButton.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // listeners
        mCallback16 = new de.cyvevia.framework.media.floating.generated.callback.OnClickListener(this, 4);
        // Each listener carries the id that _internalCallbackOnClick switches on: 4 is close
        // (above), 2 pause, 3 replay and 1 play.
        mCallback14 = new de.cyvevia.framework.media.floating.generated.callback.OnClickListener(this, 2);
        mCallback15 = new de.cyvevia.framework.media.floating.generated.callback.OnClickListener(this, 3);
        mCallback13 = new de.cyvevia.framework.media.floating.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x8. The first pass therefore does the one-time tint and listener setup
        // and also reads both strings.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of adding to them. Bit 0x8 is in both masks, 0xd and 0xe, so this
     * one bit is enough to redo every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Pending work is read from the flags alone, because this layout includes no other binding to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the presenter variable; any other id returns false. The value must be an
     * APlayerItemViewPresenter or null for the cast to succeed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (de.cyvevia.framework.media.floating.BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before raising flag 0x4 so the scheduled pass reads the new one. That
     * pass runs later, not within this call.
     */
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.cyvevia.framework.media.floating.BR.presenter);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires. A true result marks the binding dirty, and the
     * library then requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRemaining((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterTimeContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all). Any other property id is ignored and
     * returns false.
     */
    private boolean onChangePresenterRemaining(de.appsfactory.mvplib.util.ObservableString PresenterRemaining, int fieldId) {
        if (fieldId == de.cyvevia.framework.media.floating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTimeContentDesc(de.appsfactory.mvplib.util.ObservableString PresenterTimeContentDesc, int fieldId) {
        if (fieldId == de.cyvevia.framework.media.floating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterRemainingJavaLangString = null;
        de.appsfactory.mvplib.util.ObservableString presenterTimeContentDesc = null;
        java.lang.String presenterTimeContentDescJavaLangString = null;
        de.appsfactory.mvplib.util.ObservableString presenterRemaining = null;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;

        // 0xd = 0x8 | 0x4 | 0x1, so the remaining text is reread on a full pass, on a new
        // presenter or when the string itself changes. Example: if only timeContentDesc changed,
        // the flags are 0x2, 0x2 & 0xd is 0, and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                    // read presenter.remaining
                    presenterRemaining = presenter.getRemaining();
                }
            // Moves the watch for field 0 to the current string and drops the old one. With a null
            // presenter it only unregisters, and the text becomes null.
            updateRegistration(0, presenterRemaining);


                if (presenterRemaining != null) {
                    // read presenter.remaining.get()
                    presenterRemainingJavaLangString = presenterRemaining.get();
                }
        }
        // 0xe = 0x8 | 0x4 | 0x2 applies the same rule to the content description.
        if ((dirtyFlags & 0xeL) != 0) {

                if (presenter != null) {
                    // read presenter.timeContentDesc
                    presenterTimeContentDesc = presenter.getTimeContentDesc();
                }
            updateRegistration(1, presenterTimeContentDesc);


                if (presenterTimeContentDesc != null) {
                    // read presenter.timeContentDesc.get()
                    presenterTimeContentDescJavaLangString = presenterTimeContentDesc.get();
                }
        }

        // Only a full pass gets here, so setPresenter never reattaches the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            // Tints the buffering indicator with the player controls colour resource through the
            // shared binding helper.
            BindingsKt.setProgressTint(this.bufferingIndicator, getColorFromResource(bufferingIndicator, R.color.video_player_controls_tint));
            this.closePlayer.setOnClickListener(mCallback16);
            this.pauseButton.setOnClickListener(mCallback14);
            this.playButton.setOnClickListener(mCallback13);
            this.replayButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.timeView.setContentDescription(presenterTimeContentDescJavaLangString);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the new text equals the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, presenterRemainingJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id does nothing. Each case reads mPresenter once and does nothing when
        // it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPlayClicked();
                }
                break;
            }
            case 2: {
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPauseClicked();
                }
                break;
            }
            case 3: {
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onReplayClicked();
                }
                break;
            }
            case 4: {
                // the close button is only wired for floating player presenters
                IFloatingPlayerItemViewPresenter presenter = (IFloatingPlayerItemViewPresenter) mPresenter;
                if (presenter != null) {
                    presenter.onDismissClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.remaining
        flag 1 (0x2L): presenter.timeContentDesc
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
