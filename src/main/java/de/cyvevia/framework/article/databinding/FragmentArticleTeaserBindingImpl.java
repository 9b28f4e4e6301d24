/*
 * Binds the article teaser list layout. The constructor maps the root and eight id-tagged views
 * into a nine-slot array, passes them to the base class and requests a first rebind. A presenter
 * set through setVariable or setPresenter sets no dirty bit, so changing it never triggers a
 * rebind.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;
import de.cyvevia.framework.article.R;

/**
 * Binding for fragment_article_teaser. Every field is found by its id; the presenter is stored for
 * the screen but feeds no expression, so executeBindings only clears the flags.
 */
public class FragmentArticleTeaserBindingImpl extends FragmentArticleTeaserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included-layout entries, the connectivity view in slot 2 is wrapped in its own
        // binding by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_view, 1);
        sViewsWithIds.put(R.id.connectivity, 2);
        sViewsWithIds.put(R.id.frameContainer, 3);
        sViewsWithIds.put(R.id.loaderFooterTxt, 4);
        sViewsWithIds.put(R.id.loadingFooter, 5);
        sViewsWithIds.put(R.id.loadingFooterProgressBar, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentArticleTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentArticleTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot numbers in sViewsWithIds; connectivity gets a
        // LayoutErrorAndLoadingBinding only when that view exists.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (bindings[2] != null) ? de.cyvevia.framework.article.databinding.LayoutErrorAndLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.cyvevia.framework.ui.views.PageLoadingFooterView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (de.cyvevia.framework.ui.views.CustomRecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root carries a binding tag; clearing it marks the view as processed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and no code here tests it.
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
        if (BR.presenter == variableId) {
            // An object of another type passed under the presenter id fails with a
            // ClassCastException.
            setPresenter((de.cyvevia.framework.presenter.list.ArticleTeaserListPresenter) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.list.ArticleTeaserListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable is registered and this is never asked to react.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all bits is the whole of the binding work, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
