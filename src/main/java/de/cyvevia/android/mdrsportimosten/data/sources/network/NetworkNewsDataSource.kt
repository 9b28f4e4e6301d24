/*
 * Network implementation of news loading. It builds one INewsApi client and maps each request to
 * the filtered or unfiltered endpoint, for both general and sport/team feeds. Paging links go to
 * the raw-URL endpoint. Every API call passes its arguments by name.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network

import de.cyvevia.android.mdrsportimosten.data.sources.INewsDataSource
import de.cyvevia.android.mdrsportimosten.domain.models.news.INews
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.enums.CacheControl

import io.reactivex.Single

class NetworkNewsDataSource
constructor(restClientProvider: IRestClientProvider) : INewsDataSource {

    // Shared by all three methods and created once at construction.
    private val restClient = restClientProvider.createRestClient(INewsApi::class.java)

    // The defaults for index, size and cacheControl come from INewsDataSource, because overrides
    // cannot declare their own.
    override fun getNews(
        filter: String,
        index: Int,
        size: Int,
        cacheControl: CacheControl): Single<out INews> {

        // Only an empty string skips the filter. A whitespace-only filter such as " " is non-empty
        // here and is sent as the "filters" query.
        return if (filter.isNotEmpty()) {
            // Named arguments matter here because the API declares size before index. Passing them
            // by position would swap page size and page index.
            restClient.loadNewsWithFilter(
                filter = filter,
                index = index,
                size = size,
                cacheControl = cacheControl
            )
        }
        else {
            restClient.loadNews(
                index = index,
                size = size,
                cacheControl = cacheControl
            )
        }
    }

    // Passes the url unchanged to the @Url endpoint. The cacheControl setting does not apply here.
    override fun getNewsNextPage(url: String): Single<out INews> {
        return restClient.loadNextPage(url)
    }

    override fun getNewsForSportOrTeam(
        type: String,
        sportTeamId: Int,
        filter: String,
        index: Int,
        size: Int,
        cacheControl: CacheControl): Single<out INews>
    {
        // Same empty-string test as getNews. The sportTeamId is sent as the sportId path segment.
        return if (filter.isNotEmpty()) {
            restClient.loadNewsWithFilter(
                type = type,
                sportId = sportTeamId,
                filter = filter,
                index = index,
                size = size,
                cacheControl = cacheControl
            )
        }
        else {
            // Unfiltered sport or team feed. Type and id still form the path, while only the
            // paging and cache values vary.
            restClient.loadNews(
                type = type,
                sportId = sportTeamId,
                index = index,
                size = size,
                cacheControl = cacheControl
            )
        }
    }
}
