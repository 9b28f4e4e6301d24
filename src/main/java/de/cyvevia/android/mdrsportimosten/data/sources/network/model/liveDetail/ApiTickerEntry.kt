/*
 * Network model of one ticker entry. It joins headline, text, period and score with an optional
 * image, audio/video media, a related teaser, the team and person involved, an ApiTickerEvent, a
 * rating and a share id.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.data.sources.network.models.news.ApiTeaser
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ITickerEntry
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiScore
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.networking.model.media.ApiMediaModel

/**
 * The score field uses the ApiScore from the subscription package, not the one from the live
 * package that ApiLiveDetailEvent holds.
 */
class ApiTickerEntry(
    override val idTickerItem: Int?,
    override val count: Int?,
    override val headline: String?,
    override val text: String?,
    override val period: String?,
    override val score: ApiScore?,
    override val image: ApiAdaptableImage?,
    override val avContent: ApiMediaModel?,
    override val relatedContent: ApiTeaser?,
    override val team: String?,
    override val person: String?,
    override val event: ApiTickerEvent?,
    override val rating: ApiRating?,
    override val appShareId: String?
) : ITickerEntry
