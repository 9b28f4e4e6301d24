/*
 * Shows an ArticleTeaserDateHeader: its title goes into dateTxt, and a click on the root
 * FrameLayout goes to the header. The header is not observed. setItem sets bit 0x1 and requests a
 * rebind, and only then does executeBindings read the title again. Bit 0x2 is the full-refresh bit
 * set by invalidateAll, and it alone installs the click listener, so the listener is attached once
 * rather than on every item. Clicks read mItem when they happen, so a row that receives a new
 * header forwards clicks to the new one.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Binds an ArticleTeaserDateHeader to view_article_teaser_date_header: its title goes to dateTxt,
 * and a click on the row calls the header's onClicked.
 */
public class ViewArticleTeaserDateHeaderBindingImpl extends ViewArticleTeaserDateHeaderBinding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no binding expression, so mapBindings finds it through that id
        // and puts it at bindings[2].
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewArticleTeaserDateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views to map: the root (0), dateTxt (1) and the icon (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewArticleTeaserDateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.dateTxt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass both attaches the click listener and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.item == variableId) {
            setItem((de.cyvevia.framework.presenter.list.dateHeader.ArticleTeaserDateHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvevia.framework.presenter.list.dateHeader.ArticleTeaserDateHeader Item) {
        // There is no updateRegistration here, so a title change inside the header goes unnoticed
        // until setItem is called again.
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.list.dateHeader.ArticleTeaserDateHeader item = mItem;
        java.lang.String itemTitle = null;

        // 0x3 means a new item or a full refresh. A null item leaves the title null, and the
        // TextView shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the full-refresh bit. setItem alone (0x1) skips it, and the one
            // listener stays in place across items.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        de.cyvevia.framework.presenter.list.dateHeader.ArticleTeaserDateHeader item = mItem;
        // sourceId is not checked because mCallback1, with id 1, is the only click callback here.
        // A click while no item is set does nothing.
        if (item != null) {
            item.onClicked();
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
