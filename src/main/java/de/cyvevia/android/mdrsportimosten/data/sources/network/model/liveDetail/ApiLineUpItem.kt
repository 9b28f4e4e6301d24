package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILineUpItem

/**
 * One text block of a team's line-up; the key marks the bench entry.
 */
class ApiLineUpItem(
    override val key: String?,
    override val label: String?,
    override val text: String?
) : ILineUpItem
