/*
 * Immutable subscription: content id and type are required, and active may be null.
 */
package de.cyvevia.framework.networking.model.push

import de.cyvevia.framework.models.push.IPushSubscription

class ApiPushSubscription(
    override val contentId: String,
    override val contentType: String,
    override val active: Boolean?
) : IPushSubscription
