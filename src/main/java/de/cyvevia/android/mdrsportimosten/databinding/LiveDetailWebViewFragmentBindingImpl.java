/*
 * Keeps the swipe container's refreshing indicator in step with the presenter's mLoading
 * ObservableBoolean. Three dirty bits record what changed: the presenter, its mLoading value, and
 * a full-refresh bit set by invalidateAll. setPresenter and the observer callbacks set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, re-registers
 * on the current mLoading object, and pushes its value to setRefreshing.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.android.mdrsportimosten.R;

public class LiveDetailWebViewFragmentBindingImpl extends LiveDetailWebViewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slot 0 is the root, found without an id,
        // so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.webViewNestedScroll, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    public LiveDetailWebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveDetailWebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the presenter, slot 1 for presenter.mLoading.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the tag the layout placed on the root view, then setRootTag stores this binding
        // on the root so it can be found from the view later.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the loading state even
        // before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already enters every update block, so the
                // earlier bits add nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: id of the "presenter" variable
        if (32 == variableId) {
            setPresenter((de.cyvevia.framework.presenter.WebViewPresenter) variable);
        }
        else {
            // Returning false tells the caller that this variable id is not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.WebViewPresenter Presenter) {
        // Watches the new presenter in slot 0 and drops the previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the presenter variable changed; 32 matches
        // the variable id checked in setVariable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and it selects how the change is
        // handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvevia.framework.presenter.WebViewPresenter) object, fieldId);
            case 1 :
                return onChangePresenterMLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvevia.framework.presenter.WebViewPresenter Presenter, int fieldId) {
        // fieldId 0 is the whole-object change notification; only that marks the presenter dirty,
        // and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMLoading(androidx.databinding.ObservableBoolean PresenterMLoading, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so every change of the loading value
        // sets bit 0x2.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.WebViewPresenter presenter = mPresenter;
        boolean presenterMLoadingGet = false;
        androidx.databinding.ObservableBoolean presenterMLoading = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain from the presenter
        // down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.mLoading
                    presenterMLoading = presenter.mLoading;
                }
                // Re-registering on each pass moves the observation to whichever mLoading object
                // the current presenter holds; null drops it.
                updateRegistration(1, presenterMLoading);


                // With no presenter or no mLoading, the value stays false, so the refresh
                // indicator is turned off.
                if (presenterMLoading != null) {
                    // read presenter.mLoading.get()
                    presenterMLoadingGet = presenterMLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeContainer.setRefreshing(presenterMLoadingGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.mLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
