/*
 * Retrofit endpoints for the news feed. There are general and sport/team variants, each with or
 * without a "filters" query, plus a raw-URL call for following page links. Paging uses pageSize
 * and pageIndex queries that default to 15 and 1.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network

import de.cyvevia.android.mdrsportimosten.data.sources.network.models.news.ApiNews
import de.cyvevia.framework.enums.CacheControl

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface INewsApi {

    /**
     * The unfiltered general feed. Note that size comes before index in the parameter order, so
     * callers should pass them by name.
     */
    @GET("appcontent/sports/news")
    fun loadNews(
        @Query("pageSize") size: Int = 15,
        @Query("pageIndex") index: Int = 1,
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiNews>

    /**
     * Same path as loadNews, with "filters" added as a query parameter.
     */
    @GET("appcontent/sports/news")
    fun loadNewsWithFilter(
        @Query("filters") filter: String,
        @Query("pageSize") size: Int = 15,
        @Query("pageIndex") index: Int = 1,
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiNews>

    /**
     * Overload of loadNews. The path becomes news/{type}/{sportId}, so the type and id choose the
     * sport or team feed.
     */
    @GET("appcontent/sports/news/{type}/{sportId}")
    fun loadNews(
        @Path("type") type: String,
        @Path("sportId") sportId: Int,
        @Query("pageSize") size: Int = 15,
        @Query("pageIndex") index: Int = 1,
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiNews>

    /**
     * Sport or team feed with a filter. Type and id go into the path, and the filter goes into the
     * query.
     */
    @GET("appcontent/sports/news/{type}/{sportId}")
    fun loadNewsWithFilter(
        @Path("type") type: String,
        @Path("sportId") sportId: Int,
        @Query("filters") filter: String,
        @Query("pageSize") size: Int = 15,
        @Query("pageIndex") index: Int = 1,
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiNews>

    @GET
    fun loadNextPage(
        @Url url: String): Single<ApiNews>
}
