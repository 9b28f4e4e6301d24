/*
 * Retrofit API with one GET request that loads a push message's content, with the push type and
 * content id placed in the URL path.
 */
package de.cyvevia.android.mdrsportimosten.networking.repository

import de.cyvevia.android.mdrsportimosten.networking.models.push.ApiSpioPushMsg
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPushRepository {

    @GET("appcontent/sports/pushmsg/{pushType}/{contentId}")
    fun loadPushContent(
        @Path("pushType") pushType: String,
        @Path("contentId") contentId: String
    ): Call<ApiSpioPushMsg>

}
