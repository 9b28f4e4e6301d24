/*
 * Fetches pages of news as single asynchronous results, either from query parameters or from a
 * next-page URL.
 */
package de.cyvevia.android.mdrsportimosten.domain.repository

import de.cyvevia.android.mdrsportimosten.domain.models.news.INews
import de.cyvevia.framework.enums.CacheControl
import io.reactivex.Single

interface INewsRepository {
    /**
     * Unless the caller passes them, paging starts at index 1 with 15 items per page and default
     * cache control.
     */
    fun getNews(
        filter: String,
        type: String?,
        sportTeamId: Int,
        index: Int = 1,
        size: Int = 15,
        cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<out INews>

    fun getNewsNextPage(url: String): Single<out INews>
}
