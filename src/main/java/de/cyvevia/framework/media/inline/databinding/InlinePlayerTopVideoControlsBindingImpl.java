/*
 * Binds the video inline player's top control row to an AVideoPlayerItemViewPresenter. The
 * presenter's controlsAlpha and showSettings observables set the alpha and clickability of the
 * floating-transfer and share buttons. Five click listeners send taps on those buttons, the
 * media-route button, the subtitle button and the liveBatch label to presenter methods.
 * setPresenter, invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and updates just the views whose inputs are marked.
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

public class InlinePlayerTopVideoControlsBindingImpl extends InlinePlayerTopVideoControlsBinding implements de.cyvevia.framework.media.inline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every bound view through its tag, and no layouts are
        // included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener is built with a source id: 1 for floatingPlayerTransfer, 2 for the media-route
     * button, 3 for subTitleButton, 4 for shareControl and 5 for liveBatch.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public InlinePlayerTopVideoControlsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InlinePlayerTopVideoControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: subTitleButton is slot 3, shareControl is 4 and
        // liveBatch is 5. The 2 is the count of observables tracked, registered as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.floatingPlayerTransfer.setTag(null);
        this.liveBatch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaRouteButton.setTag(null);
        this.shareControl.setTag(null);
        this.subTitleButton.setTag(null);
        // Stores this binding on the root view after the per-view tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback16 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 2);
        mCallback17 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 3);
        mCallback15 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 1);
        mCallback18 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 4);
        mCallback19 = new de.cyvevia.framework.media.inline.generated.callback.OnClickListener(this, 5);
        // Queues the first full bind once every listener exists. It replaces the all-bits-set
        // starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks executeBindings tests, so plain assignment is
                // enough.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without side effects. A value of the wrong type under the
        // presenter id throws at the cast.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in both masks 0xe and 0xd. The next pass therefore re-reads and re-registers
            // both observables of the new presenter, or releases them for null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is showSettings and 1 is controlsAlpha.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterShowSettings((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterControlsAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterShowSettings(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(ObservableFloat Presenter, int fieldId) {
        // Property-specific notifications are ignored. Only a whole-value change (BR._all) marks
        // controlsAlpha dirty, and the true result requests the rebind.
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
            // Swapping the flags out under the lock means a change during this pass marks the next
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the fallbacks for a null presenter or observable: alpha 0f, and showSettings
        // false, so the two buttons end up clickable.
        float presenterControlsAlpha = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterShowSettings = false;
        de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter presenter = mPresenter;
        androidx.databinding.ObservableFloat presenterControlsAlpha1 = null;
        boolean presenterShowSettings = false;
        androidx.databinding.ObservableBoolean presenterShowSettings1 = null;

        // Runs for the alpha, presenter or full-rebind bits. For example, after setPresenter, 0x4
        // & 0xe = 0x4, so alpha is re-read.
        if ((dirtyFlags & 0xeL) != 0) {


                if (presenter != null) {
                    // read Presenter.controlsAlpha
                    presenterControlsAlpha1 = presenter.getControlsAlpha();
                }
                // Passing null when there is no observable releases the earlier registration under
                // id 1.
                updateRegistration(1, presenterControlsAlpha1);


                if (presenterControlsAlpha1 != null) {
                    // read Presenter.controlsAlpha.get()
                    presenterControlsAlpha = presenterControlsAlpha1.get();
                }
        }
        // Runs for the showSettings, presenter or full-rebind bits. A lone controlsAlpha change
        // gives 0x2 & 0xd = 0 and skips it.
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

            // Sets each listener and makes the view clickable only while showSettings is false.
            ViewBindingAdapter.setOnClick(this.floatingPlayerTransfer, mCallback15, androidxDatabindingViewDataBindingSafeUnboxPresenterShowSettings);
            ViewBindingAdapter.setOnClick(this.shareControl, mCallback18, androidxDatabindingViewDataBindingSafeUnboxPresenterShowSettings);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only these two buttons take the presenter's alpha. The other controls are not faded
            // here.
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.floatingPlayerTransfer, presenterControlsAlpha);
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.shareControl, presenterControlsAlpha);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These listeners read no observable, so they are set only on a full rebind.
            // setOnClickListener also makes each view clickable.
            this.liveBatch.setOnClickListener(mCallback19);
            this.mediaRouteButton.setOnClickListener(mCallback16);
            this.subTitleButton.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the listener's source id. Every case does nothing while no presenter is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter presenter = mPresenter;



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
                de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter presenter = mPresenter;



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
                de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSubTitlesClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The share action receives the context of the binding's root view.
                    presenter.onShare(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Presenter
                de.cyvevia.framework.presenter.AVideoPlayerItemViewPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // A tap on the liveBatch label, source id 5, calls the presenter's
                    // jump-to-live handler.
                    presenter.onJumpToLiveClicked();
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
