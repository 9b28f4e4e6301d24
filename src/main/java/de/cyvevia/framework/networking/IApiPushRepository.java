/*
 * Retrofit requests to register for push and manage subscriptions. Writes are form-encoded POSTs
 * whose map entries become form fields; reads are GETs whose entries become query parameters. Each
 * returns a Call that the caller executes or enqueues.
 */
package de.cyvevia.framework.networking;

import de.cyvevia.framework.enums.CacheControl;
import de.cyvevia.framework.networking.model.push.ApiPushResultModel;
import de.cyvevia.framework.networking.model.push.ApiPushSportData;
import de.cyvevia.framework.networking.model.push.ApiWebPushMsg;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Push backend. Every path holds the segment "pushnotification", for which the header interceptor
 * adds the backend's Basic auth.
 */
public interface IApiPushRepository {

    @FormUrlEncoded
    @POST("pushnotification/register")
    Call<ApiPushResultModel> registerPush(@FieldMap Map<String, String> data);

    /**
     * The cache header lets the caller choose whether a cached answer will do.
     */
    @GET("pushnotification/subscription")
    Call<ApiPushResultModel> getSubscription(@QueryMap Map<String, String> data, @Header("Cache-Control") CacheControl cacheControl);

    @FormUrlEncoded
    @POST("pushnotification/subscribe")
    Call<ApiPushResultModel> subscribeSubscription(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("pushnotification/unsubscribe")
    Call<ApiPushResultModel> removeSubscription(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("pushnotification/inactivate")
    Call<ApiPushResultModel> inactivateSubscription(@FieldMap Map<String, String> data);

    @GET("pushnotification/subscriptions")
    Call<ApiPushResultModel> getAllSubscriptions(@QueryMap Map<String, String> data, @Header("Cache-Control") CacheControl cacheControl);

    @GET("pushnotification/sportdata")
    Call<ApiPushSportData> getSportData();

    /**
     * Same path shape as loadArticleForPush in IApiArticleRepository, but parsed into
     * ApiWebPushMsg.
     */
    @GET("appcontent/pushmsg/{pushType}/{contentId}")
    Call<ApiWebPushMsg> loadPushContent(@Path("pushType") String pushType, @Path("contentId") String contentId);
}
