/*
 * Contract for loading paged news, either general or for one sport or team.
 */
package de.cyvevia.android.mdrsportimosten.data.sources

import de.cyvevia.android.mdrsportimosten.domain.models.news.INews
import de.cyvevia.framework.enums.CacheControl

import io.reactivex.Single

interface INewsDataSource {

    /**
     * Defaults are page 1 with 15 items. Overrides inherit these defaults and cannot redeclare
     * them.
     */
    fun getNews(
        filter: String,
        index: Int = 1,
        size: Int = 15,
        cacheControl: CacheControl = CacheControl.DEFAULT): Single<out INews>

    fun getNewsNextPage(url: String): Single<out INews>

    /**
     * The sportTeamId is placed in the request path together with type, and the filter still
     * applies.
     */
    fun getNewsForSportOrTeam(
        type: String,
        sportTeamId: Int,
        filter: String,
        index: Int = 1,
        size: Int = 15,
        cacheControl: CacheControl = CacheControl.DEFAULT): Single<out INews>
}
