/*
 * Data record for one sport in the onboarding payload, read through ISports. It holds the display
 * name, the team list, font and background colors as strings, and whether the sport can be
 * subscribed to. Optional parts are the info and news links, two push-notification settings (news
 * and matches) and an event list.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.onBoarding

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiTeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding.ISports
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiInfoWeb
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiMatch
import de.cyvevia.framework.models.push.PushNotificationModel

data class ApiSports(
    override val sportId: Int,
    override val name: String,
    override val isSubscribableSport: Boolean,
    override val teams: List<ApiTeam>,
    override val fontColor: String,
    override val backgroundColor: String,
    override val infos: ApiInfoWeb?,
    override val news: ApiInfoWeb?,
    override val pushNotificationNews: PushNotificationModel?,
    override val pushNotificationMatches: PushNotificationModel?,
    override val events: List<ApiMatch>?,
    override val sport: String
) : ISports
