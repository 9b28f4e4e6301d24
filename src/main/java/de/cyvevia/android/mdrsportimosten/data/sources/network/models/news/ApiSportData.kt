/*
 * Holds sport data from the network: the sport, its teams and an optional label, as ISportData.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.models.news

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiTeam
import de.cyvevia.android.mdrsportimosten.domain.models.news.ISportData

data class ApiSportData(
    override val sport: String,
    override val teams: List<ApiTeam>,
    override val sportLabel: String?
    ) : ISportData
