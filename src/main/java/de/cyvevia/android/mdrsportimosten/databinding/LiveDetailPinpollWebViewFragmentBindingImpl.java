/*
 * Implements the binding for the web view screen by mapping the inflated views into its fields and
 * tracking pending work in a dirty-bit mask. The constructor collects the views through
 * mapBindings, then invalidateAll marks a rebind. A change reported for local field 0 sets bit 0x1
 * through onChangePresenter. executeBindings clears the mask, and hasPendingBindings reports
 * whether the mask is non-zero. setVariable routes variable id 32 to setPresenter.
 */
package de.cyvevia.android.mdrsportimosten.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.cyvevia.android.mdrsportimosten.R;
import de.cyvevia.framework.presenter.WebViewPresenter;

public class LiveDetailPinpollWebViewFragmentBindingImpl extends LiveDetailPinpollWebViewFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the webview into slot 1 of the two-slot bindings array built below; slot 0 is read as
    // the root SwipeRefreshLayout.
    sViewsWithIds.put(R.id.webview, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  public LiveDetailPinpollWebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LiveDetailPinpollWebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 1 reserves one observable local field, id 0, which onFieldChange dispatches.
    super(bindingComponent, root, 1
        , (SwipeRefreshLayout) bindings[0]
        , (WebView) bindings[1]
        );
    // Clears the container's tag once mapping is done. setRootTag then links the root to this
    // binding before invalidateAll requests the first rebind.
    this.swipeContainer.setTag(null);
    setRootTag(root);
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
    // 32 is the id of the "presenter" binding variable
    if (32 == variableId) {
      setPresenter((de.cyvevia.framework.presenter.WebViewPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable de.cyvevia.framework.presenter.WebViewPresenter Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((de.cyvevia.framework.presenter.WebViewPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(de.cyvevia.framework.presenter.WebViewPresenter Presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
