/*
 * Binds the audio version of the floating player's secondary view. The presenter's observable
 * imageUrl and contentDesc drive a teaser image's picture and content description, a click on the
 * root calls toggleControls, and an included secondary-controls binding receives the same
 * presenter. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, refreshes just the views whose masks they
 * hit, and then runs the included binding. The constructor ends with invalidateAll so that the
 * first pass wires every view.
 */
package de.cyvevia.framework.media.floating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatingPlayerAudioSecondaryViewBindingImpl extends FloatingPlayerAudioSecondaryViewBinding implements de.cyvevia.framework.media.floating.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0 (the root) contains the secondary-controls layout,
     * whose binding lands at index 2 of the 7-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"floating_player_secondary_controls"},
            new int[] {2},
            new int[] {de.cyvevia.framework.media.floating.R.layout.floating_player_secondary_controls});
        // Views found by resource id, each with its slot in the bindings array. Slots 0 to 2
        // (root, teaser image, included controls) are not in this map; the constructor clears the
        // tags of slots 0 and 1 after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.guideline, 3);
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.chromecastOverlay, 4);
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.equalizerView, 5);
        sViewsWithIds.put(de.cyvevia.framework.media.floating.R.id.controlsOverlay, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Maps the inflated tree into a 7-slot array (indices 0 to 6). The private constructor then
     * casts each slot to its view type.
     */
    public FloatingPlayerAudioSecondaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FloatingPlayerAudioSecondaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: 0 for the included controls, 1 for
        // presenter.contentDesc and 2 for presenter.imageUrl, matching the cases in onFieldChange.
        // The cast slots are passed by position to the base constructor.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (de.cyvevia.framework.media.floating.databinding.FloatingPlayerSecondaryControlsBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (de.cyvevia.framework.utils.AnimationView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Links the included binding to this one, so rebind requests from the controls are routed
        // through this binding.
        setContainedBinding(this.controls);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding markers that mapBindings used to locate the root and the teaser
        // image.
        this.mboundView0.setTag(null);
        this.teaserImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new de.cyvevia.framework.media.floating.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass bit so the first executeBindings attaches the click listener and
        // reads every presenter value. It overwrites the all-ones value from the field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x10 rather than ORing them in. Every mask in executeBindings
        // includes 0x10, so one pass refreshes all views, and any pending observable bits become
        // redundant.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included controls as well, so the whole tree rebinds on the next pass.
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included controls still
        // have bindings of their own to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the presenter variable is accepted. Any other id changes nothing and returns false,
        // which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (de.cyvevia.framework.media.floating.BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.FloatingAudioPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.FloatingAudioPlayerItemViewPresenter Presenter) {
        // The presenter is stored before the bit is set, so a pass that sees 0x8 reads the new
        // presenter. 0x8 lies in the 0x1a, 0x1c and 0x18 masks (description, image, controls
        // presenter) but not in the click-listener mask, because the listener reads mPresenter at
        // click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.cyvevia.framework.media.floating.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included controls so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to mark the matching dirty bit; true means a rebind is
        // needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeControls((de.cyvevia.framework.media.floating.databinding.FloatingPlayerSecondaryControlsBinding) object, fieldId);
            case 1 :
                return onChangePresenterContentDesc((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterImageUrl((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControls(de.cyvevia.framework.media.floating.databinding.FloatingPlayerSecondaryControlsBinding Controls, int fieldId) {
        // Only a change notification for all properties (BR._all) marks bit 0x1; other field ids
        // are ignored. No mask in executeBindings tests 0x1, so this bit only keeps
        // hasPendingBindings true until the next pass, which still calls
        // executeBindingsOn(controls).
        if (fieldId == de.cyvevia.framework.media.floating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContentDesc(de.appsfactory.mvplib.util.ObservableString PresenterContentDesc, int fieldId) {
        // Sets bit 0x2, which only the 0x1a mask (content description) tests.
        if (fieldId == de.cyvevia.framework.media.floating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(de.appsfactory.mvplib.util.ObservableString PresenterImageUrl, int fieldId) {
        // Sets bit 0x4, which only the 0x1c mask tests, so a new image URL reloads the teaser
        // image without touching its content description.
        if (fieldId == de.cyvevia.framework.media.floating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while views are being updated set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterContentDescJavaLangStringNull = null;
        de.appsfactory.mvplib.util.ObservableString presenterContentDesc = null;
        // Read once, so every step of this pass uses the same presenter even if setPresenter runs
        // at the same time.
        de.cyvevia.framework.presenter.FloatingAudioPlayerItemViewPresenter presenter = mPresenter;
        de.appsfactory.mvplib.util.ObservableString presenterImageUrl = null;
        java.lang.String presenterContentDescJavaLangString = null;
        java.lang.String presenterImageUrlJavaLangString = null;

        // 0x1a is 0x10 | 0x8 | 0x2: initial pass, new presenter, or contentDesc change. For
        // example, after setPresenter alone (flags 0x8), both this block and the 0x1c block run.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (presenter != null) {
                    // read presenter.contentDesc
                    presenterContentDesc = presenter.getContentDesc();
                }
            // Moves observation of local field 1 to the current contentDesc observable. With no
            // presenter it registers null, so changes to the previous presenter's observable stop
            // reaching this binding.
            updateRegistration(1, presenterContentDesc);


                if (presenterContentDesc != null) {
                    // read presenter.contentDesc.get()
                    presenterContentDescJavaLangStringNull = presenterContentDesc.get();
                }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, so a lone imageUrl change (0x4) enters here but not the 0x1a
        // block.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (presenter != null) {
                    // read presenter.imageUrl
                    presenterImageUrl = presenter.getImageUrl();
                }
            // Re-registers local field 2 in the same way. The URL read below stays null when the
            // presenter or its imageUrl is null.
            updateRegistration(2, presenterImageUrl);


                if (presenterImageUrl != null) {
                    // read presenter.imageUrl.get()
                    presenterImageUrlJavaLangString = presenterImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read presenter.contentDesc.get()
            presenterContentDescJavaLangString = presenterContentDescJavaLangStringNull;
        }

        // 0x18 covers the initial pass and a presenter change, so the included controls get the
        // same presenter; observable changes alone never reset it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.controls.setPresenter(presenter);
        }
        // Only the initial pass (0x10, set by invalidateAll) attaches the listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The content description is set only when the build SDK int is at least 4; a null
            // description is passed through as is.
            if (getBuildSdkInt() >= 4) {
                this.teaserImage.setContentDescription(presenterContentDescJavaLangString);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Even a null URL goes to the loader, together with the video_placeholder drawable
            // resolved from the teaser image's context through AppCompatResources.
            de.cyvevia.framework.bindings.GeneralImageViewBindings.loadImageFallbackToPlaceholder(this.teaserImage, presenterImageUrlJavaLangString, androidx.appcompat.content.res.AppCompatResources.getDrawable(teaserImage.getContext(), de.cyvevia.framework.media.floating.R.drawable.video_placeholder));
        }
        // Runs the included controls' pending bindings in the same pass, after this binding's own
        // views.
        executeBindingsOn(controls);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvevia.framework.presenter.FloatingAudioPlayerItemViewPresenter presenter = mPresenter;


        // sourceId is not checked because this binding has a single callback (id 1). A click with
        // no presenter does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.toggleControls();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controls
        flag 1 (0x2L): presenter.contentDesc
        flag 2 (0x4L): presenter.imageUrl
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
