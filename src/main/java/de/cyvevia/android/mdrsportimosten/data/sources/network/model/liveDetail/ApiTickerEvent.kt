/*
 * Network model of a ticker event's icon, text, color and icon URL, all nullable strings, exposed
 * as ITicketEvent.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ITicketEvent

class ApiTickerEvent(
    override val icon: String?,
    override val text: String?,
    override val color: String?,
    override val iconUrl: String?
) : ITicketEvent
