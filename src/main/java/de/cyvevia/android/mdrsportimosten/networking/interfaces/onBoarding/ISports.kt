/*
 * Describes one sport as offered during onboarding: its display name, colour strings and
 * identifiers, its teams, its news and info links, push notification settings for matches and
 * news, optional events, and whether it can be subscribed to.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.onBoarding

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IInfoWeb
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatch
import de.cyvevia.framework.models.push.IPushNotifications

interface ISports {

    abstract val name: String

    abstract val fontColor: String

    abstract val backgroundColor: String

    abstract val sport: String

    abstract val sportId: Int

    abstract val teams : List<ITeam>

    abstract val news: IInfoWeb?

    abstract val infos: IInfoWeb?

    abstract val pushNotificationMatches: IPushNotifications?

    abstract val pushNotificationNews: IPushNotifications?

    abstract val events: List<IMatch>?

    val isSubscribableSport: Boolean
}
