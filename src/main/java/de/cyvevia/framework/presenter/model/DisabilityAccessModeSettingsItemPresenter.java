/*
 * Besides storing the switch, the row tracks each change: true maps to the accessibility-on event
 * and false or null to the off event, sent through trackValueChange.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.tracking.TrackingEventType;

/**
 * Switches the accessibility mode on or off; the change is tracked.
 */
public class DisabilityAccessModeSettingsItemPresenter extends SettingsItemPresenter<Boolean> {

    public DisabilityAccessModeSettingsItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_disability_access_mode, BR.item);
    }

    @Override
    protected void onValueChanged(Boolean value) {
        trackValueChange(Boolean.TRUE.equals(value) ? TrackingEventType.SETTINGS_ACCESSIBILITY_MODE_ON : TrackingEventType.SETTINGS_ACCESSIBILITY_MODE_OFF);
    }
}
