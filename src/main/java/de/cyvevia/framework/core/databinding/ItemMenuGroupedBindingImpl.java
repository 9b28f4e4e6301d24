/*
 * Renders an AMenuItem that holds a group into the TextView of item_menu_grouped, taking the text
 * from getTitle() and the selected state from the item's mSelected flag. setItem and the mSelected
 * callback only set dirty bits under a lock and request a rebind; executeBindings reads and clears
 * those bits and refreshes only the matching view properties. The item's mSelected sits in slot 0,
 * the only registered observable, so other changes inside the item need setItem or invalidateAll
 * to show.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/item_menu_grouped.xml.
 */
public class ItemMenuGroupedBindingImpl extends ItemMenuGroupedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no extra views are looked up by id, hence both are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemMenuGroupedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single view is mapped, the TextView at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuGroupedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7, so text and selection are both rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id except item.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.model.AMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.model.AMenuItem Item) {
        // No updateRegistration here: only the mSelected flag is watched, never the item itself.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the current item's mSelected and is the only slot in use.
                return onChangeItemMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMSelected(androidx.databinding.ObservableBoolean ItemMSelected, int fieldId) {
        // Any notification other than BR._all is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a concurrent change
            // starts another pass.
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.model.AMenuItem item = mItem;
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableBoolean itemMSelected = null;
        boolean itemMSelectedGet = false;

        // Bit 0x1 (selection) reaches only the 0x7 tests; 0x2 (new item) and 0x4 (full) also reach
        // the 0x6 tests, so a selection change never re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.mSelected
                        itemMSelected = item.mSelected;
                    }
                    // Always re-registered, so the listener follows the current item; null
                    // unregisters it.
                    updateRegistration(0, itemMSelected);


                    // With no item or no flag, itemMSelectedGet stays false and the view becomes
                    // unselected.
                    if (itemMSelected != null) {
                        // read item.mSelected.get()
                        itemMSelectedGet = itemMSelected.get();
                    }
            }
            // With no item, itemTitle stays null and the text is set from null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        itemTitle = item.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setSelected(itemMSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.mSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
