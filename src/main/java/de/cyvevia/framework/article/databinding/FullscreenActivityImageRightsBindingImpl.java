/*
 * Concrete binding for the image rights layout: it finds the root LinearLayout and the two
 * id-tagged views, and stores a presenter when asked. It binds no values to views. setPresenter
 * neither marks the binding dirty nor requests a rebind, and executeBindings only clears the
 * flags, so the presenter serves getPresenter alone.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

public class FullscreenActivityImageRightsBindingImpl extends FullscreenActivityImageRightsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the text view goes to slot 1 and the close
        // image to slot 2, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageRightsText, 1);
        sViewsWithIds.put(R.id.closeImageRights, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FullscreenActivityImageRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array (the root plus the two id-mapped
        // views) that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullscreenActivityImageRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the "null" flag in the mapping below; the presenter bit 0x1
                // is not set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false to tell the caller the
        // variable was not applied. A non-presenter object fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.IFullscreenPlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.IFullscreenPlayerItemViewPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, because no view expression here reads the
        // presenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flags without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
