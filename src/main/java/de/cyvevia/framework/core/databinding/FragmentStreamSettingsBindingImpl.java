/*
 * Connects a ChannelStreamSettingsPresenter to the RecyclerView of fragment_stream_settings by
 * handing the presenter's mSettings list to RecyclerViewBindings.setItems. Setters and change
 * callbacks only set bits in mDirtyFlags under a lock and ask for a rebind; executeBindings later
 * takes and clears those bits and updates the view. Two observables are registered: slot 1 watches
 * the presenter itself and slot 0 watches its current mSettings list, so a change reported by
 * either leads to another pass.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/fragment_stream_settings.xml.
 */
public class FragmentStreamSettingsBindingImpl extends FragmentStreamSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because no included layouts and no extra id-only views are mapped, so
        // mapBindings collects just the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * mapBindings fills a two-element array with the tagged views: index 0 is the FrameLayout
     * root, index 1 the RecyclerView.
     */
    public FragmentStreamSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentStreamSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first pass runs the full binding even before any
        // presenter is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full pass because every test in executeBindings uses the
                // mask 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those from change callbacks, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is known; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter Presenter) {
        // Registers the new presenter in slot 1 before storing it, so its notifications arrive
        // through onFieldChange and a previously set presenter stops being observed.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new presenter now, while requestRebind only
        // schedules executeBindings for later.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the settings list, 1 for the
        // presenter; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSettings((de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.presenter.model.SettingsItemPresenter>) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMSettings(de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.presenter.model.SettingsItemPresenter> PresenterMSettings, int fieldId) {
        // Only a BR._all notification marks the list dirty; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter Presenter, int fieldId) {
        // A whole-object change of the presenter counts; notifications for one of its properties
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.ChannelStreamSettingsPresenter presenter = mPresenter;
        de.appsfactory.mvplib.view.MVPObservableArrayList<de.cyvevia.framework.presenter.model.SettingsItemPresenter> presenterMSettings = null;

        // All three bits lead to the same work, so the inner test repeats the outer one; a list
        // change alone (0x1) still re-reads presenter.mSettings.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // With no presenter the list stays null, and registering null in slot 0 drops
                    // the watch on any earlier list.
                    if (presenter != null) {
                        // read presenter.mSettings
                        presenterMSettings = presenter.mSettings;
                    }
                    // Re-registering on every pass keeps slot 0 on whatever mSettings object the
                    // presenter holds now; that list, possibly null, is then passed to
                    // RecyclerViewBindings.setItems for the RecyclerView.
                    updateRegistration(0, presenterMSettings);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.appsfactory.mvplib.bindings.RecyclerViewBindings.setItems(this.mboundView1, presenterMSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mSettings
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
