/*
 * Models a ticker entry as one of two cases, each passing its id to the shared parent so any entry
 * can be identified without checking its case.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IRating
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel

/**
 * models a single entry of the ticker
 */
sealed class TickerEntryModel(open val id: Int) {


    /**
     * An entry holding only a rights text beside its id.
     */
    data class ImageRights(
        override val id: Int,
        val rights: String
    ): TickerEntryModel(id)

    /**
     * A full entry. Timestamp and appShareId are required, while voted and playerId stay mutable
     * after construction and start as false and null.
     */
    data class Content(
        override val id: Int,
        val headLine: String?,
        val headlineColor: Int?,
        val text: String?,
        val timestamp: String,
        val avContent: IMediaModel?,
        val image: IAdaptableImage?,
        val relatedContent: TickerRelatedLinkModel?,
        val teamIcon: String?,
        val entryIcon: EntryIconModel?,
        val rating: IRating?,
        var voted: Boolean = false,
        val appShareId: String,
        var playerId: String? = null
    ): TickerEntryModel(id)

}
