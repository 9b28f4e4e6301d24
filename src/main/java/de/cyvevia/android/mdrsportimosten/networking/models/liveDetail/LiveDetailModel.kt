/*
 * Holds an optional header and tabs, plus two mutable fields defaulting to false and empty.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

data class LiveDetailModel(val headerModel: HeaderModel?,
                           val tabs: List<TabModel>,
                           var shouldShowGetToTickerTabAnchor: Boolean = false,
                           var newTicketEntryIds: List<Int> = emptyList())
