/*
 * Receives the two callbacks both messaging services share. onNewToken hands the token work to an
 * io thread, where register sends a changed token together with the stored one, stores it, and
 * lets the push module sync its registrations with the settings. onMessageReceived wraps the
 * payload as an INotificationModel for the push module. pushLogic is filled by MVPInjector in
 * init, so it is set once the constructor returns.
 */
package de.cyvevia.framework.services

import android.content.Context

import com.huawei.hms.push.HmsMessageService

import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.models.push.INotificationModel
import de.cyvevia.framework.module.R
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.util.AppConfigHelper

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * The work behind the Firebase and Huawei messaging services: keeps the device's push token and
 * its registration at the push backend, and turns a data message into a notification of the push
 * module.
 */
class MessagingServiceDelegate(
    private val application: Context,
    private val iPushModule: IPushModule,
    private val settingsModule: ISettingsModule
) {

    @MVPInject
    private lateinit var pushLogic: IPushLogic

    init {
        MVPInjector.inject(application, this)
    }

    /**
     * Stores a new token and registers it in the background; the previous token goes along, so the
     * backend moves its subscriptions to the new one. Then the breaking-news channel is brought in
     * line with the setting.
     */
    fun onNewToken(token: String) {
        // The stored token is read on the calling thread, before the background work starts.
        val storedToken = settingsModule.getPushToken()
        Completable.fromAction { register(token, storedToken) }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    private fun register(token: String, storedToken: String) {
        // An unchanged token skips the backend call but still runs updatePushRegistration below.
        if (storedToken != token) {
            val result = pushLogic.registerPushToken(
                token,
                application.getString(R.string.request_app_name),
                if (application is HmsMessageService) "hms" else "fcm",
                storedToken.takeIf { it.isNotEmpty() },
                AppConfigHelper.getAppVersionName(application)
            )
            // The new token is stored whatever the result, so later channel requests use it.
            settingsModule.setPushToken(token)
            if (result == null || !result.getResult()) {
                // The subscriptions stayed with the old token: the breaking-news channel is
                // registered again under the new one.
                settingsModule.setAppRegisteredForPushNotifications(false, application.getString(R.string.request_subscription_channel_breaking))
            }
        }
        iPushModule.updatePushRegistration(settingsModule)
    }

    fun onMessageReceived(remoteMessage: RemoteMessage) {
        iPushModule.createNotification(Notification(remoteMessage))
    }

    /**
     * The data payload of a push message as both messaging services deliver it.
     */
    data class RemoteMessage(
        val message: String?,
        val msgId: String?,
        val msgType: String?,
        val soundNumber: String?,
        val url: String?,
        val urlDesc: String?,
        val apiId: String?
    )

    private class Notification(private val remoteMessage: RemoteMessage) : INotificationModel {
        /**
         * Without a numeric message id each message gets its own, so it does not replace an
         * earlier notification.
         */
        private val messageId = remoteMessage.msgId?.toIntOrNull() ?: System.currentTimeMillis().toInt()

        override fun getMessageId(): Int = messageId

        override fun getSoundNumber(): String? = remoteMessage.soundNumber

        /**
         * A missing message or url description becomes an empty string; sound number, api id and
         * url stay nullable.
         */
        override fun getMessage(): String = remoteMessage.message ?: ""

        override fun getUrlDescription(): String = remoteMessage.urlDesc ?: ""

        override fun getApiId(): String? = remoteMessage.apiId

        override fun getUrl(): String? = remoteMessage.url
    }
}
