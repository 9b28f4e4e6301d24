package de.cyvevia.framework.presenter.events;

import de.appsfactory.mvplib.presenter.MVPEvents;
import de.cyvevia.framework.presenter.model.BreakingPushEnabledItemPresenter;
import de.cyvevia.framework.presenter.model.TrackingSettingsItemPresenter;
import de.cyvevia.framework.tracking.TrackingEventType;
import de.cyvevia.framework.tracking.TrackingInfo;

/**
 * How the rows of a settings list report a changed value to the presenter of the list.
 */
public interface ISettingsValueChangedEvent extends MVPEvents {

    /**
     * The user changed a value that is tracked.
     */
    void trackOnSettingsValueChanged(TrackingInfo trackingInfo, TrackingEventType trackingEventType);

    /**
     * The user switched breaking news pushes on or off; the registration is up to the receiver.
     */
    void onPushRegistrationChanged(BreakingPushEnabledItemPresenter breakingPushEnabledItemPresenter, boolean isEnabled);

    /**
     * The user switched tracking on or off.
     */
    void onTrackingOptOutChanged(TrackingSettingsItemPresenter trackingSettingsItemPresenter, boolean enabled);
}
