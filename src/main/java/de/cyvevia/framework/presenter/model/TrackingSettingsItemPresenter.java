/*
 * When onValueChanged runs, the base setValue has already stored the value. The method turns it
 * into a boolean once, with null counting as off, and uses that one boolean for both the event and
 * the report, so the two always agree.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.tracking.TrackingEventType;

/**
 * Switches tracking on or off. The change is tracked first (so that switching off is still
 * counted) and then reported, so the receiver can turn the trackers on or off.
 */
public class TrackingSettingsItemPresenter extends SettingsItemPresenter<Boolean> {

    public TrackingSettingsItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_tracking, BR.item);
    }

    @Override
    protected void onValueChanged(Boolean value) {
        boolean enabled = Boolean.TRUE.equals(value);
        trackValueChange(enabled ? TrackingEventType.SETTINGS_TRACKING_ON : TrackingEventType.SETTINGS_TRACKING_OFF);
        if (mSettingsValueChangedEvent != null) {
            mSettingsValueChangedEvent.onTrackingOptOutChanged(this, enabled);
        }
    }
}
