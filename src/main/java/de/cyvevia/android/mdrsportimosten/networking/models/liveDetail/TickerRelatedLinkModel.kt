package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.news.ILink

/**
 * models a related link of a ticker entry
 */
data class TickerRelatedLinkModel (
    val title: String,
    val link: ILink
)
