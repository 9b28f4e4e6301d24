/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to a MessagingServiceDelegate that
 * onCreate builds from the application's push and settings singletons. New tokens pass through
 * unchanged. Each incoming message has its data map reduced to seven named string fields. If the
 * application is not an MVPApplication, the delegate stays null and both callbacks stop after the
 * superclass call.
 */
package de.cyvevia.framework.services.fcm

import com.google.firebase.messaging.RemoteMessage

import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.services.MessagingServiceDelegate

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * Null until onCreate runs, and stays null when the application is not an MVPApplication.
     */
    private var messagingServiceDelegate: MessagingServiceDelegate? = null

    override fun onCreate() {
        super.onCreate()

        // The service itself, not the MVPApplication, is passed as the delegate's application
        // argument.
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

        messagingServiceDelegate?.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val application = application

        // Each field takes the value under the key of the same name, or null when that key is
        // missing from the data map.
        messagingServiceDelegate?.onMessageReceived(
            MessagingServiceDelegate.RemoteMessage(
                message = remoteMessage.data["message"],
                msgId = remoteMessage.data["msgId"],
                msgType = remoteMessage.data["msgType"],
                soundNumber = remoteMessage.data["soundNumber"],
                url = remoteMessage.data["url"],
                urlDesc = remoteMessage.data["urlDesc"],
                apiId = remoteMessage.data["apiId"]
            )
        )
    }
}
