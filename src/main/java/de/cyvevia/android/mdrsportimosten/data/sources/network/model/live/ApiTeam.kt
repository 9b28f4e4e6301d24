/*
 * Holds one team's data in the network layer's shape and exposes it through ITeam, so code written
 * against ITeam can read it without depending on this class.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiInfoWeb
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiMatch
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiPushNotifications
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.networking.model.media.ApiImageVariants

/**
 * Every property overrides an ITeam member, so adding or renaming one here needs the same change
 * in ITeam. Logo, fontColor, both matches, the three ApiInfoWeb fields and both push settings may
 * be null; backgroundColor and variants may not.
 */
data class ApiTeam(
    override val apiLink: String,
    override val isSubscribableTeam: Boolean,
    override val logo: ApiAdaptableImage?,
    override val name: String,
    override val nickname: String,
    override val shortName: String,
    override val teamId: Int,
    override val fontColor: String?,
    override val backgroundColor: String,
    override val nextMatch: ApiMatch?,
    override val pastMatch: ApiMatch?,
    override val competition: ApiInfoWeb?,
    override val infos: ApiInfoWeb?,
    override val news: ApiInfoWeb?,
    override val pushNotificationNews: ApiPushNotifications?,
    override val pushNotificationMatches: ApiPushNotifications?,
    override val variants: ApiImageVariants
) : ITeam
