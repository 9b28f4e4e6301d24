/*
 * Title, short title and summary of a live event's match event, each possibly null.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import de.cyvevia.android.mdrsportimosten.domain.models.live.IMatchEvent

class ApiMatchEvent(
    override val title: String?,
    override val shortTitle: String?,
    override val summary: String?
) : IMatchEvent
