/*
 * Keeps the menu screen's back icon, title text and close icon in step with the presenter and two
 * click listeners. Setters and observed-field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose bits are set. The navigate-back flag, the toolbar title and the presenter occupy
 * observed slots 0, 1 and 2. executeBindings re-registers the first two each time it rereads them,
 * so swapping the presenter moves observation to the new presenter's fields. Bit 0x20 stands for
 * rebinding everything.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/activity_menu.xml.
 */
public class ActivityMenuBindingImpl extends ActivityMenuBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id, so only the
     * four tagged views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, stored at indices 0 to 3 of the array the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root to this binding so that a later lookup from the root view finds it.
        setRootTag(root);
        // Runs after every view field is set, so the first pass covers all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the everything bit. Because the constructor calls
                // this, the field's initial all-ones value is overwritten before any pass runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or observed change sets a bit until executeBindings
            // takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout has no variable for, e.g. BR.item (22), leaving the
        // binding unchanged. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.ANavigationPresenter) variable);
        }
        else if (BR.onBackClickListener == variableId) {
            setOnBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onCloseClickListener == variableId) {
            setOnCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.ANavigationPresenter Presenter) {
        // Slot 2 now watches the new presenter, so a later BR._all change on it sets 0x4 through
        // onChangePresenter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        // The views change only when executeBindings runs, not here.
        super.requestRebind();
    }

    public void setOnBackClickListener(@Nullable android.view.View.OnClickListener OnBackClickListener) {
        // Listeners are not observed. Only this setter, through bit 0x8, gets a new listener onto
        // the back icon.
        this.mOnBackClickListener = OnBackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClickListener);
        super.requestRebind();
    }

    public void setOnCloseClickListener(@Nullable android.view.View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onCloseClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. A slot with no case is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMNavigateBackEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMToolbarTitle((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenter((de.cyvevia.framework.presenter.ANavigationPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMNavigateBackEnabled(androidx.databinding.ObservableBoolean PresenterMNavigateBackEnabled, int fieldId) {
        // Only a notification for BR._all sets the bit. Any other property id on this boolean
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMToolbarTitle(de.appsfactory.mvplib.util.ObservableString PresenterMToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The presenter is reread only on a BR._all change. A change notified under a single property
     * id leaves the views as they are.
     */
    private boolean onChangePresenter(de.cyvevia.framework.presenter.ANavigationPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A setter running meanwhile
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every view in this pass sees the same
        // values.
        de.cyvevia.framework.presenter.ANavigationPresenter presenter = mPresenter;
        android.view.View.OnClickListener onBackClickListener = mOnBackClickListener;
        android.view.View.OnClickListener onCloseClickListener = mOnCloseClickListener;
        androidx.databinding.ObservableBoolean presenterMNavigateBackEnabled = null;
        boolean presenterMNavigateBackEnabledGet = false;
        de.appsfactory.mvplib.util.ObservableString presenterMToolbarTitle = null;
        java.lang.String presenterMToolbarTitleGet = null;

        // 0x27 is the union of the two masks below. Nothing is read from the presenter when only a
        // listener changed, e.g. when bit 0x8 alone is set.
        if ((dirtyFlags & 0x27L) != 0) {

            // 0x25 means everything, presenter, or the flag itself. With a null presenter or flag,
            // the local stays false and the back icon gets the visibility for false.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (presenter != null) {
                        // read presenter.mNavigateBackEnabled
                        presenterMNavigateBackEnabled = presenter.mNavigateBackEnabled;
                    }
                    // Registering on each reread moves slot 0 to whatever flag object the current
                    // presenter holds.
                    updateRegistration(0, presenterMNavigateBackEnabled);


                    if (presenterMNavigateBackEnabled != null) {
                        // read presenter.mNavigateBackEnabled.get()
                        presenterMNavigateBackEnabledGet = presenterMNavigateBackEnabled.get();
                    }
            }

            // 0x26 means everything, presenter, or the title. A null presenter or title leaves the
            // text null.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (presenter != null) {
                        // read presenter.mToolbarTitle
                        presenterMToolbarTitle = presenter.mToolbarTitle;
                    }
                    updateRegistration(1, presenterMToolbarTitle);


                    // After the reads, each view is written only if its mask is hit: back listener
                    // under 0x2c, back visibility under 0x25, title under 0x26, close listener
                    // under 0x34. Setting a new presenter (0x4) therefore reapplies both listeners
                    // as well.
                    if (presenterMToolbarTitle != null) {
                        // read presenter.mToolbarTitle.get()
                        presenterMToolbarTitleGet = presenterMToolbarTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(onBackClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(de.appsfactory.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMNavigateBackEnabledGet));
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterMToolbarTitleGet);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(onCloseClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mNavigateBackEnabled
        flag 1 (0x2L): presenter.mToolbarTitle
        flag 2 (0x4L): presenter
        flag 3 (0x8L): onBackClickListener
        flag 4 (0x10L): onCloseClickListener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
