/*
 * Retrofit requests for article streams and single articles; most take a CacheControl that is sent
 * as the Cache-Control header.
 */
package de.cyvevia.framework.networking

import de.cyvevia.framework.enums.CacheControl
import de.cyvevia.framework.networking.model.article.ApiArticleStream
import de.cyvevia.framework.networking.model.article.ApiSingleArticle
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Url

interface IApiArticleRepository {

    /** path is relative to the base URL (core string api_article_path). */
    @GET
    fun loadArticles(@Url path: String, @Header("Cache-Control") cacheControl: CacheControl): Call<ApiArticleStream>

    /**
     * Paths without a leading slash are resolved against the base URL, here with the push's
     * content type id and content id filled in.
     */
    @GET("appcontent/pushmsg/{contentTypeId}/{contentId}")
    fun loadArticleForPush(
        @Header("Cache-Control") cacheControl: CacheControl,
        @Path("contentTypeId") contentTypeId: String,
        @Path("contentId") contentId: String
    ): Call<ApiSingleArticle>

    /**
     * Same request as loadArticle, but returned as an RxJava Single that emits the parsed article
     * or the error.
     */
    @GET("appcontent/article/{sophoraId}")
    fun loadArticleRx(@Header("Cache-Control") cacheControl: CacheControl, @Path("sophoraId") sophoraId: String): Single<ApiSingleArticle>

    /**
     * The Call runs only when the caller executes or enqueues it.
     */
    @GET("appcontent/article/{sophoraId}")
    fun loadArticle(@Header("Cache-Control") cacheControl: CacheControl, @Path("sophoraId") sophoraId: String): Call<ApiSingleArticle>

    /** pageUrl is the next-page link of a stream, absolute or relative to the base URL. */
    @GET
    fun loadArticlePage(@Url pageUrl: String): Call<ApiArticleStream>
}
