/*
 * Binds another variant of the live fragment layout with the same id table, the same 15-slot array
 * and the same constructor mapping as LiveFragmentBindingImpl. The superclass fields are therefore
 * filled identically. The pending-rebind state in mDirtyFlags follows the same cycle: set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.android.mdrsportimosten.R;

public class LiveFragmentBindingW900dpImpl extends LiveFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the ids start at 1. Each number is the array index that
        // the constructor casts, for example appBar at 1 and inlinePlayerView at 14.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.contentRoot, 2);
        sViewsWithIds.put(R.id.pinnedPlayerPlaceholder, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.scrollableAppBarContent, 6);
        sViewsWithIds.put(R.id.mediaContainer, 7);
        sViewsWithIds.put(R.id.liveImage, 8);
        sViewsWithIds.put(R.id.matchView, 9);
        sViewsWithIds.put(R.id.tabsView, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.scrollToTop, 12);
        sViewsWithIds.put(R.id.playerContainer, 13);
        sViewsWithIds.put(R.id.inlinePlayerView, 14);
    }

    private long mDirtyFlags = -1L;

    public LiveFragmentBindingW900dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, so the array covers the root and every mapped
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LiveFragmentBindingW900dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two positions receive null because this layout has no views for them; code reading those
        // superclass fields must expect null here.
        super(bindingComponent, root, 0
            , (de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveAppBarView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , null
            , (de.cyvevia.framework.ui.view.InlinePlayerView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.Space) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Called last so a rebind is requested only after every field and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no views take bound values.
            mDirtyFlags = 0;
        }
    }
}
