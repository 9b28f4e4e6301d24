/*
 * Retrofit endpoint that loads one match's ticker by its id, with a Cache-Control header.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail.ApiLiveDetail
import de.cyvevia.framework.enums.CacheControl

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ILiveDetailApi {
    /**
     * The matchId is substituted into the path segment, so for example 42 requests
     * appcontent/sports/matches/42.
     */
    @GET("appcontent/sports/matches/{matchId}")
    fun loadMatchTicker(
        @Path("matchId") matchId: Int,
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Single<ApiLiveDetail>
}
