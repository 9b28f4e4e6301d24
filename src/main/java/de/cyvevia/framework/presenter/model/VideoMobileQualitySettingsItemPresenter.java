/*
 * Gives the mobile-data video quality a Boolean settings row. It reuses SettingsItemPresenter's
 * storage and adds only a tracking event each time the value changes.
 */
package de.cyvevia.framework.presenter.model;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.tracking.TrackingEventType;

/**
 * Chooses high (on) or low (off) video stream quality on mobile data; the change is tracked.
 */
public class VideoMobileQualitySettingsItemPresenter extends SettingsItemPresenter<Boolean> {

    public VideoMobileQualitySettingsItemPresenter(ASettingsObject<Boolean> settingsObject) {
        super(settingsObject, R.layout.item_settings_mobile_quality_video, BR.item);
    }

    @Override
    protected void onValueChanged(Boolean value) {
        // Boolean.TRUE.equals treats null like false, so a null value is tracked as the
        // low-quality event.
        trackValueChange(Boolean.TRUE.equals(value) ? TrackingEventType.SETTINGS_VIDEO_STREAM_QUALITY_MOBILE_HIGH : TrackingEventType.SETTINGS_VIDEO_STREAM_QUALITY_MOBILE_LOW);
    }
}
