/*
 * Keeps four text views filled from four observable strings of the presenter: app version, OS
 * version, device and push id. A change to one string or to the presenter sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the bits, rereads only the strings
 * whose mask is hit, re-registers them in their observed slots, and writes only those text views.
 * Registering anew on every reread is what makes a replaced presenter's strings the ones observed.
 * Bit 0x20 means rebind everything, and it is what invalidateAll sets.
 */
package de.cyvevia.framework.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvevia.framework.core.BR;

/**
 * Binding of layout/fragment_app_info.xml.
 */
public class FragmentAppInfoBindingImpl extends FragmentAppInfoBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views: the frame at index 0 and the four text views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots: the four strings in slots 0 to 3 and the presenter in slot 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 stands for everything, so the first pass fills all four texts.
                mDirtyFlags = 0x20L;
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
        // Only BR.presenter (32) is accepted. Other ids return false and change nothing.
        if (BR.presenter == variableId) {
            setPresenter((de.cyvevia.framework.presenter.AppInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvevia.framework.presenter.AppInfoPresenter Presenter) {
        // Slot 4 follows the new presenter. Its four string fields are registered again when
        // executeBindings rereads them.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to app version, OS version, device and push id, with bits 0x1 to 0x8.
        // Slot 4 is the presenter, with bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMAppVersion((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMOsVersion((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterMDevice((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterMPushId((de.appsfactory.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenter((de.cyvevia.framework.presenter.AppInfoPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMAppVersion(de.appsfactory.mvplib.util.ObservableString PresenterMAppVersion, int fieldId) {
        // Only a BR._all notification counts, and the same holds for the other three strings and
        // the presenter below. Any other id returns false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMOsVersion(de.appsfactory.mvplib.util.ObservableString PresenterMOsVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMDevice(de.appsfactory.mvplib.util.ObservableString PresenterMDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMPushId(de.appsfactory.mvplib.util.ObservableString PresenterMPushId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvevia.framework.presenter.AppInfoPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change arriving meanwhile sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvevia.framework.presenter.AppInfoPresenter presenter = mPresenter;
        de.appsfactory.mvplib.util.ObservableString presenterMAppVersion = null;
        java.lang.String presenterMAppVersionGet = null;
        de.appsfactory.mvplib.util.ObservableString presenterMOsVersion = null;
        java.lang.String presenterMOsVersionGet = null;
        de.appsfactory.mvplib.util.ObservableString presenterMDevice = null;
        java.lang.String presenterMDeviceGet = null;
        de.appsfactory.mvplib.util.ObservableString presenterMPushId = null;
        java.lang.String presenterMPushIdGet = null;

        // 0x3f covers every bit, so this block runs whenever anything is pending. Each string then
        // has its own mask: everything, presenter, and its own bit.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers the app version. For example, a push id change (0x8) skips this block,
            // so only the push id is reread and only mboundView4 is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (presenter != null) {
                        // read presenter.mAppVersion
                        presenterMAppVersion = presenter.mAppVersion;
                    }
                    // Re-registering each time moves slot 0 to the current presenter's field, or
                    // passes null when there is no presenter.
                    updateRegistration(0, presenterMAppVersion);


                    // A null presenter or field leaves the text null.
                    if (presenterMAppVersion != null) {
                        // read presenter.mAppVersion.get()
                        presenterMAppVersionGet = presenterMAppVersion.get();
                    }
            }

            // 0x32 covers the OS version, shown in the second text view.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (presenter != null) {
                        // read presenter.mOsVersion
                        presenterMOsVersion = presenter.mOsVersion;
                    }
                    updateRegistration(1, presenterMOsVersion);


                    if (presenterMOsVersion != null) {
                        // read presenter.mOsVersion.get()
                        presenterMOsVersionGet = presenterMOsVersion.get();
                    }
            }

            // 0x34 covers the device, shown in the third text view.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (presenter != null) {
                        // read presenter.mDevice
                        presenterMDevice = presenter.mDevice;
                    }
                    updateRegistration(2, presenterMDevice);


                    if (presenterMDevice != null) {
                        // read presenter.mDevice.get()
                        presenterMDeviceGet = presenterMDevice.get();
                    }
            }

            // 0x38 covers the push id, shown in the fourth text view. After the reads, each text
            // view is written under the same mask as its read, so a new presenter (0x10) rewrites
            // all four.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (presenter != null) {
                        // read presenter.mPushId
                        presenterMPushId = presenter.mPushId;
                    }
                    updateRegistration(3, presenterMPushId);


                    if (presenterMPushId != null) {
                        // read presenter.mPushId.get()
                        presenterMPushIdGet = presenterMPushId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterMAppVersionGet);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterMOsVersionGet);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterMDeviceGet);
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterMPushIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mAppVersion
        flag 1 (0x2L): presenter.mOsVersion
        flag 2 (0x4L): presenter.mDevice
        flag 3 (0x8L): presenter.mPushId
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
