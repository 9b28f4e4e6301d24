/*
 * Keeps a two-bit dirty mask: 0x1 is set by setItem and 0x2 by invalidateAll, and both only
 * schedule a rebind. executeBindings later takes and clears the mask, reads indexText and color
 * from the current item, and writes them to the TextView. No observable is registered, so later
 * changes inside the presenter stay unseen until setItem or invalidateAll runs again.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;

/**
 * Binds a TeaserItemContentIndicatorPresenter to item_article_content_helper: the card's number as
 * text and the colour of its kind as background. The item has no observable fields, so only a new
 * item rebinds.
 */
public class ItemArticleContentHelperBindingImpl extends ItemArticleContentHelperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings with a count of 1 collects the layout's single tagged view into bindings[0].
     */
    public ItemArticleContentHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemArticleContentHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.contentHelperIndex.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags; invalidateAll narrows the mask
        // to 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write atomic against the snapshot in executeBindings, which may run
        // on a different thread than the callers.
        synchronized(this) {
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.teaser.TeaserItemContentIndicatorPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.teaser.TeaserItemContentIndicatorPresenter Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps 0x2 in place if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set after this block survives into the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.cards.teaser.TeaserItemContentIndicatorPresenter item = mItem;
        java.lang.String itemIndexText = null;
        int itemColor = 0;

        // 0x3 covers both bits, so either a new item or a full invalidation rereads and rewrites
        // both values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the text stays null and the colour stays 0;
                // convertColorToDrawable(0) then yields a transparent ColorDrawable.
                if (item != null) {
                    // read item.indexText
                    itemIndexText = item.getIndexText();
                    // read item.color
                    itemColor = item.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentHelperIndex, itemIndexText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentHelperIndex, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
