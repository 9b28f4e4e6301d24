package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaser
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IScore
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel

/**
 * One ticker entry. The id and count are nullable, so code must handle entries that have neither.
 */
interface ITickerEntry {
    /**
     * Bild Model
     */
    fun getImage(): IAdaptableImage

    /**
     * Bild A/V Model
     */
    fun getAvContent(): IMediaModel

    /**
     * Schlagzeile
     */
    fun getHeadline(): String

    /**
     * Tciker Text
     */
    fun getText(): String

    /**
     * Betroffener Spieler
     */
    fun getPerson(): String

    /**
     * Mannschaft des Spielers
     */
    fun getTeam(): String

    /**
     * Zeit
     */
    fun getPeriod(): String

    /**
     * Score
     */
    fun getScore(): IScore

    /**
     * Ereignis
     */
    fun getEvent(): ITicketEvent

    /**
     * Bewertung
     */
    fun getRating(): IRating

    /**
     * Zugehölrige Inhalte
     */
    fun getRelatedContent(): ITeaser

    /**
     * ID des Tickereintrags
     */
    fun getIdTickerItem(): Int?

    /**
     * ID Appshare
     */
    fun getAppShareId(): String

    /**
     * Anzahl
     */
    fun getCount(): Int?
}
