/*
 * One entry of a news page: the teaser content, optional audio or video media, and sport data.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.news

import de.cyvevia.framework.models.media.IMediaContent

interface ITeaser {
    val uuid: String
    val type: String
    val teaser: ITeaserContent
    val audio: IMediaContent?
    val video: IMediaContent?
    val sophoraId: String
    val sportsData: ISportData
}
