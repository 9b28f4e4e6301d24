/*
 * Describes one teaser on a news page, with its ID and type, text content, video, audio and sport
 * data, as an ITeaser.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.models.news

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaser
import de.cyvevia.framework.networking.model.media.ApiAudioContent
import de.cyvevia.framework.networking.model.media.ApiVideoContent

/**
 * ApiNews keeps a list of these in teasers.
 */
data class ApiTeaser(
    override val sophoraId: String,
    override val type: String,
    override val teaser: ApiTeaserContent,
    override val video: ApiVideoContent,
    override val audio: ApiAudioContent,
    override val sportsData: ApiSportData,
    override val uuid: String

    ) : ITeaser
