package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IRating

/**
 * Rating of a ticker entry. The counts are vars, so a successful vote can raise them in place.
 */
class ApiRating(
    override val groupId: String,
    override val itemId: String,
    override var likes: Int?,
    override var dislikes: Int?
) : IRating
