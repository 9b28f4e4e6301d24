/*
 * Immutable value form of IPushNotifications, with equality and hashing that the data class
 * derives from its fields.
 */
package de.cyvevia.framework.models.push

/**
 * A push channel kept by the app (e.g. a failed unsubscribe waiting for a retry). Equal when
 * label, channel type, id and type are equal.
 */
data class PushNotificationModel(
    override val label: String?,
    override val contentId: String?,
    override val contentType: String?,
    override val type: String?
) : IPushNotifications {

    /**
     * Copies the four fields from any IPushNotifications, so equality holds whatever the class of
     * the source.
     */
    constructor(notification: IPushNotifications) :
            this(notification.label, notification.contentId, notification.contentType, notification.type)
}
