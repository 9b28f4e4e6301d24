/*
 * Network form of one live filter option, exposed as IFilter.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import de.cyvevia.android.mdrsportimosten.domain.models.live.IFilter

/**
 * Compares by value, and leagues may be null.
 */
data class ApiFilter(
    override val filter: String,
    override val type: String,
    override val label: String,
    override val leagues: List<ApiLeagueFilter>?
) : IFilter
