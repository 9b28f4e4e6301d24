/*
 * Passes each change, together with the application context, to the settings module. The module is
 * injected lazily on the first change, not at construction.
 */
package de.cyvevia.framework.presenter.model;

import android.content.Context;
import android.util.Log;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.modules.ISettingsModule;
import de.cyvevia.framework.persistence.ASettingsObject;

/**
 * Switches sending crash reports on or off. The settings module is told, so the crash reporter is
 * started or stopped and the consent question counts as answered.
 */
public class CrashReportSettingItemPresenter extends SettingsItemPresenter<Boolean> {

    private static final String TAG = "CrashReportSettingItem";

    private final Context mContext;

    @MVPInject
    ISettingsModule mSettingsModule;

    public CrashReportSettingItemPresenter(ASettingsObject<Boolean> settingsObject, Context context) {
        super(settingsObject, R.layout.item_settings_crash_reports, BR.item);
        // Keeps the application context rather than the one passed in, so the row does not hold on
        // to a shorter-lived context. A null context makes every onValueChanged return at once.
        mContext = context != null ? context.getApplicationContext() : null;
    }

    @Override
    protected void onValueChanged(Boolean value) {
        if (mContext == null) {
            return;
        }
        // Injection is tried on each change until the module is set. If it throws, the error is
        // logged and this change is not passed on.
        if (mSettingsModule == null) {
            try {
                MVPInjector.inject(mContext, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting settings module", e);
                return;
            }
        }
        // A null value counts as false and turns crash sending off.
        mSettingsModule.enableSendingCrashes(Boolean.TRUE.equals(value), mContext);
    }
}
