/*
 * Implements the nested web-view binding with a bit set of dirty flags, one per observed source,
 * and recomputes only the views whose bits are set. The presenter and its observable booleans for
 * connection error, web-view visibility, server error and loading are registered as numbered local
 * fields. A change reaches onFieldChange, which sets the matching bit so the base class schedules
 * executeBindings. That pass takes and clears the flags under the lock, reads the current values,
 * pushes them to the includes, the swipe container and the web view, then runs the included
 * bindings.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.presenter.WebViewPresenter;

public class FragmentWebViewNestetBindingImpl extends FragmentWebViewNestetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the size of the bindings array; entry 0, the root, hosts both includes,
        // which land in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet", "layout_server_error"},
            new int[] {3, 4},
            new int[] {de.cyvevia.android.mdrsportimosten.R.layout.layout_no_internet,
                de.cyvevia.android.mdrsportimosten.R.layout.layout_server_error});
        // Lists views that need a field but have no binding expression, so mapBindings can place
        // them; the nested scroll view goes to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvevia.android.mdrsportimosten.R.id.webViewNestedScroll, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWebViewNestetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-entry array using the slot numbers
        // from sIncludes and sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewNestetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, 0 to 6, match the cases in onFieldChange; slots 1 and 2 hold the
        // swipe container and the web view.
        super(bindingComponent, root, 7
            , (de.cyvevia.android.mdrsportimosten.databinding.LayoutNoInternetBinding) bindings[3]
            , (de.cyvevia.android.mdrsportimosten.databinding.LayoutServerErrorBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the root, swipe container and web view are cleared once the tree has been
        // mapped; setRootTag below then puts this binding on the root.
        this.mboundView0.setTag(null);
        // Marks each include as owned by this binding, so rebind requests coming from an include
        // are routed through it.
        setContainedBinding(this.noInternet);
        setContainedBinding(this.serverError);
        this.swipeContainer.setTag(null);
        this.webview.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Starting with only bit 0x80 is enough: 0x80 is part of every mask tested in
        // executeBindings, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits, which is harmless because
                // 0x80 alone selects every update; the includes are invalidated too before a
                // rebind is requested.
                mDirtyFlags = 0x80L;
        }
        noInternet.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id passed to notifyPropertyChanged in setPresenter; any other id sets
        // nothing and returns false, telling the caller the variable does not belong to this
        // layout.
        if (32 == variableId) {
            setPresenter((WebViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable WebViewPresenter Presenter) {
        // Registers the presenter itself as field 4, replacing any earlier registration in that
        // slot, so a whole-object change on it sets flag 0x10.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in every read mask (0x91, 0x92, 0x94, 0xb0), so swapping the presenter
            // re-reads all four booleans on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot numbers given to updateRegistration; each handler sets one bit
        // from the flag mapping and returns true only for BR._all, and any other field id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMHasNoConnectionError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMIsWebView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMIsServerError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNoInternet((de.cyvevia.android.mdrsportimosten.databinding.LayoutNoInternetBinding) object, fieldId);
            case 4 :
                return onChangePresenter((WebViewPresenter) object, fieldId);
            case 5 :
                return onChangePresenterMLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeServerError((de.cyvevia.android.mdrsportimosten.databinding.LayoutServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMHasNoConnectionError(androidx.databinding.ObservableBoolean PresenterMHasNoConnectionError, int fieldId) {
        // An ObservableBoolean reports a new value as a change of the whole object, so matching
        // BR._all is what catches every set.
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsWebView(androidx.databinding.ObservableBoolean PresenterMIsWebView, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsServerError(androidx.databinding.ObservableBoolean PresenterMIsServerError, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoInternet(de.cyvevia.android.mdrsportimosten.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(WebViewPresenter Presenter, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMLoading(androidx.databinding.ObservableBoolean PresenterMLoading, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(de.cyvevia.android.mdrsportimosten.databinding.LayoutServerErrorBinding ServerError, int fieldId) {
        if (fieldId == de.cyvevia.android.mdrsportimosten.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterMIsWebViewGetView1287X8 = false;
        boolean presenterMIsServerErrorGetBoolean9 = false;
        androidx.databinding.ObservableBoolean presenterMHasNoConnectionError = null;
        boolean presenterMLoadingGetBoolean11 = false;
        // Reading the field once keeps the whole pass on one presenter even if setPresenter runs
        // meanwhile.
        WebViewPresenter presenter = mPresenter;
        int presenterMIsWebViewView8View0 = 0;
        boolean presenterMHasNoConnectionErrorGetBoolean12 = false;
        androidx.databinding.ObservableBoolean presenterIsWebView = null;
        androidx.databinding.ObservableBoolean presenterIsServerError = null;
        androidx.databinding.ObservableBoolean presenterLoading = null;

        // 0xb7 is the union of the four read masks below (0x91 | 0x92 | 0x94 | 0xb0); when none of
        // those bits is set, only the includes are executed.
        if ((dirtyFlags & 0xb7L) != 0) {


            // 0x91 = full refresh 0x80 | presenter 0x10 | connection error 0x1; a null presenter
            // or null observable leaves the value false.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (presenter != null) {
                        // read presenter.mHasNoConnectionError
                        presenterMHasNoConnectionError = presenter.mHasNoConnectionError;
                    }
                    // Registering on every read moves the listener to the current observable, or
                    // removes it when null, so fields of a replaced presenter stop triggering
                    // rebinds.
                    updateRegistration(0, presenterMHasNoConnectionError);


                    if (presenterMHasNoConnectionError != null) {
                        // read presenter.mHasNoConnectionError.get()
                        presenterMHasNoConnectionErrorGetBoolean12 = presenterMHasNoConnectionError.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsWebView
                        presenterIsWebView = presenter.mIsWebView;
                    }
                    updateRegistration(1, presenterIsWebView);


                    if (presenterIsWebView != null) {
                        // read presenter.mIsWebView.get()
                        presenterMIsWebViewGetView1287X8 = presenterIsWebView.get();
                    }
                // Bits 0x200 and 0x100 record which branch of the visibility expression this pass
                // took; they are set only on the local copy.
                if((dirtyFlags & 0x92L) != 0) {
                    if(presenterMIsWebViewGetView1287X8) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read presenter.mIsWebView.get() ? View.VISIBLE : View.GONE
                    presenterMIsWebViewView8View0 = ((presenterMIsWebViewGetView1287X8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x94 combines the full and presenter bits with 0x4, the server-error observable in
            // slot 2.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsServerError
                        presenterIsServerError = presenter.mIsServerError;
                    }
                    updateRegistration(2, presenterIsServerError);


                    if (presenterIsServerError != null) {
                        // read presenter.mIsServerError.get()
                        presenterMIsServerErrorGetBoolean9 = presenterIsServerError.get();
                    }
            }
            // 0xb0 combines the full and presenter bits with 0x20, the loading observable in slot
            // 5.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (presenter != null) {
                        // read presenter.mLoading
                        presenterLoading = presenter.mLoading;
                    }
                    updateRegistration(5, presenterLoading);


                    if (presenterLoading != null) {
                        // read presenter.mLoading.get()
                        presenterMLoadingGetBoolean11 = presenterLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The include's setVisibility takes the boolean itself, unlike the int visibility
            // given to the web view below.
            this.noInternet.setVisibility(presenterMHasNoConnectionErrorGetBoolean12);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.serverError.setVisibility(presenterMIsServerErrorGetBoolean9);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The refresh spinner follows mLoading and is turned off whenever the presenter or its
            // loading field is null.
            this.swipeContainer.setRefreshing(presenterMLoadingGetBoolean11);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.webview.setVisibility(presenterMIsWebViewView8View0);
        }
        // The includes run after their values were pushed above, so they show the new booleans
        // within this same pass.
        executeBindingsOn(noInternet);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mHasNoConnectionError
        flag 1 (0x2L): presenter.mIsWebView
        flag 2 (0x4L): presenter.mIsServerError
        flag 3 (0x8L): noInternet
        flag 4 (0x10L): presenter
        flag 5 (0x20L): presenter.mLoading
        flag 6 (0x40L): serverError
        flag 7 (0x80L): null
        flag 8 (0x100L): presenter.mIsWebView.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): presenter.mIsWebView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
