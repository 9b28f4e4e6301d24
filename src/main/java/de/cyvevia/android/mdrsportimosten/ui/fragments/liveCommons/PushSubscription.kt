package de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons

/**
 * Data class description for push subscriptions.
 */
data class PushSubscription(
    /**
     * Full id of the subscription which matches `tickerId` for `liveFragment`
     * or `entryId` for `liveDetailsFragment` respectively
     */
    val contentId: Int,
    /**
     * Type of the ressource that can be subscribed to, e.g. `app_liveticker`
     * or `event`
     */
    val contentType: String,
    /**
     * Flag wether the subscription is active
     */
    val isActive: Boolean
)
