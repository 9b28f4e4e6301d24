/*
 * All calls but getSportData and loadPushContent take the push token and the app name.
 * Subscription calls add a content type and a nullable content id. Blocking results are nullable,
 * so a missing answer must be handled, while loadPushContent delivers its message through an
 * RxJava Single.
 */
package de.cyvevia.framework.logic

import de.cyvevia.framework.models.push.IPushResultModel
import de.cyvevia.framework.models.push.IPushSportData
import de.cyvevia.framework.models.push.IWebPushMsg
import io.reactivex.Single

/**
 * Calls of the push backend. The blocking calls must run off the main thread.
 */
interface IPushLogic {
    /**
     * previousToken may be null; all other arguments are required.
     */
    fun registerPushToken(token: String, appName: String, notificationType: String, previousToken: String?,
                          userAgent: String): IPushResultModel?

    fun isSubscriptionAvailable(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel?

    fun subscribeSubscription(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel?

    fun unSubscribeSubscription(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel?

    fun inactiveSubscription(token: String, appName: String, contentType: String, contentId: String?): IPushResultModel?

    fun getSubscriptions(token: String, appName: String): IPushResultModel?

    fun getSportData(): IPushSportData?

    fun loadPushContent(apiId: String): Single<out IWebPushMsg>
}
