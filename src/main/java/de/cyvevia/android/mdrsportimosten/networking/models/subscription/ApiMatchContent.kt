/*
 * Network model for one match, carrying teams, score, timing, media, ticker, statistics and
 * related content behind IMatchContent. Only isFinished and startTime are non-null; every other
 * field may be absent. Identity rests on matchId alone, so hash-based collections and comparisons
 * treat two instances with the same matchId as one match, whatever their score or status.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.subscription

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiMatchEvent
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiMatchSummary
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiTeam
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail.ApiLineUp
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail.ApiRelatedContent
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail.ApiStatistics
import de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail.ApiTicker
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatchContent
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.networking.model.media.ApiMediaModel
import java.util.Date

class ApiMatchContent(
        override val matchId: Int?,
        override val type: String?,
        override val event: ApiMatchEvent?,
        override val matchSummary: ApiMatchSummary?,
        override val sport: String?,
        override val isLive: Boolean?,
        override val isFinished: Boolean,
        override val startTime: Date,
        override val formatedTime: String?,
        override val image: ApiAdaptableImage?,
        override val avContent: ApiMediaModel?,
        override val teamHome: ApiTeam?,
        override val teamAway: ApiTeam?,
        override val info: String?,
        override val score: ApiScore?,
        override val pushNotification: ArrayList<ApiPushNotifications>?,
        override val apiLink: String?,
        override val sectionName: String?,
        override val sectionStartTime: String?,
        override val sectionNameShort: String?,
        override val relatedContent: ApiRelatedContent?,
        override val competition: ApiInfoWeb?,
        override val lineUp: ApiLineUp?,
        override val ticker: ApiTicker?,
        override val statistics: ApiStatistics?,
        override val avContentFlag: String?,
        override val sportLabel: String?
) : IMatchContent {
    /**
     * Uses matchId itself as the hash, so match 42 hashes to 42; with no matchId it falls back to
     * this instance's default identity hash.
     */
    override fun hashCode(): Int {
        return matchId ?: super.hashCode()
    }

    /**
     * Accepts any IMatchContent implementation and compares only matchId, so an updated copy of
     * match 42 with a new score still equals the old one.
     */
    override fun equals(other: Any?): Boolean {
        return other is IMatchContent && other.matchId == matchId
    }
}
