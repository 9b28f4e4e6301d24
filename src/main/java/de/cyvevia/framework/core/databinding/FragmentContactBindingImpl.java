/*
 * Binds the contact layout to a ContactPresenter, and its only view behaviour is a click listener
 * on the TextView that forwards to the presenter's onEmailClick. The constructor maps the two
 * views, creates one click callback and calls invalidateAll, which sets flag 0x2 and schedules
 * executeBindings to attach that callback. setPresenter watches the presenter through observer
 * slot 0 and sets flag 0x1. The callback reads mPresenter only when a click happens, so a new
 * presenter takes effect without reattaching the listener. Every write to mDirtyFlags happens
 * under the instance lock.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/fragment_contact.xml.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding implements de.cyvevia.framework.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: index 0 is the root
        // FrameLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the presenter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Source id 1 comes back to _internalCallbackOnClick, which does not inspect it because
        // there is only this one callback.
        mCallback1 = new de.cyvevia.framework.core.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 makes executeBindings attach the click listener, so a full
                // invalidate is what wires the TextView.
                mDirtyFlags = 0x2L;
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
            setPresenter((de.cyvevia.framework.presenter.ContactPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.ContactPresenter Presenter) {
        // Moves observer slot 0 from any earlier presenter to this one, so that its change
        // notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: starting from flags 0, a new presenter leaves them at 0x1, and
            // executeBindings then finds 0x2 clear and leaves the listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvevia.framework.presenter.ContactPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvevia.framework.presenter.ContactPresenter Presenter, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a notification for
        // any single property returns false and triggers no rebind.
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
            // Copying and zeroing the flags under the lock means that a change arriving during the
            // rebind sets fresh flags instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.ContactPresenter presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvevia.framework.presenter.ContactPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is dropped and nothing is called.
        if (presenterJavaLangObjectNull) {
            presenter.onEmailClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
