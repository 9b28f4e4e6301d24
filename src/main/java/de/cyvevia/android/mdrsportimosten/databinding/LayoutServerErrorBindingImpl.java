/*
 * Shows or hides the server error layout's root LinearLayout from one Boolean. A change sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock,
 * then applies the value to the root's visibility. Construction sets bit 0x2 through
 * invalidateAll, and setVisibility sets bit 0x1. Both bits lead to the same single update, so the
 * view is updated whichever path marked it.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.appsfactory.mvplib.bindings.BindingConversions;

public class LayoutServerErrorBindingImpl extends LayoutServerErrorBinding {

    /**
     * Both are null, so mapBindings collects no included layouts and no extra id'd views; only the
     * root is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutServerErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, and the private constructor reads the root from
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutServerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 right away, so the first executeBindings applies even a value that was
        // never set. safeUnbox turns a null visibility into false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it, so a pending 0x1 bit is dropped. The
                // update still runs, because executeBindings tests both bits with the 0x3 mask.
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
        // Only variable id 48 is accepted and routed to setVisibility; any other id returns false
        // and changes nothing. A value that is not a Boolean throws ClassCastException at the
        // cast.
        if (48 == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 48 as setVariable, so listeners registered for that property are
        // notified before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means that a setVisibility
        // arriving afterwards sets its bit again and requests another rebind. A change made during
        // a bind is therefore not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visibility = mVisibility;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibility = false;

        // Worked example: after setVisibility(true), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and
        // true is unboxed. After setVisibility(null), the unboxed value is false. With no bits
        // set, neither branch runs and the view keeps its state.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxVisibility = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The unboxed Boolean goes through BindingConversions.convertBooleanToVisibility, and
            // its result is passed to the root's setVisibility.
            this.mboundView0.setVisibility(BindingConversions.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): null
    flag mapping end*/
}
