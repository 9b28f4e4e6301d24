/*
 * The push module is injected in the constructor, and the row adds itself as a listener at once;
 * it stays registered until dispose is called. A user change goes through the base setValue to
 * onValueChanged, which only reports it. setValueWithoutNotify and trackAction are left for the
 * receiver to call once the registration outcome is known. Results reaching onPushRegister only
 * rebind the shown value.
 */
package de.cyvevia.framework.presenter.model;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.models.push.IPushEventListener;
import de.cyvevia.framework.modules.IPushModule;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.tracking.TrackingEventType;

import java.util.Map;

/**
 * Switches breaking news pushes on or off. A change by the user is reported to the receiver, which
 * registers or unregisters and meanwhile disables the switch ({@link #mSwitchActive}). The row
 * also follows registration results from elsewhere (e.g. the push prompt) until
 * {@link #dispose()}.
 */
public class BreakingPushEnabledItemPresenter extends SettingsItemPresenter<Boolean> implements IPushEventListener {

    private static final String TAG = "BreakingPushItem";

    /**
     * False while a registration request is running.
     */
    public final ObservableBoolean mSwitchActive = new ObservableBoolean(true);

    @MVPInject
    IPushModule mPushModule;

    public BreakingPushEnabledItemPresenter(ASettingsObject<Boolean> settingsObject, Context context) {
        super(settingsObject, R.layout.item_settings_breaking_push_enabled, BR.item);
        // If the context is null or injection throws, mPushModule stays null. The row then follows
        // no registration results, and dispose does nothing.
        if (context != null) {
            try {
                MVPInjector.inject(context, this);
            } catch (RuntimeException e) {
                Log.e(TAG, "error injecting push module", e);
            }
        }
        if (mPushModule != null) {
            mPushModule.addListener(this);
        }
    }

    @Override
    protected void onValueChanged(Boolean value) {
        if (mSettingsValueChangedEvent != null) {
            // Only reports the change; this row does not track in onValueChanged, since tracking
            // goes through trackAction. A null value is reported as false.
            mSettingsValueChangedEvent.onPushRegistrationChanged(this, Boolean.TRUE.equals(value));
        }
    }

    /**
     * Stores a value without reporting it, e.g. to take back a change whose registration failed.
     */
    public void setValueWithoutNotify(boolean value) {
        // Writes to the setting object directly instead of calling setValue, which would run
        // onValueChanged and report again. The notify still runs, so the switch shows the stored
        // value.
        if (mSettingsObject != null) {
            mSettingsObject.setValue(value);
        }
        notifyPropertyChanged(BR.value);
    }

    /**
     * Tracks the current state of the switch.
     */
    public void trackAction() {
        trackValueChange(Boolean.TRUE.equals(getValue())
                ? TrackingEventType.SETTINGS_BREAKING_NEWS_ON : TrackingEventType.SETTINGS_BREAKING_NEWS_OFF);
    }

    /**
     * A registration result may have changed the stored value, so the switch is refreshed.
     */
    @Override
    public void onPushRegister(boolean success, Map<String, String> params) {
        // success and params are not used; any result makes the switch re-read getValue from the
        // setting object.
        notifyPropertyChanged(BR.value);
    }

    /**
     * Stops following registration results.
     */
    public void dispose() {
        if (mPushModule != null) {
            mPushModule.removeLister(this);
        }
    }
}
