/*
 * Binds a presenter to the fullscreen top controls. On a full pass it puts click listeners on the
 * exit, live and media-route views and sets the exit icon. Each click goes through
 * _internalCallbackOnClick to whichever presenter is current at that moment. Changes are tracked
 * in mDirtyFlags: setPresenter and invalidateAll mark it under the object lock, and
 * executeBindings reads and clears it before touching views. Listeners look the presenter up only
 * when clicked, so swapping the presenter never requires rebinding them.
 */
package de.cyvevia.framework.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvevia.framework.article.BR;

public class FullscreenPlayerTopControls2BindingImpl extends FullscreenPlayerTopControls2Binding implements de.cyvevia.framework.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take array slots 4 and 5, after tagged views 0 to 3,
        // so the constructor can read them from the mapped array.
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.audioBatchContainer, 4);
        sViewsWithIds.put(de.cyvevia.framework.article.R.id.shareButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;

    public FullscreenPlayerTopControls2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's six views into one array in a single pass, and the private constructor
        // then hands each slot to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerTopControls2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.fullscreenExit.setTag(null);
        this.liveBatch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaRouteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 2);
        mCallback42 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 3);
        mCallback40 = new de.cyvevia.framework.article.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit. This call narrows mDirtyFlags to 0x2,
        // the flag for bindings that depend on no variable, and schedules the first pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout does not
        // declare it.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.APlayerItemViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.APlayerItemViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter, but no block in executeBindings tests it, so a
            // presenter-only pass touches no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.fullscreenExit.setOnClickListener(mCallback40);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fullscreenExit, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fullscreenExit.getContext(), de.cyvevia.framework.article.R.drawable.ic_fullscreen_exit));
            this.liveBatch.setOnClickListener(mCallback41);
            this.mediaRouteButton.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvevia.framework.presenter.APlayerItemViewPresenter presenter1 = mPresenter;



        // A null presenter turns every case into a no-op, and an unknown source id passes through
        // the switch without effect.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // The presenter must also implement IFullscreenPlayerItemViewPresenter, otherwise
                // the cast below throws ClassCastException when the exit view is clicked.
                if (presenterJavaLangObjectNull) {


                    ((de.cyvevia.framework.presenter.IFullscreenPlayerItemViewPresenter) presenter).onDismissClicked();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter1.onJumpToLiveClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChromecastButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
