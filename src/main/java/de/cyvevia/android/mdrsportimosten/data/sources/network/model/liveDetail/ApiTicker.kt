/*
 * Network model of the live ticker, holding a label, a rating flag and its entries.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ITicker

import java.util.ArrayList

/**
 * Because entries is a var, the whole list can be replaced after construction.
 */
class ApiTicker(
    override val label: String?,
    override val ratingEnabled: Boolean?,
    override var entries: ArrayList<ApiTickerEntry>
) : ITicker
