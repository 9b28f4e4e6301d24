/*
 * Fills four observable strings for an app info screen: app version, OS release, device
 * manufacturer and model, and a shortened push token. The values are set once in
 * onPresenterCreated, after the settings module has been injected from the context.
 */
package de.cyvevia.framework.presenter;

import android.os.Build;

import androidx.annotation.Nullable;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.appsfactory.mvplib.util.ObservableString;
import de.cyvevia.framework.modules.ISettingsModule;
import de.cyvevia.framework.util.AppConfigHelper;
import de.cyvevia.framework.util.IFragmentNavigationHandler;
import de.cyvevia.framework.util.INavigationHandler;

public class AppInfoPresenter extends BaseFragmentPresenter {

    private static final String TAG = "AppInfoPresenter";


    @MVPInject
    ISettingsModule mSettingsModule;


    public final ObservableString mAppVersion = new ObservableString();
    public final ObservableString mOsVersion = new ObservableString();
    public final ObservableString mDevice = new ObservableString();
    public final ObservableString mPushId = new ObservableString();

    /**
     * Capitalises only the first letter, e.g. "xyz" becomes "Xyz"; a null or empty manufacturer
     * gives an empty string.
     */
    private static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        if (manufacturer.length() > 0) {
            manufacturer = String.valueOf(manufacturer.charAt(0)).toUpperCase() + manufacturer.substring(1);
        }
        return manufacturer;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        if (getContext() != null) {
            MVPInjector.inject(getContext(), this);
        }

        // Without an injected settings module the push id is left unset.
        if (mSettingsModule != null) {
            String id = mSettingsModule.getPushToken();
            // Shows only the last five characters, e.g. "abcdefgh" becomes "defgh"; tokens of five
            // or fewer characters are shown whole, and an empty token shows "-".
            mPushId.set(id.length() > 5 ? id.substring(id.length() - 5) : id.isEmpty() ? "-" : id);
        }
        mAppVersion.set(AppConfigHelper.getAppVersionName(getContext()));
        mOsVersion.set(Build.VERSION.RELEASE);
        mDevice.set(getManufacturer() + " - " + Build.MODEL);
    }

    public AppInfoPresenter(@Nullable INavigationHandler handler) {
        super(handler);
    }

    public AppInfoPresenter(@Nullable INavigationHandler handler,
                            @Nullable IFragmentNavigationHandler fragmentNavigationHandler) {
        super(handler, fragmentNavigationHandler);
    }
}
