/*
 * Wraps a REST push API behind IPushLogic, for push token registration, topic subscriptions, sport
 * data and push content. Each method builds a map of string query parameters, runs the matching
 * repository call synchronously with execute(), and turns the response into a result model. A
 * successful response returns its body. An error response is parsed with Gson into the same API
 * model type. An IOException is logged and yields null. All methods share one repository instance,
 * created in the constructor, and every call blocks the calling thread; loadPushContent defers
 * that blocking call until its Single is subscribed.
 */
package de.cyvevia.framework.logic

import android.util.Log
import com.google.gson.Gson
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.enums.CacheControl
import de.cyvevia.framework.models.push.IPushResultModel
import de.cyvevia.framework.models.push.IPushSportData
import de.cyvevia.framework.models.push.IWebPushMsg
import de.cyvevia.framework.networking.IApiPushRepository
import de.cyvevia.framework.networking.model.push.ApiPushResultModel
import de.cyvevia.framework.networking.model.push.ApiPushSportData
import io.reactivex.Single
import java.io.IOException

class PushLogic(restClientProvider: IRestClientProvider) :
        IPushLogic {

    companion object {
        private val TAG = PushLogic::class.java.simpleName

        /**
         * Query parameter names sent to the push API; every map built below keys its values by
         * these names.
         */
        private const val PARAM_TOKEN = "token"
        private const val PARAM_APPNAME = "appName"
        private const val PARAM_NOTIFICATIONTYPE = "notificationType"
        private const val PARAM_USERAGENT = "userAgent"
        private const val PARAM_WITH_STATUS = "withStatus"
        private const val PARAM_PREVIOUSTOKEN = "previousToken"
        private const val PARAM_CONTENTTYPE = "contentType"
        private const val PARAM_CONTENTID = "contentId"

        /**
         * Builds the parameters shared by the four subscription methods. contentId is only added
         * when non-null, so a call with contentId = null sends just three entries: token, appName
         * and contentType.
         */
        private fun getSubscriptionQueryMap(token: String, appName: String, contentType: String,
                                            contentId: String?): HashMap<String, String> {
            val data = HashMap<String, String>()
            data[PARAM_TOKEN] = token
            data[PARAM_APPNAME] = appName
            data[PARAM_CONTENTTYPE] = contentType
            if (contentId != null) {
                data[PARAM_CONTENTID] = contentId
            }
            return data
        }
    }

    /**
     * Created once at construction; every request below goes through this single repository
     * instance.
     */
    private val mApiPushRepository: IApiPushRepository = restClientProvider.createRestClient(IApiPushRepository::class.java)

    /**
     * Sends token, appName, notificationType, userAgent and, when given, previousToken. Returns
     * the success body, a Gson-parsed error body, or null when there is no error body or an
     * IOException occurs.
     */
    override fun registerPushToken(token: String,
                                   appName: String,
                                   notificationType: String,
                                   previousToken: String?,
                                   userAgent: String): IPushResultModel? {
        try {
            val data = HashMap<String, String>()
            data[PARAM_TOKEN] = token
            data[PARAM_APPNAME] = appName
            data[PARAM_NOTIFICATIONTYPE] = notificationType
            if (previousToken != null) {
                data[PARAM_PREVIOUSTOKEN] = previousToken
            }
            data[PARAM_USERAGENT] = userAgent
            val callRegisterApp = mApiPushRepository.registerPush(data)
            // execute() runs the request synchronously on the calling thread. An IOException from
            // it, or from reading the error body, is caught below.
            val result = callRegisterApp.execute()
            if (result.isSuccessful) {
                // Only IOException is caught, so a successful response with a null body throws
                // from the !! to the caller.
                return result.body()!!

            } else {
                Log.e(TAG, result.message())
                if (result.errorBody() != null) {
                    val body = result.errorBody()
                    // string() reads the whole error body, which can be consumed only once, so it
                    // is read into a local before parsing.
                    val bodyString = body!!.string()
                    // Parsing the error payload as ApiPushResultModel lets a server error with a
                    // result-shaped body come back as a normal result object instead of null.
                    return Gson().fromJson(bodyString, ApiPushResultModel::class.java)
                }
                return null
            }
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            return null
        }

    }

    /**
     * Passes CacheControl.NO_CACHE to the repository. Unlike the register and subscribe paths, a
     * non-successful response here is not logged.
     */
    override fun isSubscriptionAvailable(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel? {
        try {
            val data = getSubscriptionQueryMap(token, appName, contentType, contentId)
            val callRegisterTopic = mApiPushRepository.getSubscription(data, CacheControl.NO_CACHE)
            val result = callRegisterTopic.execute()
            if (result.isSuccessful) {
                return result.body()!!
            } else if (result.errorBody() != null) {
                val body = result.errorBody()
                val bodyString = body!!.string()
                return Gson().fromJson(bodyString, ApiPushResultModel::class.java)
            } else {
                return null
            }
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            return null
        }
    }

    /**
     * Same flow as registerPushToken, with the shared subscription parameters sent to the
     * subscribe endpoint.
     */
    override fun subscribeSubscription(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel? {
        try {
            val data = getSubscriptionQueryMap(token, appName, contentType, contentId)
            val callRegisterTopic = mApiPushRepository.subscribeSubscription(data)
            val result = callRegisterTopic.execute()
            if (result.isSuccessful) {
                return result.body()!!
            } else {
                Log.e(TAG, result.message())
                if (result.errorBody() != null) {
                    val body = result.errorBody()
                    val bodyString = body!!.string()
                    return Gson().fromJson(bodyString, ApiPushResultModel::class.java)
                }
                return null
            }
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            return null
        }

    }

    override fun unSubscribeSubscription(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel? {
        try {
            val data = getSubscriptionQueryMap(token, appName, contentType, contentId)
            val callRemoveTopic = mApiPushRepository.removeSubscription(data)
            val result = callRemoveTopic.execute()
            // The null check lets the log line report a missing response; the errorBody lookup
            // that follows still dereferences result with !!.
            if (result != null && result.isSuccessful) {
                return result.body()!!
            } else {
                Log.e(TAG, if (result == null) "response is null" else result.message())
                if (result!!.errorBody() != null) {
                    val body = result.errorBody()
                    val bodyString = body!!.string()
                    return Gson().fromJson(bodyString, ApiPushResultModel::class.java)
                }
                return null
            }
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            return null
        }

    }

    /**
     * Same flow as subscribeSubscription, against the inactivate endpoint.
     */
    override fun inactiveSubscription(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel? {
        try {
            val data = getSubscriptionQueryMap(token, appName, contentType, contentId)
            val callRemoveTopic = mApiPushRepository.inactivateSubscription(data)
            val result = callRemoveTopic.execute()
            if (result.isSuccessful) {
                return result.body()!!
            } else {
                Log.e(TAG, result.message())
                if (result.errorBody() != null) {
                    val body = result.errorBody()
                    val bodyString = body!!.string()
                    return Gson().fromJson(bodyString, ApiPushResultModel::class.java)
                }
                return null
            }
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            return null
        }

    }

    /**
     * Requests every subscription for the token and app. withStatus is always sent as the string
     * "true", and NO_CACHE is passed. An error response is not logged, only parsed.
     */
    override fun getSubscriptions(token: String, appName: String): IPushResultModel? {
        try {
            val data = HashMap<String, String>()
            data[PARAM_TOKEN] = token
            data[PARAM_APPNAME] = appName
            data[PARAM_WITH_STATUS] = true.toString()
            val callRegisterTopic = mApiPushRepository.getAllSubscriptions(data, CacheControl.NO_CACHE)
            val result = callRegisterTopic.execute()

            if (result.isSuccessful) {
                return result.body()!!

            } else if (result.errorBody() != null) {
                val body = result.errorBody()
                val bodyString = body!!.string()
                return Gson().fromJson(bodyString, ApiPushResultModel::class.java)
            }
            return null
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            return null
        }

    }

    /**
     * Takes no parameters. An error body is parsed as ApiPushSportData rather than the result
     * model used elsewhere.
     */
    override fun getSportData(): IPushSportData? {
        try {
            val callGetSportData = mApiPushRepository.sportData
            val result = callGetSportData.execute()
            if (result.isSuccessful) {
                return result.body()!!
            } else {
                Log.e(TAG, result.message())
                if (result.errorBody() != null) {
                    val body = result.errorBody()
                    val bodyString = body!!.string()
                    return Gson().fromJson(bodyString, ApiPushSportData::class.java)
                }
                return null
            }
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            return null
        }
    }

    /**
     * Nothing runs until the Single is subscribed; the blocking request then runs on the
     * subscribing thread or scheduler.
     */
    override fun loadPushContent(apiId: String): Single<out IWebPushMsg> {
        return Single.create { emitter ->
            // apiId is expected to consist of exactly two non-empty segments separated by "/"
            val apiIdList: MutableList<String> = mutableListOf()
            // Empty segments are dropped, so "/a/b/" splits into ["", "a", "b", ""] and still
            // yields the two segments a and b. "a/b/c" yields three segments and falls to the
            // IllegalArgumentException branch.
            apiId.split("/").forEach {
                if(it.isNotEmpty()) apiIdList.add(it)
            }
            if(apiIdList.size == 2){
                val call = mApiPushRepository.loadPushContent(apiIdList[0], apiIdList[1])
                // There is no try here. An IOException thrown inside the Single.create lambda is
                // routed by RxJava to the subscriber's onError.
                val response = call.execute()
                val body = response.body()
                if(response.isSuccessful && body != null){
                    emitter.onSuccess(body)
                } else {
                    // Both an unsuccessful response and a successful one with a null body end
                    // here, with a plain Exception that carries no message.
                    emitter.onError(Exception())
                }
            } else {
                emitter.onError(IllegalArgumentException("invalid apiId"))
            }

        }
    }
}
