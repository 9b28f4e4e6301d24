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
    fun getImage(): IAdaptableImage

    /**
     * Bild A/V Model
     */
    fun getAvContent(): IMediaModel

    /**
     * A/V Flag
     */
    fun getAvContentFlag(): String

    /**
     * API Link
     */
    fun getApiLink(): String

    /**
     * Team HOme
     */
    fun getTeamHome(): ITeam

    /**
     * Team Away
     */
    fun getTeamAway(): ITeam

    /**
     * Sportart Label
     */
    fun getSportLabel(): String

    /**
     * Sportart
     */
    fun getSport(): String

    /**
     * Startzeit als Datum
     */
    fun getStartTime(): Date

    /**
     * Formatierte Zeit
     */
    fun getFormattedTime(): String

    /**
     * Score
     */
    fun getScore(): IScore

    /**
     * Zusammenfassung
     */
    fun getMatchSummary(): IMatchSummary

    /**
     * Infotext
     */
    fun getInfo(): String

    /**
     * Rahmendaten des Events
     */
    fun getEvent(): IMatchEvent

    /**
     * Match ID
     */
    fun getMatchId(): Int

    /**
     * Line Up des Spiels
     */
    fun getLineUp(): ILineUp

    /**
     * Tiocker des Spiels
     */
    fun getTicker(): ITicker

    /**
     * Statistiken
     */
    fun getStatistics(): IStatistics

    /**
     * Competition WebView Content
     */
    fun getCompetition(): IAdditionWebViewContent

    /**
     * Weitere Details
     */
    fun getAdditionalWebViews(): List<IAdditionWebViewContent>

    /**
     * Beziege Informationen
     */
    fun getRelatedContent(): IRelatedContent

    /**
     * Push Notification Modells
     */
    fun getPushNotification(): List<IPushNotifications>

    /**
     * Get the finished state of the event.
     */
    fun isFinished(): Boolean?

    /**
     * Get the live state of the event.
     */
    fun isLive(): Boolean?
}
