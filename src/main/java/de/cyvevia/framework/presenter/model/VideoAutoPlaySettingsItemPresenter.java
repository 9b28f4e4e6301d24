/*
 * One class serves two rows. The private constructor takes the texts and the event pair, and the
 * two static factories fix them for wifi or for mobile data, so no other combination can be built.
 * The layout binds the title and description resource ids, and onValueChanged picks the on or off
 * event of the pair.
 */
package de.cyvevia.framework.presenter.model;

import androidx.annotation.StringRes;

import de.cyvevia.framework.core.BR;
import de.cyvevia.framework.core.R;
import de.cyvevia.framework.persistence.ASettingsObject;
import de.cyvevia.framework.tracking.TrackingEventType;

/**
 * Switches starting videos by themselves on or off, once for wifi and once for mobile data; the
 * two rows share a layout and differ in their texts and tracking events.
 */
public class VideoAutoPlaySettingsItemPresenter extends SettingsItemPresenter<Boolean> {

    @StringRes
    private final int mTitleRes;
    @StringRes
    private final int mDescriptionRes;
    private final TrackingEventType mOnEvent;
    private final TrackingEventType mOffEvent;

    /**
     * Private, so rows come only from the factories, which keep the texts and events of one
     * network together.
     */
    private VideoAutoPlaySettingsItemPresenter(ASettingsObject<Boolean> settingsObject, @StringRes int titleRes,
                                               @StringRes int descriptionRes, TrackingEventType onEvent,
                                               TrackingEventType offEvent) {
        super(settingsObject, R.layout.item_settings_video_auto_play, BR.item);
        mTitleRes = titleRes;
        mDescriptionRes = descriptionRes;
        mOnEvent = onEvent;
        mOffEvent = offEvent;
    }

    /**
     * For example, a wifi row switched to true tracks SETTINGS_VIDEO_AUTO_START_WIFI_ON; switched
     * to false, or to null, it tracks the WIFI_OFF event.
     */
    public static VideoAutoPlaySettingsItemPresenter createWifiItemPresenter(ASettingsObject<Boolean> settingsObject) {
        return new VideoAutoPlaySettingsItemPresenter(settingsObject, R.string.settings_video_auto_play_wifi_title,
                R.string.settings_video_auto_play_wifi_description,
                TrackingEventType.SETTINGS_VIDEO_AUTO_START_WIFI_ON, TrackingEventType.SETTINGS_VIDEO_AUTO_START_WIFI_OFF);
    }

    public static VideoAutoPlaySettingsItemPresenter createMobileItemPresenter(ASettingsObject<Boolean> settingsObject) {
        return new VideoAutoPlaySettingsItemPresenter(settingsObject, R.string.settings_video_auto_play_mobile_title,
                R.string.settings_video_auto_play_mobile_description,
                TrackingEventType.SETTINGS_VIDEO_AUTO_START_MOBILE_ON, TrackingEventType.SETTINGS_VIDEO_AUTO_START_MOBILE_OFF);
    }

    /**
     * The getters return string resource ids, not text; turning them into text is left to the
     * view.
     */
    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    @StringRes
    public int getDescriptionRes() {
        return mDescriptionRes;
    }

    @Override
    protected void onValueChanged(Boolean value) {
        // Both events were fixed by the factory that built the row, so no network check is needed
        // here. A null value picks mOffEvent.
        trackValueChange(Boolean.TRUE.equals(value) ? mOnEvent : mOffEvent);
    }
}
