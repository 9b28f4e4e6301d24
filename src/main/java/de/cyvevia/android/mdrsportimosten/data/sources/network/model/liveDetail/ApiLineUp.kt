/*
 * Network model of the line-up block, pairing a label with the home and away teams and each side's
 * nullable list of ApiLineUpItem texts.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiTeam
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILineUp

class ApiLineUp(
    override val label: String?,
    override val teamHome: ApiTeam?,
    override val teamAway: ApiTeam?,
    override val teamHomeTexts: List<ApiLineUpItem>?,
    override val teamAwayTexts: List<ApiLineUpItem>?
) : ILineUp
