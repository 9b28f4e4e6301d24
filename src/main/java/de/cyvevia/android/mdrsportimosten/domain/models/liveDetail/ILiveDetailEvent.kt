package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.live.IMatchEvent
import de.cyvevia.android.mdrsportimosten.domain.models.live.IMatchSummary
import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IScore
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.push.IPushNotifications
import java.util.Date

/**
 * Detail view of an event. Beyond the live-list fields it adds line-up, ticker, statistics, web
 * views and related content, but it does not extend ILiveEvent, so the two interfaces stay
 * separate. isFinished and isLive are nullable; null means the state is unknown.
 */
interface ILiveDetailEvent {
    /**
     * Bild Model
     */
    val image: IAdaptableImage?

    /**
     * Bild A/V Model
     */
    val avContent: IMediaModel?

    /**
     * A/V Flag
     */
    val avContentFlag: String?

    /**
     * Typ des Ereignisses ("match" oder "event")
     */
    val type: String

    /**
     * API Link
     */
    val apiLink: String?

    /**
     * Team HOme
     */
    val teamHome: ITeam?

    /**
     * Team Away
     */
    val teamAway: ITeam?

    /**
     * Sportart Label
     */
    val sportLabel: String?

    /**
     * Sportart
     */
    val sport: String?

    /**
     * Startzeit als Datum
     */
    val startTime: Date?

    /**
     * Formatierte Zeit
     */
    val formattedTime: String?

    /**
     * Score
     */
    val score: IScore?

    /**
     * Zusammenfassung
     */
    val matchSummary: IMatchSummary?

    /**
     * Infotext
     */
    val info: String?

    /**
     * Rahmendaten des Events
     */
    val event: IMatchEvent?

    /**
     * Match ID
     */
    val matchId: Int

    /**
     * Line Up des Spiels
     */
    val lineUp: ILineUp?

    /**
     * Tiocker des Spiels
     */
    val ticker: ITicker?

    /**
     * Statistiken
     */
    val statistics: IStatistics?

    /**
     * Competition WebView Content
     */
    val competition: IAdditionWebViewContent?

    /**
     * Weitere Details
     */
    val additionalWebViews: List<IAdditionWebViewContent>?

    /**
     * Beziege Informationen
     */
    val relatedContent: IRelatedContent?

    /**
     * Push Notification Modells
     */
    val pushNotification: List<IPushNotifications>?

    /**
     * Get the finished state of the event.
     */
    val isFinished: Boolean?

    /**
     * Get the live state of the event.
     */
    val isLive: Boolean?
}
