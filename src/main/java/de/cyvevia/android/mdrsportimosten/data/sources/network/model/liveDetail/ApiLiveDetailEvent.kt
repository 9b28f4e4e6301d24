/*
 * Network model of a single match on the live detail screen, implementing ILiveDetailEvent. It
 * gathers the match identity and state flags, both teams and the score, image and audio/video
 * media, push notification options, and the nested blocks described by other models in this
 * package: related content, line-up, ticker, statistics and extra web views. The competition field
 * and each item of additionalWebViews share the ApiAdditionalWebViewContent type.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import com.google.gson.annotations.SerializedName
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiMatchEvent
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiMatchSummary
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiScore
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiTeam
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetailEvent
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiPushNotifications
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.networking.model.media.ApiMediaModel

import java.util.Date

/**
 * Only matchId and type are non-null Kotlin types, and every other field is nullable. The JSON key
 * "formatedTime" fills formattedTime.
 */
class ApiLiveDetailEvent(
    override val matchId: Int,
    override val type: String,
    override val event: ApiMatchEvent?,
    override val matchSummary: ApiMatchSummary?,
    override val sport: String?,
    override val sportLabel: String?,
    override val isLive: Boolean?,
    override val isFinished: Boolean?,
    override val startTime: Date?,
    @SerializedName("formatedTime") override val formattedTime: String?,
    override val teamHome: ApiTeam?,
    override val teamAway: ApiTeam?,
    override val score: ApiScore?,
    override val image: ApiAdaptableImage?,
    override val avContent: ApiMediaModel?,
    override val avContentFlag: String?,
    override val pushNotification: List<ApiPushNotifications>?,
    override val info: String?,
    override val apiLink: String?,
    override val relatedContent: ApiRelatedContent?,
    override val competition: ApiAdditionalWebViewContent?,
    override val lineUp: ApiLineUp?,
    override val ticker: ApiTicker?,
    override val statistics: ApiStatistics?,
    override val additionalWebViews: List<ApiAdditionalWebViewContent>?
) : ILiveDetailEvent
