/*
 * Retrofit API that posts a like for one item of a rating group as a form-encoded request.
 */
package de.cyvevia.android.mdrsportimosten.networking.repository

import de.cyvevia.android.mdrsportimosten.networking.models.voting.ApiVotingResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface IVotingRepository {

    /**
     * Path values are bound by name, not by parameter order. secret goes in the form body, and
     * like is the last URL segment.
     */
    @POST("rating/groups/{groupId}/{itemId}/{like}")
    @FormUrlEncoded
    fun postLike(
        @Path("groupId") groupId: String,
        @Path("itemId") itemId: String,
        @Field("secret") secret: String,
        @Path("like") like: String
    ): Call<ApiVotingResponse>

}
