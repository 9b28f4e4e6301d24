/*
 * Models one page of news: its teasers, paging data through nextLink and an optional pageIndex,
 * and optional filters.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.news

import de.cyvevia.android.mdrsportimosten.domain.models.live.IFilter

interface INews {
    val filters: List<IFilter>?
    val sophoraId: String
    val docType: String
    val title: String
    val teasers: List<ITeaser>
    val type: String
    val nextLink: String
    val pageIndex: Int?
}
