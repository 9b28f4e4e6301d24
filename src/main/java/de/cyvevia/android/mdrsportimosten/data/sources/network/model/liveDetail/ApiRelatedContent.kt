/*
 * Network model of a related-content block, holding an optional label and one ApiTeaserContent
 * teaser.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.data.sources.network.models.news.ApiTeaserContent
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IRelatedContent

/**
 * The teaser is the only non-nullable field here.
 */
class ApiRelatedContent(
    override val label: String?,
    override val teaser: ApiTeaserContent
) : IRelatedContent
