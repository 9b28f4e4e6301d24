/*
 * Push notification model with nullable label, content type, content id and type, exposed as
 * IPushNotifications.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.subscription

import de.cyvevia.framework.models.push.IPushNotifications

class ApiPushNotifications(override val label: String?, override val contentType: String?, override val contentId: String?, override val type: String?) : IPushNotifications
