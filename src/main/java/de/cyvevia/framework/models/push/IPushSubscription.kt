/*
 * Read-only subscription; active is a nullable Boolean, so a missing flag is distinct from false.
 */
package de.cyvevia.framework.models.push

/**
 * One push channel the device is subscribed to; active is false while the channel is paused.
 */
interface IPushSubscription {
    val contentId: String
    val contentType: String
    val active: Boolean?
}
