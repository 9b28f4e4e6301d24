/*
 * Network form of one live match entry, exposed as ILiveEvent and listed in ApiLive.liveEvents.
 * Except for matchId and type, every field is nullable, so consumers must handle any of them being
 * missing. It nests the match event, match summary, both teams, media, image and push notification
 * settings.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import com.google.gson.annotations.SerializedName
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiPushNotifications
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.networking.model.media.ApiMediaModel
import java.util.Date

/**
 * Gson maps the JSON key formatedTime to formattedTime. The score field uses the subscription
 * package's ApiScore, not the one in this package.
 */
class ApiLiveEvent(
    override val matchId: Int,
    override val type: String,
    override val event: ApiMatchEvent?,
    override val matchSummary: ApiMatchSummary?,
    override val sport: String?,
    override val sportLabel: String?,
    override val sportId: String?,
    override val leagueId: String?,
    override val isLive: Boolean?,
    override val isFinished: Boolean?,
    override val startTime: Date?,
    @SerializedName("formatedTime") override val formattedTime: String?,
    override val image: ApiAdaptableImage?,
    override val avContent: ApiMediaModel?,
    override val teamHome: ApiTeam?,
    override val teamAway: ApiTeam?,
    override val info: String?,
    override val score: de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiScore?,
    override val pushNotification: List<ApiPushNotifications>?,
    override val apiLink: String?,
    override val avContentFlag: String?
) : ILiveEvent
