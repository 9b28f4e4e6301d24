/*
 * Concrete binding for the w900dp landscape variant of the accessibility article layout.
 * mapBindings gathers sixteen views into an array, where slots 0 to 2 come from view tags and
 * slots 3 to 15 from the id table below, and the private constructor passes them on in the
 * parent's parameter order. invalidateAll sets a single dirty bit when construction ends; the next
 * executeBindings clears it and gives the pagination view the recycler's id. With no variables or
 * observed fields, only another invalidateAll can set the bit again.
 */
package de.cyvevia.framework.article.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.ui.views.RecyclerPaginationView;

public class FragmentArticleDisabilityDetailBindingW900dpLandImpl extends FragmentArticleDisabilityDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.broadcastImageRightsContainer, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.shadow, 5);
    sViewsWithIds.put(R.id.function_headline, 6);
    sViewsWithIds.put(R.id.relatedLinksRecycler, 7);
    sViewsWithIds.put(R.id.functionsButtonContainer, 8);
    sViewsWithIds.put(R.id.shareButton, 9);
    sViewsWithIds.put(R.id.infoButton, 10);
    sViewsWithIds.put(R.id.closeButtonStory, 11);
    sViewsWithIds.put(R.id.pushContainer, 12);
    sViewsWithIds.put(R.id.pushTitle, 13);
    sViewsWithIds.put(R.id.pushText, 14);
    sViewsWithIds.put(R.id.navigationHint, 15);
  }

  public FragmentArticleDisabilityDetailBindingW900dpLandImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 16 covers tagged slots 0 to 2 and id-mapped slots 3 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentArticleDisabilityDetailBindingW900dpLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order here is the parent constructor's, not the array's. The rights include in slot 3
    // becomes a nested binding only when present, and null fills the close button container
    // because this variant has no slot for it.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        , (bindings[3]!=null) ? de.cyvevia.framework.article.databinding.LayoutBroadcastAndImageRightsBinding.bind((android.view.View) bindings[3]) : null
        , null
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (de.cyvevia.framework.ui.views.RecyclerPaginationView) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        );
    // The views found by tag in slots 0 to 2 have those tags removed, and setRootTag attaches this
    // binding to the root so it can be looked up from the view.
    this.articleContainer.setTag(null);
    this.functionCard.setTag(null);
    this.paginationView.setTag(null);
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
    // The binding declares no variables, so any id returns true and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bit is taken and reset under the same lock, so a concurrent invalidateAll is seen on the
    // following pass and not dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
          // The pagination view is passed the recycler's resource id, not the view object.
          this.paginationView.setRecyclerViewId(R.id.recycler);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
