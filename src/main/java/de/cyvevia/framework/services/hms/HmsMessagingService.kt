/*
 * Does the same job as the Firebase service for Huawei Mobile Services push. It builds a
 * MessagingServiceDelegate in onCreate from the MVPApplication singletons and forwards token
 * refreshes and incoming messages to it. The HMS message's dataOfMap is copied key by key into the
 * delegate's own RemoteMessage, so both push providers give the delegate the same shape. Without
 * an MVPApplication the delegate is null and the callbacks end after the superclass call.
 */
package de.cyvevia.framework.services.hms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.services.MessagingServiceDelegate

class HmsMessagingService : HmsMessageService() {
    /**
     * Null until onCreate runs, and stays null when the application is not an MVPApplication.
     */
    private var messagingServiceDelegate: MessagingServiceDelegate? = null

    // The application is only attached once the service is created, not in the constructor
    override fun onCreate() {
        super.onCreate()

        messagingServiceDelegate = (application as? MVPApplication)?.let { application ->
            MessagingServiceDelegate(
                application = this,
                iPushModule = application.getSingleton(IPushModule::class.java),
                settingsModule = application.getSingleton(ISettingsModule::class.java)
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Tokens arriving before onCreate, or without an MVPApplication, are dropped by the safe
        // call.
        messagingServiceDelegate?.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Each field is the value under the key of the same name, or null when the key is missing.
        messagingServiceDelegate?.onMessageReceived(
            MessagingServiceDelegate.RemoteMessage(
                message = remoteMessage.dataOfMap["message"],
                msgId = remoteMessage.dataOfMap["msgId"],
                msgType = remoteMessage.dataOfMap["msgType"],
                soundNumber = remoteMessage.dataOfMap["soundNumber"],
                url = remoteMessage.dataOfMap["url"],
                urlDesc = remoteMessage.dataOfMap["urlDesc"],
                apiId = remoteMessage.dataOfMap["apiId"]
            )
        )
    }
}
