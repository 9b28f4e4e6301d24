package de.cyvevia.android.mdrsportimosten.push

import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.models.push.IPushEventListener
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.services.fcm.FirebaseMessagingService
import de.cyvevia.framework.services.hms.HmsMessagingService
import de.cyvevia.framework.util.DeepLinkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApplication::class)
class PushTest {

    private val server = ApiServer(Paths.get("stubs/api-data"), 0)
    private lateinit var app: PushTestApplication

    @Before
    fun setUp() {
        server.start()
        PushTestApplication.baseUrl = server.baseUrl()
        app = RuntimeEnvironment.getApplication() as PushTestApplication
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun firebaseMessagePostsNotificationWhoseTapOpensTheAppWithThePushLink() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.example").setData(
                mapOf("message" to "Tor für Elbstadt!", "msgId" to "17", "apiId" to "Ansetzung/4711", "urlDesc" to "Eilmeldung")
            ).build()
        )

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(17)
        assertNotNull(notification)
        assertEquals("de.cyvevia.breaking", notification.channelId)
        assertEquals("Tor für Elbstadt!", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushTestApplication.TapTargetActivity::class.java.name, tap.component!!.className)
        assertEquals("Ansetzung/4711", DeepLinkHelper.readDeepLinkExtra(tap.extras, true).second)
        assertEquals("Tor für Elbstadt!", DeepLinkHelper.getPushMessage(tap.extras))
    }

    @Test
    fun subscribingAChannelReachesThePushBackendUnderTheRegisteredToken() {
        // a device with Huawei Mobile Services: its push token comes through HmsMessagingService
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        val service = Robolectric.buildService(HmsMessagingService::class.java).create().get()
        service.onNewToken("hms-token-1")
        assertEquals("hms-token-1", app.settings["push.token"])

        val pushModule = app.getSingleton(IPushModule::class.java)
        val results = mutableListOf<Map<String, String>>()
        pushModule.addListener(IPushEventListener { success, map -> if (success) results.add(map) })
        pushModule.registerBreakingPushAsync("Ansetzung", "4712")

        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("true", results.single()["push.activated"])

        val subscriptions = app.getSingleton(IPushLogic::class.java)
            .getSubscriptions("hms-token-1", app.getString(R.string.request_app_name))!!
        assertTrue(subscriptions.getResult())
        assertTrue(subscriptions.getSubscriptions().any { it.contentType == "Ansetzung" && it.contentId == "4712" && it.active == true })
    }
}
