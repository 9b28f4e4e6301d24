/*
 * Keeps a settings row's two text views and its switch in step with a
 * VideoAutoPlaySettingsItemPresenter, and writes switch toggles back to it. setItem and the
 * observer callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views each bit affects. Bit
 * 0x1 marks a new or fully changed item and 0x2 a change of its value property. Bit 0x4 marks a
 * full refresh that also attaches the switch listener, and only invalidateAll sets it.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/item_settings_video_auto_play.xml.
 */
public class ItemSettingsVideoAutoPlayBindingImpl extends ItemSettingsVideoAutoPlayBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views known only by
     * id; every view comes from the bindings array.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes through the listener attached in
        // executeBindings. It copies isChecked into item.setValue and does nothing while no item
        // is bound.
        @Override
        public void onChange() {
            // Inverse of item.value
            //         is item.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // item
            de.cyvevia.framework.presenter.model.VideoAutoPlaySettingsItemPresenter item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setValue(((java.lang.Boolean) (callbackArg_0)));
            }
        }
    };


    public ItemSettingsVideoAutoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array. Index 0 is the root layout, 1 and 2 are the title
        // and description texts, and 3 is the switch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsVideoAutoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, which setItem points at the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared as each view is captured, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flag 0x4, so the texts, the checked state and the switch
        // listener are all set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 passes every mask in executeBindings: 0x4 &
                // 0x7 and 0x4 & 0x5 are both 0x4, never zero, so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here. Any other id changes nothing and returns false, so
        // the caller can see it was ignored.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.model.VideoAutoPlaySettingsItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.model.VideoAutoPlaySettingsItemPresenter Item) {
        // Moves observer slot 0 to the new item, or to null, so that item's change notifications
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 refreshes the texts and the switch but not the listener, which stays attached
            // from the first full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvevia.framework.presenter.model.VideoAutoPlaySettingsItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.model.VideoAutoPlaySettingsItemPresenter Item, int fieldId) {
        // BR._all counts as a whole new item (0x1), and BR.value only touches the switch (0x2).
        // Any other property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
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
            // The flags are copied and cleared in one locked step, so bits set while this pass
            // runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.model.VideoAutoPlaySettingsItemPresenter item = mItem;
        // This stays null when there is no item or no value. safeUnbox below turns null into
        // false, so the switch then shows unchecked.
        java.lang.Boolean itemValue = null;
        // A resource id of 0 means no text. The matching view below is set to null instead of
        // resolving a string.
        int itemTitleRes = 0;
        int itemDescriptionRes = 0;

        // Example: a value change alone gives 0x2. 0x2 & 0x7 is nonzero, so getValue is read, but
        // 0x2 & 0x5 is zero, so the title and description are neither reread nor reset.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        itemValue = item.getValue();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        itemTitleRes = item.getTitleRes();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        itemDescriptionRes = item.getDescriptionRes();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleRes != 0 ? getRoot().getContext().getString(itemTitleRes) : null);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescriptionRes != 0 ? getRoot().getContext().getString(itemDescriptionRes) : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(itemValue));
        }
        // Only the 0x4 full refresh reaches this branch, so the listener is attached once and not
        // on every item change. No plain checked listener is passed, only the inverse one that
        // writes back to the item.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.value
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
