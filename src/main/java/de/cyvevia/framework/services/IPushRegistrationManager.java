/*
 * Defines the contract PushRegistrationManager implements: three calls that each change one
 * channel subscription and report back through IPushEventListener, plus the token type.
 */
package de.cyvevia.framework.services;

import de.cyvevia.framework.models.push.IPushEventListener;

/**
 * Registers the device's push token and its channel subscriptions at the push backend. Results
 * reach the listener with the keys "extra.content.channel.id", "extra.content.channel.name" and
 * "push.activated".
 */
public interface IPushRegistrationManager {

    String EXTRA_CHANNEL_ID = "extra.content.channel.id";
    String EXTRA_CHANNEL_NAME = "extra.content.channel.name";
    String EXTRA_PUSH_ACTIVATED = "push.activated";

    /**
     * In PushRegistrationManager, register true subscribes and false unsubscribes. contentType is
     * reported as the channel name and contentId as the channel id.
     */
    void handlePushRegistration(String contentType, String contentId, boolean register, IPushEventListener listener);

    void inactivatePush(String contentType, String contentId, IPushEventListener listener);

    void unsubscribeFromPush(String contentType, String contentId, IPushEventListener listener);

    /** Notification type the backend is told at token registration ("fcm"). */
    String getPushRegistrationTokenType();
}
