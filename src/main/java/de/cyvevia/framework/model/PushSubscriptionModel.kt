/*
 * @JvmOverloads gives Java callers a two-argument constructor that sets active to true.
 */
package de.cyvevia.framework.model

import de.cyvevia.framework.models.push.IPushSubscription

/**
 * A subscription known locally. It equals every subscription with the same channel type and id,
 * whatever its state.
 */
class PushSubscriptionModel @JvmOverloads constructor(
    override val contentId: String,
    override val contentType: String,
    override val active: Boolean? = true
) : IPushSubscription {

    override fun equals(other: Any?): Boolean =
        other is IPushSubscription && other.contentId == contentId && other.contentType == contentType

    /**
     * Uses only the fields that equals compares. For example, ("a","b",true) and ("a","b",false)
     * get the same hash.
     */
    override fun hashCode(): Int = 31 * contentId.hashCode() + contentType.hashCode()
}
