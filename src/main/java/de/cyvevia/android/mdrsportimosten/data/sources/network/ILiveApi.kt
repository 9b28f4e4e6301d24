/*
 * Retrofit endpoints for live match lists. Running and finished matches each have an unfiltered
 * call and a call that adds a "filters" query. Every call sends a Cache-Control header built from
 * the CacheControl value, which defaults to DEFAULT.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.live.ApiLive
import de.cyvevia.framework.enums.CacheControl

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Each method returns Single<ApiLive>, which callers expose as ILive, so ApiLive has to implement
 * ILive.
 */
interface ILiveApi {

    //region Live Ticker
    @GET("appcontent/sports/matches/live")
    fun loadLiveEvents(
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiLive>

    /**
     * Same path as loadLiveEvents, with the filter string appended as the "filters" query
     * parameter.
     */
    @GET("appcontent/sports/matches/live")
    fun loadLiveFilterEvents(
        @Query("filters") filter: String,
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiLive>

    @GET("appcontent/sports/matches/live/finished")
    fun loadFinishedEvents(
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiLive>

    /**
     * Filtered variant of the finished-matches endpoint. It uses the same "filters" query as the
     * running one.
     */
    @GET("appcontent/sports/matches/live/finished")
    fun loadFinishedFilterEvents(
        @Query("filters") filter: String,
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiLive>
    //endregion
}
