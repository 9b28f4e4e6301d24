/*
 * Network form of one league entry nested in ApiFilter.leagues, exposed as ILeagueFilter.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import de.cyvevia.android.mdrsportimosten.domain.models.live.ILeagueFilter

data class ApiLeagueFilter(
    override val filter: String,
    override val type: String,
    override val label: String,
    override val gender: String
) : ILeagueFilter
