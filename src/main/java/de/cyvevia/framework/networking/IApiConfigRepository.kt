/*
 * The same config request, once as a Retrofit Call and once as an RxJava Observable that sends it
 * on subscription.
 */
package de.cyvevia.framework.networking

import de.cyvevia.framework.networking.model.ApiConfig
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The config lives at its own full URL (core strings appconfig_url / appconfig_url_dev).
 */
interface IApiConfigRepository {

    @GET
    fun loadConfig(@Url url: String): Call<ApiConfig>

    @GET
    fun loadConfigRx(@Url url: String): Observable<ApiConfig>
}
