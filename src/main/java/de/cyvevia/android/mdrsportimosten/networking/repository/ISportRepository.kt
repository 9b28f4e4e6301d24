/*
 * Retrofit API for subscribable sports content. It loads the full on-boarding list as a Single,
 * and one team or sport entry as an Observable.
 */
package de.cyvevia.android.mdrsportimosten.networking.repository

import de.cyvevia.android.mdrsportimosten.networking.models.onBoarding.ApiOnBoarding
import de.cyvevia.android.mdrsportimosten.networking.models.subscription.ApiSubscription
import de.cyvevia.framework.enums.CacheControl
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ISportRepository {

    @GET("appcontent/sports/subscribable/list")
    fun loadOnBoardingList(): Single<ApiOnBoarding>

    /**
     * id comes first, so callers can pass only it and get type "teams" with default cache control.
     * Retrofit rejects a null id as a path value.
     */
    @GET("appcontent/sports/subscribable/{type}/{id}")
    fun loadTeamOrSportInfoRx(
        @Path("id") id: Int?,
        @Path("type") type: String = "teams",
        @Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT
    ): Observable<ApiSubscription>
}
