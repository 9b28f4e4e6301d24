/*
 * Describes a team for display and subscription: colours, names, logo, an API link, and optional
 * web, match and push-notification data. Every field from logo onward may be null, as may
 * fontColor, so callers need fallbacks for each of them.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.news

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IInfoWeb
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatch
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.image.IVariants
import de.cyvevia.framework.models.push.IPushNotifications

/**
 * nextMatch, pastMatch and variants may be absent.
 */
interface ITeam {
    val backgroundColor: String
    val fontColor: String?
    val apiLink: String
    val name: String
    val teamId: Int
    val shortName: String
    val nickname: String
    val logo: IAdaptableImage?
    val isSubscribableTeam: Boolean?
    val infos: IInfoWeb?
    val news: IInfoWeb?
    val competition: IInfoWeb?
    val nextMatch: IMatch?
    val pastMatch: IMatch?
    val variants: IVariants?
    val pushNotificationMatches: IPushNotifications?
    val pushNotificationNews: IPushNotifications?
}
