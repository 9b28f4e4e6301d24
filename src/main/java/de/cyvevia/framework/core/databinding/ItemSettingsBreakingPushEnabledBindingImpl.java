/*
 * Binds a BreakingPushEnabledItemPresenter to a SwitchCompat in both directions: item.getValue()
 * sets the checked state, item.mSwitchActive enables or disables the switch, and a user toggle is
 * written back through item.setValue. Setters and change callbacks set bits in mDirtyFlags under a
 * lock and request a rebind; executeBindings clears them and applies only the parts those bits
 * touch. Slot 1 observes the item, where a BR.value notification refreshes only the checked state,
 * and slot 0 observes its mSwitchActive flag.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/item_settings_breaking_push_enabled.xml.
 */
public class ItemSettingsBreakingPushEnabledBindingImpl extends ItemSettingsBreakingPushEnabledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts and no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the switch's checked state changes; it passes isChecked() to item.setValue
        // and does nothing while no item is set. If the item then reports BR.value, the next pass
        // hands CompoundButtonBindingAdapter.setChecked the value just written, and the adapter
        // leaves a switch that already has it alone.
        @Override
        public void onChange() {
            // Inverse of item.value
            //         is item.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // item
            de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // The primitive is boxed to Boolean to match setValue's parameter.
                item.setValue(((java.lang.Boolean) (callbackArg_0)));
            }
        }
    };


    public ItemSettingsBreakingPushEnabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the LinearLayout root at index 0 and the switch at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBreakingPushEnabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds the state and installs the switch
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reaches the listener branch, so the listener is
                // installed in the first pass and again only after invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter Item) {
        // Registering in slot 1 before storing routes the new item's notifications to onChangeItem
        // and stops observing the previous one.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item's mSwitchActive, slot 1 the item; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMSwitchActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMSwitchActive(androidx.databinding.ObservableBoolean ItemMSwitchActive, int fieldId) {
        // Only BR._all on the flag counts; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter Item, int fieldId) {
        // BR._all sets 0x2 so everything about the item is re-read; BR.value sets 0x4 so only the
        // checked state is. Any other property id returns false and is not rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock makes a change during this pass start
            // another one instead of being dropped.
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter item = mItem;
        java.lang.Boolean itemValue = null;
        androidx.databinding.ObservableBoolean itemMSwitchActive = null;
        boolean itemMSwitchActiveGet = false;

        // 0xf covers all four bits, so any dirty bit enters the read step.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1: enabled state follows a full pass, a new item or a flag
            // change. A value notification (0x4) gives 0x4 & 0xb = 0, so the flag is not re-read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.mSwitchActive
                        itemMSwitchActive = item.mSwitchActive;
                    }
                    // Re-registered each pass, so slot 0 follows the current item's flag;
                    // registering null drops any earlier watch.
                    updateRegistration(0, itemMSwitchActive);


                    // A missing item or flag leaves itemMSwitchActiveGet false, so the switch is
                    // disabled.
                    if (itemMSwitchActive != null) {
                        // read item.mSwitchActive.get()
                        itemMSwitchActiveGet = itemMSwitchActive.get();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2, so a value change, a new item or a full pass refreshes the
            // checked state.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // getValue may give null, and safeUnbox then turns it into false, so the
                        // switch shows unchecked.
                        itemValue = item.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(itemValue));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView1.setEnabled(itemMSwitchActiveGet);
        }
        // Passes no plain OnCheckedChangeListener, only the inverse listener, so toggles by the
        // user reach item.setValue.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.mSwitchActive
        flag 1 (0x2L): item
        flag 2 (0x4L): item.value
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
