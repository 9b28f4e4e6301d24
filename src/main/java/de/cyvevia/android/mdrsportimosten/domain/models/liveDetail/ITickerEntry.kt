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
    val image: IAdaptableImage?

    /**
     * Bild A/V Model
     */
    val avContent: IMediaModel?

    /**
     * Schlagzeile
     */
    val headline: String?

    /**
     * Tciker Text
     */
    val text: String?

    /**
     * Betroffener Spieler
     */
    val person: String?

    /**
     * Mannschaft des Spielers
     */
    val team: String?

    /**
     * Zeit
     */
    val period: String?

    /**
     * Score
     */
    val score: IScore?

    /**
     * Ereignis
     */
    val event: ITicketEvent?

    /**
     * Bewertung
     */
    val rating: IRating?

    /**
     * Zugehölrige Inhalte
     */
    val relatedContent: ITeaser?

    /**
     * ID des Tickereintrags
     */
    val idTickerItem: Int?

    /**
     * ID Appshare
     */
    val appShareId: String?

    /**
     * Anzahl
     */
    val count: Int?
}
