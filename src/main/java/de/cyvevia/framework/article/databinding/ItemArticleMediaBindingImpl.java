/*
 * Binds a MediaItemPresenter to a scroll view, a text wrapper view and a spacer, tracking pending
 * work as bits in mDirtyFlags. setItem and change callbacks from the item or its text model list
 * set bits and request a rebind. executeBindings then reads and clears the bits under the lock and
 * pushes the item's scroll state and text models to the views. Local field 0 watches the list and
 * field 1 watches the item. The constructor ends in invalidateAll, so the first pass writes every
 * view.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.appsfactory.mvplib.bindings.BindingConversions;
import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.presenter.cards.media.MediaItemPresenter;

public class ItemArticleMediaBindingImpl extends ItemArticleMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inline player is the only view looked up by id; it lands in slot 3 of the bindings
        // array and goes to the superclass constructor below.
        sViewsWithIds.put(R.id.inlinePlayerView, 3);
    }

    // views
    @NonNull
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView mboundView0;
    @NonNull
    private final de.cyvevia.framework.ui.views.ListTextWrapperView mboundView1;
    @NonNull
    private final android.widget.Space mboundView2;

    public ItemArticleMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills: 0 to 2 are the bound views kept here, and 3
        // is the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemArticleMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange: 0 for
        // the text model list and 1 for the item.
        super(bindingComponent, root, 2
                , (de.cyvevia.framework.ui.view.InlinePlayerView) bindings[3]
        );
        this.mboundView0 = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.cyvevia.framework.ui.views.ListTextWrapperView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 (flag 3) lies inside both masks used in executeBindings, 0xf and 0xe, so the
            // first pass updates every view even if no item was ever set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MediaItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MediaItemPresenter Item) {
        // Registers the item as local field 1, so its property changes reach onFieldChange.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTextModels((de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel>) object, fieldId);
            case 1:
                return onChangeItem((MediaItemPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTextModels(de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> ItemTextModels, int fieldId) {
        // Only a whole-list change marks flag 0; any other field id is ignored and reported as
        // unhandled by returning false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(MediaItemPresenter Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.scrollEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive while views update set
            // fresh bits and get another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean itemScrollEnabled = false;
        de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> itemTextModels = null;
        MediaItemPresenter item = mItem;
        int viewVisibilityBooleanVar0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null item, the text models stay null and scrolling stays false, so the
                // spacer gets the visibility for false.
                if (item != null) {
                    // read item.textModels
                    itemTextModels = item.getTextModels();
                    // read item.scrollEnabled
                    itemScrollEnabled = item.isScrollEnabled();
                }
                // Re-points local field 0 at the current list, or at null, so later list
                // notifications come from the list the views now show.
                updateRegistration(0, itemTextModels);
        }
        // Mask 0xe leaves out flag 0, so a list-only change skips this block. For example,
        // dirtyFlags 0x1 gives 0x1 & 0xe = 0 here but 0x1 & 0xf = 1 below.
        if ((dirtyFlags & 0xeL) != 0) {
                // read BindingConversions.convertBooleanToVisibility(item.scrollEnabled)
            viewVisibilityBooleanVar0 = BindingConversions.convertBooleanToVisibility(itemScrollEnabled);

            this.mboundView0.setScrollEnabled(itemScrollEnabled);
            this.mboundView2.setVisibility(viewVisibilityBooleanVar0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The wrapper receives the scroll flag together with the list, which is why flag 2 is
            // in this mask too.
            de.cyvevia.framework.ui.views.ListTextWrapperView.setTextModels(this.mboundView1, itemTextModels, itemScrollEnabled);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.textModels
        flag 1 (0x2L): item
        flag 2 (0x4L): item.scrollEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
