package de.cyvevia.android.mdrsportimosten.domain.models.live

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeam
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IScore
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.push.IPushNotifications
import java.util.Date

/**
 * One event in the live list; isFinished and isLive are nullable, so null means the state is
 * unknown and is neither true nor false.
 */
interface ILiveEvent {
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
     * Type des Liveevents
     */
    fun getType(): String

    /**
     * API Link
     */
    fun getApiLink(): String

    /**
     * Sportart Label
     */
    fun getSportLabel(): String

    /**
     * SportId
     */
    fun getSportId(): String

    /**
     * League ID
     */
    fun getLeagueId(): String

    /**
     * Sportart
     */
    fun getSport(): String

    /**
     * Startzeit
     */
    fun getStartTime(): Date

    /**
     * Formatierte Zeit
     */
    fun getFormattedTime(): String

    /**
     * Zusammenfassung
     */
    fun getMatchSummary(): IMatchSummary

    /**
     * Info zum Ereigniss
     */
    fun getInfo(): String

    /**
     * Heim Team
     */
    fun getTeamHome(): ITeam

    /**
     * Team auswärts
     */
    fun getTeamAway(): ITeam

    /**
     * Score
     */
    fun getScore(): IScore

    /**
     * Rahmendaten des Events
     */
    fun getEvent(): IMatchEvent

    /**
     * Match ID
     */
    fun getMatchId(): Int

    /**
     * Liste mit push Informationen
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
