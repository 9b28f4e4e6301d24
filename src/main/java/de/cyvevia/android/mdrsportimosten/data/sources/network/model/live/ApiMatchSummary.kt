package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import de.cyvevia.android.mdrsportimosten.domain.models.live.IMatchSummary

/**
 * Labelled summary text of a match; both fields may be absent in the response.
 */
class ApiMatchSummary(
    override val label: String?,
    override val text: String?
) : IMatchSummary
