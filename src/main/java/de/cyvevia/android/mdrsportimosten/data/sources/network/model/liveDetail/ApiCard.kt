/*
 * Network model of one card entry, carrying its period, icon, text, person, team and icon URL as
 * nullable strings behind ICard.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ICard

class ApiCard(
    override val period: String?,
    override val icon: String?,
    override val text: String?,
    override val person: String?,
    override val team: String?,
    override val iconUrl: String?
) : ICard
