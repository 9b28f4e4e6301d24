/*
 * Repository for news feeds. It picks between the general news query and the sport- or
 * team-specific query, and forwards paging URLs unchanged.
 */
package de.cyvevia.android.mdrsportimosten.data.repository

import de.cyvevia.android.mdrsportimosten.data.sources.INewsDataSource
import de.cyvevia.android.mdrsportimosten.domain.models.news.INews
import de.cyvevia.android.mdrsportimosten.domain.repository.INewsRepository
import de.cyvevia.framework.enums.CacheControl

import io.reactivex.Single

class NewsRepositoryImpl(
    private val newsDataSource: INewsDataSource) : INewsRepository {

    /**
     * The url is taken as-is from a previous page's response and is not rebuilt from filter, index
     * or size.
     */
    override fun getNewsNextPage(url: String): Single<out INews> {
        return newsDataSource.getNewsNextPage(url)
    }

    override fun getNews(
        filter: String,
        type: String?,
        sportTeamId: Int,
        index: Int,
        size: Int,
        cacheControl: CacheControl): Single<out INews> {

        // The sport or team route needs both a non-null type and an id other than -1. For example,
        // type null with id 5, or type "x" with id -1, both fall back to general news and ignore
        // the other value.
        return if (type != null && sportTeamId != -1) {
            newsDataSource.getNewsForSportOrTeam(
                type = type,
                sportTeamId = sportTeamId,
                filter = filter,
                index = index,
                size = size,
                cacheControl = cacheControl)
        }
        else {
            newsDataSource.getNews(
                filter = filter,
                index = index,
                size = size,
                cacheControl = cacheControl)
        }
    }

}
