/*
 * Binds the top control bar of an inline player to a presenter. The presenter supplies two
 * observables, a showSettings boolean and a controlsAlpha float, which set the floating-transfer
 * button's alpha and whether it is clickable. Three click sources route back to presenter methods
 * through one callback method keyed by source id. Every change only sets a bit in mDirtyFlags
 * under the object lock. requestRebind then schedules executeBindings, which snapshots and clears
 * the bits and touches only the views whose inputs changed.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class InlinePlayerTopVideoControls2BindingImpl extends InlinePlayerTopVideoControls2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag: subTitleButton goes to bindings[4] and
     * share_control to bindings[5]. Neither has its tag cleared or gets a binding expression
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subTitleButton, 4);
        sViewsWithIds.put(R.id.share_control, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback36
     * is id 1 (floatingPlayerTransfer), mCallback37 is id 2 (mediaRouteButton) and mCallback38 is
     * id 3 (liveBatch).
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;

    public InlinePlayerTopVideoControls2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots, indexes 0 to 5, from the inflated root. Index 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InlinePlayerTopVideoControls2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, slot 0 for showSettings and slot 1 for controlsAlpha,
        // numbered the same way in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.floatingPlayerTransfer.setTag(null);
        this.liveBatch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaRouteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 3);
        mCallback36 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        mCallback37 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        // Field initializers run before this body, so this replaces the all-ones initial flag
        // value with the full-rebind bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 means every binding reruns. The other bits are 0x1 when showSettings changed, 0x2
        // when controlsAlpha changed and 0x4 when the presenter was replaced.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. There are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted. Any other id returns false and leaves all state
        // untouched, so the caller can tell the variable does not belong here.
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
            // Bit 0x4 falls inside both masks, 0xd and 0xe, so the next pass rereads and
            // re-registers both observables from the new presenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration in executeBindings. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterShowSettings((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterControlsAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterShowSettings(androidx.databinding.ObservableBoolean PresenterShowSettings, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class
        // that a rebind is needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterControlsAlpha(androidx.databinding.ObservableFloat PresenterControlsAlpha, int fieldId) {
        // Follows the same rule as showSettings and sets bit 0x2.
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
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float presenterControlsAlphaGet = 0.0f;
        androidx.databinding.ObservableBoolean presenterShowSettings = null;
        boolean presenterShowSettingsInvPresenterShowSettingsGet = false;
        androidx.databinding.ObservableFloat presenterControlsAlpha = null;
        // Reads mPresenter once, so the whole pass works against a single presenter.
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        boolean presenterShowSettingsGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 | 0x4 | 0x8: showSettings changed, the presenter was replaced, or a
                // full rebind.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (presenter != null) {
                            presenterShowSettings = presenter.getShowSettings();
                        }
                        // Runs even when the observable is null, so slot 0 follows the current
                        // presenter's observable and not an earlier one.
                        updateRegistration(0, presenterShowSettings);


                        // With no presenter or no observable the value stays false, so the inverse
                        // is true. For example, showSettings true gives an inverse of false.
                        if (presenterShowSettings != null) {
                            // read presenter.showSettings.get()
                            presenterShowSettingsGet = presenterShowSettings.get();
                        }
                    // read !presenter.showSettings.get()
                    presenterShowSettingsInvPresenterShowSettingsGet = !presenterShowSettingsGet;
                }
                // 0xe is 0x2 | 0x4 | 0x8. A missing presenter or observable leaves the alpha at
                // 0.0f.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (presenter != null) {
                            // read presenter.controlsAlpha
                            presenterControlsAlpha = presenter.getControlsAlpha();
                        }
                        updateRegistration(1, presenterControlsAlpha);


                        if (presenterControlsAlpha != null) {
                            // read presenter.controlsAlpha.get()
                            presenterControlsAlphaGet = presenterControlsAlpha.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            de.cyvevia.framework.bindings.GeneralViewBindings.setAlpha(this.floatingPlayerTransfer, presenterControlsAlphaGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Clickable is the inverse of showSettings. While settings show, the button keeps its
            // listener but cannot be clicked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.floatingPlayerTransfer, mCallback36, presenterShowSettingsInvPresenterShowSettingsGet);
        }
        // These listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.liveBatch.setOnClickListener(mCallback38);
            this.mediaRouteButton.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The ids match those given to the three OnClickListener instances, and any other id does
        // nothing. With a null presenter every click is a no-op.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onTransferFloatingClicked(false);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChromecastButtonClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onJumpToLiveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
