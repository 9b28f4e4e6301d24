/*
 * Read-only description of a push channel; all four fields may be null.
 */
package de.cyvevia.framework.models.push

/**
 * A push channel offered for a content: its label, channel type and id.
 */
interface IPushNotifications {
    val label: String?
    val contentType: String?
    val contentId: String?
    val type: String?
}
