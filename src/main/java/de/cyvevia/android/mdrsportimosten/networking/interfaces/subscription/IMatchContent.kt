/*
 * Describes one match as the API delivers it: identity and links, start time with preformatted
 * variants, sport and competition, both teams, live and finished state, score, media, and detail
 * sections such as summary, line-up, statistics and ticker. Nearly every member is nullable, so
 * any of them may be absent. Only startTime and isFinished must always be present.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription

import de.cyvevia.android.mdrsportimosten.domain.models.live.IMatchEvent
import de.cyvevia.android.mdrsportimosten.domain.models.live.IMatchSummary
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILineUp
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IRelatedContent
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IStatistics
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ITicker
import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.push.IPushNotifications
import java.util.Date

interface IMatchContent {
    abstract val matchId: Int?

    abstract val type: String?

    abstract val apiLink: String?

    abstract val startTime: Date

    /**
     * This text form of the time is kept alongside startTime, and nothing here ties the two
     * together.
     */
    abstract val formatedTime: String?

    abstract val sport: String?

    abstract val sportLabel: String?

    abstract val sectionStartTime: String?

    abstract val info: String?

    abstract val competition: IInfoWeb?

    abstract val teamHome: ITeam?

    abstract val teamAway: ITeam?

    abstract val isLive: Boolean?

    abstract val isFinished: Boolean

    abstract val score: IScore?

    abstract val sectionName: String?

    abstract val sectionNameShort: String?

    abstract val image : IAdaptableImage?

    abstract val avContentFlag: String?

    abstract val avContent: IMediaModel?

    abstract val matchSummary: IMatchSummary?

    abstract val event: IMatchEvent?

    abstract val lineUp: ILineUp?

    abstract val relatedContent: IRelatedContent?

    abstract val statistics: IStatistics?

    abstract val ticker: ITicker?

    abstract val pushNotification: List<IPushNotifications>?
}
