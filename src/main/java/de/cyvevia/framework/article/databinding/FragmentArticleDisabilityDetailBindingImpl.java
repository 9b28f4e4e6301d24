/*
 * Data binding implementation for the accessible article detail layout. The constructor maps the
 * inflated views into an array by tag and id, hands them to the base class as fields, clears the
 * binding tags and marks itself dirty. On the next rebind, executeBindings checks its single dirty
 * bit and links the pagination view to the recycler. There are no variables or observed fields, so
 * nothing changes after that first pass until invalidateAll is called again.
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

/**
 * Binding for the default variant of the accessible detail layout, the only one with a container
 * around the close button; it has no variables, and its only binding work is setting the
 * pagination view's recycler id.
 */
public class FragmentArticleDisabilityDetailBindingImpl extends FragmentArticleDisabilityDetailBinding {
  /**
   * No nested binding is made through this table; the include in slot 3 is bound by hand in the
   * constructor instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the array from mapBindings; slots 0 to 2 are taken
    // by the root and by the tagged views, so numbering starts at 3.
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
    sViewsWithIds.put(R.id.closeButtonContainer, 16);
  }

  public FragmentArticleDisabilityDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots cover indices 0 to 16, the highest being closeButtonContainer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentArticleDisabilityDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts must match the slot order in sViewsWithIds; broadcastImageRightsContainer is bound
    // only when present.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        , (bindings[3]!=null) ? de.cyvevia.framework.article.databinding.LayoutBroadcastAndImageRightsBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.FrameLayout) bindings[16]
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
    // Removes the binding tags from the tagged views once they are mapped, so they are not taken
    // for unprocessed bindings again.
    this.articleContainer.setTag(null);
    this.functionCard.setTag(null);
    this.paginationView.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind, so the recycler id is applied even if no
    // caller ever sets anything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against a concurrent executeBindings reading and clearing it.
    synchronized(this) {
        // Bit 0x1 is the single dirty bit this binding uses; setting it makes the next
        // executeBindings set the recycler id.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending means some dirty bit is still set; once executeBindings clears them, this returns
    // false until invalidateAll is called.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, though no variable is stored, so callers never see a variable
    // rejected.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (the field count passed to the base class is 0), so no field
    // change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock so a rebind asked for during execution sets
      // the bit again and is not lost.
      mDirtyFlags = 0;
    }
    // Only bit 0x1 is tested; the initial all-ones value of mDirtyFlags would pass this test as
    // well.
    if ((dirtyFlags & 0x1L) != 0) {
          // Points the pagination view at the recycler inside this layout by id; R.id.recycler is
          // the view stored in slot 4.
          this.paginationView.setRecyclerViewId(R.id.recycler);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
