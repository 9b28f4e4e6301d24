/*
 * Gives the live fragment layout's views to its data binding. A static table maps fourteen view
 * ids to slots 1 to 14, and mapBindings fills a 15-element array with the root in slot 0. The
 * private constructor then casts each slot into the superclass's view fields. No binding
 * expressions are evaluated: mDirtyFlags only records whether a rebind is pending. invalidateAll
 * sets it and executeBindings clears it, both under the instance lock.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.android.mdrsportimosten.R;

public class LiveFragmentBindingImpl extends LiveFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number must stay below the array size 15 passed to mapBindings. Adding an id
        // means raising that size and adding a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public LiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor maps the views first and hands the array to the private one,
        // since the array is needed before the superclass call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. The two null
        // arguments are positions this layout leaves empty, while
        // LiveFragmentBindingW900dpLandImpl fills them with an included error-and-loading binding
        // and a ConstraintLayout.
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
        // Clears the tag on the slot-0 view, then setRootTag records this binding on the root so
        // the binding can be found from that view.
        setRootTag(root);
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
            // Reports success for any id and stores nothing, because executeBindings reads no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
