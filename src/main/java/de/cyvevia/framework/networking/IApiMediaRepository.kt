/*
 * One Retrofit request for a media model, whose path the caller supplies through @Url.
 */
package de.cyvevia.framework.networking

import de.cyvevia.framework.networking.model.media.ApiMediaModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface IApiMediaRepository {

    /** path is relative to the base URL. */
    @GET
    fun loadMedia(@Url path: String): Call<ApiMediaModel>
}
