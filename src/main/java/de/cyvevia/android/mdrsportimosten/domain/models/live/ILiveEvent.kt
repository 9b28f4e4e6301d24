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
     * Type des Liveevents
     */
    val type: String

    /**
     * API Link
     */
    val apiLink: String?

    /**
     * Sportart Label
     */
    val sportLabel: String?

    /**
     * SportId
     */
    val sportId: String?

    /**
     * League ID
     */
    val leagueId: String?

    /**
     * Sportart
     */
    val sport: String?

    /**
     * Startzeit
     */
    val startTime: Date?

    /**
     * Formatierte Zeit
     */
    val formattedTime: String?

    /**
     * Zusammenfassung
     */
    val matchSummary: IMatchSummary?

    /**
     * Info zum Ereigniss
     */
    val info: String?

    /**
     * Heim Team
     */
    val teamHome: ITeam?

    /**
     * Team auswärts
     */
    val teamAway: ITeam?

    /**
     * Score
     */
    val score: IScore?

    /**
     * Rahmendaten des Events
     */
    val event: IMatchEvent?

    /**
     * Match ID
     */
    val matchId: Int

    /**
     * Liste mit push Informationen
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
