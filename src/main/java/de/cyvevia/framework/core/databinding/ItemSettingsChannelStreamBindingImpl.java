/*
 * Connects one channel stream settings row to a ChannelStreamItemPresenter in both directions:
 * title to a TextView, stream titles and selected index to a Spinner. setItem and change
 * notifications from the presenter or its selectedIndex set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and copies the values into the views.
 * When the user picks a spinner entry, the inverse listener writes the position into
 * item.selectedIndex, whose change then rebinds the selection.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/item_settings_channel_stream.xml.
 */
public class ItemSettingsChannelStreamBindingImpl extends ItemSettingsChannelStreamBinding {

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
    private final android.widget.Spinner mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mItem once into a local, so a concurrent setItem cannot swap it halfway through.
        // Does nothing when the item or its selectedIndex is null.
        @Override
        public void onChange() {
            // Inverse of item.selectedIndex.get()
            //         is item.selectedIndex.set((int) callbackArg_0)
            int callbackArg_0 = mboundView2.getSelectedItemPosition();
            // localize variables for thread safety
            // item
            de.cyvevia.framework.presenter.ChannelStreamItemPresenter item = mItem;
            // item.selectedIndex
            androidx.databinding.ObservableInt itemSelectedIndex = null;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemSelectedIndex = item.selectedIndex;
                if ((itemSelectedIndex) != (null)) {
                    itemSelectedIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };


    public ItemSettingsChannelStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three view slots, 0 to 2, for the root layout, the title and the
        // spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsChannelStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.selectedIndex and 1 for the presenter itself, matching
        // the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Spinner) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only 0x4. Because every mask in
                // executeBindings includes 0x4, this one bit refreshes every view and installs the
                // spinner listener.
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
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.ChannelStreamItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.ChannelStreamItemPresenter Item) {
        // Moves the slot 1 listener from the previous presenter to this one, or drops it when the
        // item is null.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Several setItem calls before the pending rebind runs only add bits, and lead to a single
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItem((de.cyvevia.framework.presenter.ChannelStreamItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedIndex(androidx.databinding.ObservableInt ItemSelectedIndex, int fieldId) {
        // Only a whole-object notification (BR._all) marks the selection dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.ChannelStreamItemPresenter Item, int fieldId) {
        // Property-specific notifications from the presenter are ignored. A changed title or
        // stream list shows only after a BR._all notification or a new setItem.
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
            // The bits are taken and cleared under the lock, so a change arriving during the bind
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.ChannelStreamItemPresenter item = mItem;
        java.lang.String itemTitle = null;
        java.util.List<java.lang.String> itemStreamTitles = null;
        androidx.databinding.ObservableInt itemSelectedIndex = null;
        int itemSelectedIndexGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.selectedIndex
                        itemSelectedIndex = item.selectedIndex;
                    }
                    // Re-registers slot 0 on the current item's ObservableInt and drops the old
                    // one when the item changed. A null item leaves slot 0 unregistered.
                    updateRegistration(0, itemSelectedIndex);


                    if (itemSelectedIndex != null) {
                        // read item.selectedIndex.get()
                        itemSelectedIndexGet = itemSelectedIndex.get();
                    }
            }
            // Title and stream titles are re-read only for 0x2 or 0x4. A selectedIndex-only change
            // (0x1) therefore never resets the spinner entries.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        itemStreamTitles = item.getStreamTitles();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView2, itemStreamTitles);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            if (itemSelectedIndexGet >= 0) {
                // Entries are set above, before the selection, so the position refers to the
                // current list. A negative index is skipped and the spinner keeps its position; a
                // null item yields 0 and selects the first entry.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView2, itemSelectedIndexGet);
            }
        }
        // Only the first bind carries 0x4, so the listener that feeds the inverse handler is
        // installed once and then kept.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView2, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, mboundView2androidSelectedItemPositionAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selectedIndex
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
