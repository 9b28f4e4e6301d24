/*
 * Binds a TextItemPresenter to a scroll-view root holding a headline text, a spacer shown when a
 * headline exists, a text-list view and a trailing spacer shown when scrolling is enabled. setItem
 * and onFieldChange record changes as bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock and updates only the affected views. The headline, the text-model list and
 * the item are watched in slots 0, 1 and 2.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.article.BR;

public class ItemArticleDetailTextBindingImpl extends ItemArticleDetailTextBinding  {

    /**
     * Null tables mean no included layouts and no views collected by id only.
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
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Space mboundView2;
    @NonNull
    private final de.cyvevia.framework.ui.views.ListTextWrapperView mboundView3;
    @NonNull
    private final android.widget.Space mboundView4;

    /**
     * Maps five views by binding tag, from index 0 the root to index 4 the trailing spacer.
     */
    public ItemArticleDetailTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 headline, 1 text models, 2 item.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.cyvevia.framework.ui.views.ListTextWrapperView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask in executeBindings (0x15, 0x1c, 0x1e), so on its own
                // it refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than item is ignored and reported with false.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.textOnly.TextItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.textOnly.TextItemPresenter Item) {
        // Here the item is watched in slot 2, matching case 2 in onFieldChange, and its bit is
        // 0x4, which appears in all three masks.
        updateRegistration(2, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets one dirty bit and returns true only for a change it handles; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeadLine((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItemTextModels((de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel>) object, fieldId);
            case 2 :
                return onChangeItem((de.cyvevia.framework.presenter.cards.textOnly.TextItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeadLine(de.appsfactory.mvplib.util.ObservableString ItemHeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification on the list sets 0x2; any other field id is ignored.
     */
    private boolean onChangeItemTextModels(de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> ItemTextModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.cyvevia.framework.presenter.cards.textOnly.TextItemPresenter Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.scrollEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadLineGet = null;
        de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.model.TextModel> itemTextModels = null;
        boolean androidDatabindingViewsBooleanItemIsTe = false;
        boolean itemScrollEnabled = false;
        de.cyvevia.framework.presenter.cards.textOnly.TextItemPresenter Item = mItem;
        de.appsfactory.mvplib.util.ObservableString itemHeadLine = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means headline, item or full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (Item != null) {
                        // read Item.headLine
                        itemHeadLine = Item.getHeadLine();
                    }
                    // Slot 0 is pointed at the current item's headline observable so its later
                    // changes arrive as field 0.
                    updateRegistration(0, itemHeadLine);


                    if (itemHeadLine != null) {
                        // read Item.headLine.get()
                        itemHeadLineGet = itemHeadLine.get();
                    }


                    // headline present
                    androidDatabindingViewsBooleanItemIsTe = (itemHeadLineGet) != (null);
            }
            // 0x1e means text models, item, scrollEnabled or full invalidation; list and flag are
            // read together because the list view takes both, so a list change alone still passes
            // the current flag.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (Item != null) {
                        // read Item.textModels
                        itemTextModels = Item.getTextModels();
                        // read Item.scrollEnabled
                        itemScrollEnabled = Item.isScrollEnabled();
                    }
                    updateRegistration(1, itemTextModels);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A list change alone (0x2) skips this block, leaving scrolling and the trailing
            // spacer as they were.
            this.mboundView0.setScrollEnabled(itemScrollEnabled);
            this.mboundView4.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHeadLineGet);
            // The spacer's flag is true for any non-null headline, an empty string included; with
            // no item or headline it is false and the text view gets null.
            this.mboundView2.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(androidDatabindingViewsBooleanItemIsTe));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With no item the list view receives null and false.
            de.cyvevia.framework.ui.views.ListTextWrapperView.setTextModels(this.mboundView3, itemTextModels, itemScrollEnabled);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
