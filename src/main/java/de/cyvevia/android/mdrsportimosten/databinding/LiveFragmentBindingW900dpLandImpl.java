/*
 * Binds the third live fragment layout variant, which has sixteen slots instead of fifteen. The
 * static table covers slots 2 to 15. Slot 1 is not in the table: mapBindings fills it from the
 * view's tag, and the constructor passes it as a plain View and clears that tag. Slot 2 is wrapped
 * in LayoutErrorAndLoadingBinding when present, and the position that the other two variants fill
 * from slot 3 is null here. The dirty-flag cycle matches the other live fragment bindings.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.android.mdrsportimosten.R;

public class LiveFragmentBindingW900dpLandImpl extends LiveFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2: slot 0 is the root and slot 1 is found by tag rather than by id.
        sViewsWithIds.put(R.id.errorAndLoading, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.splitPane, 4);
        sViewsWithIds.put(R.id.scrollableAppBarContent, 5);
        sViewsWithIds.put(R.id.mediaContainer, 6);
        sViewsWithIds.put(R.id.liveImage, 7);
        sViewsWithIds.put(R.id.playerContainer, 8);
        sViewsWithIds.put(R.id.inlinePlayerView, 9);
        sViewsWithIds.put(R.id.matchView, 10);
        sViewsWithIds.put(R.id.coordinator, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.tabsView, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.scrollToTop, 15);
    }

    private long mDirtyFlags = -1L;

    public LiveFragmentBindingW900dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 gives indices 0 to 15, matching the highest slot, scrollToTop at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveFragmentBindingW900dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth argument checks slot 2 for null before binding it as an included layout, so a
        // missing view yields a null field instead of a failed bind. The second-to-last argument
        // takes the ConstraintLayout at slot 4, where the other variants pass null.
        super(bindingComponent, root, 0
            , (de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveAppBarView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , bindings[2] != null ? de.cyvevia.android.mdrsportimosten.databinding.LayoutErrorAndLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (de.cyvevia.framework.ui.view.InlinePlayerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            );
        // Clears the tag that let mapBindings find slot 1, then does the same for the root before
        // setRootTag stores this binding on it.
        this.contentRoot.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Moves the flags from all bits to bit 0 and asks for a rebind once construction is
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports success for any id and keeps nothing, since no field here holds a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
