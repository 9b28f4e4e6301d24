/*
 * Pushes a CitationItemPresenter's observable text, author and source into the CitationTextView,
 * and its scroll flag into the scroll view and end spacer. Setting the item, or a change in any
 * registered observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views they affect. The presenter
 * is registered in slot 0 and its three ObservableStrings in slots 1 to 3; these are registered
 * again on every text pass, so a replaced string is followed. Bit 0x20 stands for a full refresh
 * and is part of every mask.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Binds a CitationItemPresenter to item_article_detail_citation: the quote, author and source go to
 * the CitationTextView, the scroll flag to the scroll view and its end space.
 */
public class ItemArticleDetailCitationBindingImpl extends ItemArticleDetailCitationBinding  {

    /**
     * With no included layouts and no id table, mapBindings finds each bound view by the tag the
     * layout gives it, giving bindings[0] to bindings[2].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.cyvevia.framework.ui.views.CustomNestedScrollView scrollView;
    @NonNull
    private final android.widget.Space spaceScroll;

    public ItemArticleDetailCitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views to map: the scroll view (0), the citation view (1) and the
        // spacer (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailCitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: the item (0) and its text, author and source strings (1 to 3),
        // matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (de.cyvevia.framework.ui.views.CitationTextView) bindings[1]
            );
        // The mapping tags are cleared once read; setRootTag then marks the root so that bind can
        // find this binding again.
        this.citationView.setTag(null);
        this.scrollView = (de.cyvevia.framework.ui.views.CustomNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.spaceScroll = (android.widget.Space) bindings[2];
        this.spaceScroll.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20 only. That bit is in both masks of executeBindings,
                // so the text work and the scroll work both run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, so the caller can tell that the variable is not
        // part of this layout.
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.cards.citation.CitationItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.cards.citation.CitationItemPresenter Item) {
        // Moves the slot 0 listener from the previous presenter to this one, so changes in the old
        // presenter no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both the text mask 0x2f and the scroll mask 0x31, so a new item refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slots 1 to 3 map to their own bits: text 0x2,
        // author 0x4, source 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvevia.framework.presenter.cards.citation.CitationItemPresenter) object, fieldId);
            case 1 :
                return onChangeObservable(0x2L, fieldId);
            case 2 :
                return onChangeObservable(0x4L, fieldId);
            case 3 :
                return onChangeObservable(0x8L, fieldId);
        }
        return false;
    }
    /**
     * Only a full change (BR._all) or scrollEnabled on the presenter counts here; any other
     * property id returns false and leaves the views as they are.
     */
    private boolean onChangeItem(de.cyvevia.framework.presenter.cards.citation.CitationItemPresenter Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.scrollEnabled) {
            synchronized(this) {
                    // 0x10 falls only in the scroll mask 0x31, so a scroll change skips the string
                    // reads and setQuote.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(long flag, int fieldId) {
        // For the strings, only a change of the whole value counts, and flag is that string's own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.cards.citation.CitationItemPresenter item = mItem;
        de.appsfactory.mvplib.util.ObservableString itemText = null;
        de.appsfactory.mvplib.util.ObservableString itemAuthor = null;
        de.appsfactory.mvplib.util.ObservableString itemSource = null;
        java.lang.String itemTextGet = null;
        java.lang.String itemAuthorGet = null;
        java.lang.String itemSourceGet = null;
        boolean itemScrollEnabled = false;

        // 0x3f covers all six bits. For example, setItem alone (0x1) matches both inner masks.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Text mask 0x2f is item, text, author, source and full refresh. A change in only the
            // author (0x4) still rereads all three strings.
            if ((dirtyFlags & 0x2fL) != 0) {
                if (item != null) {
                    // read item.text, item.author, item.source
                    itemText = item.getText();
                    itemAuthor = item.getAuthor();
                    itemSource = item.getSource();
                }
                // Also runs with a null item and passes null, which drops the registrations of the
                // previous item's strings.
                updateRegistration(1, itemText);
                updateRegistration(2, itemAuthor);
                updateRegistration(3, itemSource);
                // A missing item or string leaves its value null, and setQuote receives that null.
                if (itemText != null) {
                    itemTextGet = itemText.get();
                }
                if (itemAuthor != null) {
                    itemAuthorGet = itemAuthor.get();
                }
                if (itemSource != null) {
                    itemSourceGet = itemSource.get();
                }
            }
            // Scroll mask 0x31 is item, scrollEnabled and full refresh. With no item, the flag
            // stays false.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.scrollEnabled
                    itemScrollEnabled = item.isScrollEnabled();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2fL) != 0) {
            // Gets all three values in one call, even when only one of them changed.
            de.cyvevia.framework.ui.views.CitationTextView.setQuote(this.citationView, itemTextGet, itemAuthorGet, itemSourceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.scrollView.setScrollEnabled(itemScrollEnabled);
            // The spacer's visibility comes from the same flag through BindingConversions, so it
            // always changes together with scrolling.
            this.spaceScroll.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemScrollEnabled));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.text
        flag 2 (0x4L): item.author
        flag 3 (0x8L): item.source
        flag 4 (0x10L): item.scrollEnabled
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
