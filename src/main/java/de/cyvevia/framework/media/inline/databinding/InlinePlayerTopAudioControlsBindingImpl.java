/*
 * Binds the audio inline player's top control row to an APlayerItemViewPresenter. The presenter's
 * controlsAlpha and showSettings observables set the alpha and clickability of the
 * floating-transfer and share buttons. Three click listeners send taps back to presenter methods.
 * setPresenter, invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs are marked.
 */
package de.cyvevia.framework.media.inline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.cyvevia.framework.media.inline.BR;
import de.cyvevia.framework.media.inline.R;

public class InlinePlayerTopAudioControlsBindingImpl extends InlinePlayerTopAudioControlsBinding implements de.cyvevia.framework.media.inline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only audioBatchContainer is located by its id, into slot 4. The other bound views are
        // found through their tags, and no layouts are included.
        sViewsWithIds.put(R.id.audioBatchContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * One listener per tappable view, each built with a source id that _internalCallbackOnClick
     * switches on: mCallback21 is id 1 for floatingPlayerTransfer, mCallback22 is id 2 for the
     * media-route button, and mCallback23 is id 3 for shareControl.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public InlinePlayerTopAudioControlsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0, the floating-transfer, media-route and share
        // views at 1 to 3, and audioBatchContainer at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InlinePlayerTopAudioControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding tracks, registered in executeBindings
        // under ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.floatingPlayerTransfer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaRouteButton.setTag(null);
        this.shareControl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 3);
        mCallback21 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 1);
        mCallback22 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first full bind is queued only once the views and listeners exist. It
        // replaces the all-bits-set starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone matches every mask executeBindings
                // tests (0xe, 0xd and 0x8).
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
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
            // 0x4 lies in both the 0xe and 0xd masks. A new presenter, or null, therefore makes
            // the next pass re-read and re-register both of its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for showSettings and 1 for
        // controlsAlpha. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterShowSettings((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterControlsAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterShowSettings(ObservableBoolean Presenter, int fieldId) {
        // Only a whole-value change (BR._all) marks showSettings dirty. The true result tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(ObservableFloat Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the presenter or an observable is null: alpha 0f, and
        // showSettings false, so the buttons stay clickable.
        float presenterControlsAlpha = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterShowSettings = false;
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        androidx.databinding.ObservableFloat presenterControlsAlpha1 = null;
        boolean presenterShowSettings = false;
        androidx.databinding.ObservableBoolean presenterShowSettings1 = null;

        // 0xe covers controlsAlpha (0x2), presenter (0x4) and full rebind (0x8). For example, a
        // showSettings-only change gives 0x1 & 0xe = 0 and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (presenter != null) {
                    // read Presenter.controlsAlpha
                    presenterControlsAlpha1 = presenter.getControlsAlpha();
                }
                // Registering even a null observable releases the earlier one, so a replaced
                // presenter's controlsAlpha no longer marks this binding dirty.
                updateRegistration(1, presenterControlsAlpha1);


                if (presenterControlsAlpha1 != null) {
                    // read Presenter.controlsAlpha.get()
                    presenterControlsAlpha = presenterControlsAlpha1.get();
                }
        }
        // 0xd covers showSettings (0x1), presenter and full rebind. A controlsAlpha-only change
        // gives 0x2 & 0xd = 0 and leaves clickability alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (presenter != null) {
                    // read Presenter.showSettings
                    presenterShowSettings1 = presenter.getShowSettings();
                }
                updateRegistration(0, presenterShowSettings1);


                if (presenterShowSettings1 != null) {
                    // read Presenter.showSettings.get()
                    presenterShowSettings = presenterShowSettings1.get();
                }


                // read !Presenter.showSettings.get()
                androidxDatabindingViewDataBindingSafeUnboxPresenterShowSettings = !presenterShowSettings;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // setOnClick attaches the listener and sets clickable to !showSettings. While
            // showSettings is true, these two buttons take no taps.
            ViewBindingAdapter.setOnClick(this.floatingPlayerTransfer, mCallback21, androidxDatabindingViewDataBindingSafeUnboxPresenterShowSettings);
            ViewBindingAdapter.setOnClick(this.shareControl, mCallback23, androidxDatabindingViewDataBindingSafeUnboxPresenterShowSettings);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.floatingPlayerTransfer, presenterControlsAlpha);
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.shareControl, presenterControlsAlpha);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This listener reads no observable, so it is set only on a full rebind.
            // setOnClickListener also makes the button clickable.
            this.mediaRouteButton.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener's source id. A tap does nothing while no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onTransferFloatingClicked(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onChromecastButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The share action receives the context of this binding's root view.
                    presenter.onShare(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.showSettings
        flag 1 (0x2L): presenter.controlsAlpha
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
