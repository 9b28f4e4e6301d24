package de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons

/**
 * Data class that informs the view about some state change.
 */
data class PushSubscriptionStateChange(
    /**
     * Id of the subscribed entry. This can be either a complete ticker or an entry of a ticker.
     */
    val contentId: Int,
    /**
     * State of the subscription.
     */
    val success: Boolean?,
    /**
     * Field indicating if the ticker is currently active
     */
    val isActive: Boolean
)
