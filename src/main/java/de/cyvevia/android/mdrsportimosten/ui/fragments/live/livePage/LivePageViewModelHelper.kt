/*
 * Turns a live event into a list item model and attaches a push status worked out from the given
 * subscriptions. A subscription to this exact match wins over a team subscription for either side.
 * Without a subscription list the status is FINISHED. Events whose type is neither event nor match
 * give null.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons.PushSubscriptionStatus
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import java.util.Date

fun ILiveEvent.mapSingleMatch(
        pushSubscriptions: List<PushSubscriptionStatus>? = null
): LiveEventItemModel? {

    // A null list gives FINISHED, while an empty list finds nothing in either search and gives
    // UNSUBSCRIBED.
    val pushStatus =
        pushSubscriptions?.let {
            val pushStatusFromSubscriptionFiltered = it.find { subscription ->
                subscription.subscription.contentType == "Ansetzung"
                        && this.matchId == subscription.subscription.contentId
            }?.pushStatus

            if (pushStatusFromSubscriptionFiltered != null) {
                pushStatusFromSubscriptionFiltered
            } else {
                // Subscriptions that are not of type Team give null ids here, so they cannot match
                // a non-null contentId.
                val isSubscribedAsTeam = it.find { subscription ->
                    val teamId1 = if (subscription.subscription.contentType == "Team") {
                        this.teamHome?.teamId
                    } else null
                    val teamId2 = if (subscription.subscription.contentType == "Team") {
                        this.teamAway?.teamId
                    } else null

                    teamId1 == subscription.subscription.contentId || teamId2 == subscription.subscription.contentId
                }
                isSubscribedAsTeam?.pushStatus ?: PushStatus.UNSUBSCRIBED
            }

        } ?: PushStatus.FINISHED

    // An event item does not depend on time, but a match item depends on whether it has started
    // yet.
    return when (this.type) {
        EventType.EVENT.type -> {
            LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel(this, pushStatus)
        }
        EventType.MATCH.type -> {
            // A start time already in the past makes it a current match, and a null start time
            // counts as a future match.
            if (this.startTime?.before(Date()) == true) {
                LiveEventItemModel.LiveEventNotEmptyModel.LiveEventMatchItemModel(this, pushStatus)
            } else {
                LiveEventItemModel.LiveEventNotEmptyModel.LiveEventFutureMatchItemModel(this, pushStatus)
            }
        }
        else -> null
    }
}
