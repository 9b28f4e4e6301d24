/*
 * Besides storing the switch, the row tracks each change: true maps to the show-at-app-start on
 * event and false or null to the off event, sent through trackValueChange.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.tracking.TrackingEventType;

/**
 * Switches showing the audio player at app start on or off; the change is tracked.
 */
public class ShowPlayerOnStartSettingsItemPresenter extends SettingsItemPresenter<Boolean> {

    public ShowPlayerOnStartSettingsItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_show_player_on_start, BR.item);
    }

    @Override
    protected void onValueChanged(Boolean value) {
        trackValueChange(Boolean.TRUE.equals(value) ? TrackingEventType.SETTINGS_AUDIO_SHOW_AT_APP_START_ON : TrackingEventType.SETTINGS_AUDIO_SHOW_AT_APP_START_OFF);
    }
}
