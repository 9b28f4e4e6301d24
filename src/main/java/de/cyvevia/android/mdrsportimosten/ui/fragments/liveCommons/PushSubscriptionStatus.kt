package de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons

import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus

/**
 * Data class that contains information of the current subscription and the
 * status of the subscription online.
 */
data class PushSubscriptionStatus(
    /**
     * The current subscription of the fragment or tickerView
     */
    val subscription: PushSubscription,
    /**
     * Status of the current subscription online, concerning push functionality
     */
    val pushStatus: PushStatus
)
