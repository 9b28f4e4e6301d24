/*
 * Runs push handling through the whole app under Robolectric, with AppHost pointing the REST
 * endpoint at a local ApiServer and marking the device online before each test. The three tests
 * cover three paths. A Firebase data message is read back as a posted notification. An HMS token
 * is waited for until the settings hold it, and a channel subscription is then read back from the
 * backend. A register result is fanned out to listeners. Koin is stopped after each test so the
 * next one builds a fresh graph.
 */
package de.cyvevia.android.mdrsportimosten.push

import android.app.NotificationManager
import android.content.pm.PackageInfo
import com.google.firebase.messaging.RemoteMessage
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.modules.PushModule
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.models.push.IPushEventListener
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.services.fcm.FirebaseMessagingService
import de.cyvevia.framework.services.hms.HmsMessagingService
import de.cyvevia.framework.util.DeepLinkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The push chain on the whole app, the push backend being the stand-in server (where the tap
 * leads is PushAppTest's part).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushTest {

    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication() as MVPApplication

    @Before
    fun setUp() {
        // The server URL is handed to AppHost before anything else runs, so every request the app
        // makes in the test reaches this server.
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        // Koin is stopped after the server so the next test's start finds no running context,
        // which a second startKoin would refuse.
        server.stop()
        stopKoin()
    }

    @Test
    fun firebaseMessagePostsABreakingNewsNotificationWithItsText() {
        // Data-only payload. The test expects msgId 17 to become the notification id and message
        // to become both the shown text and the text carried by the tap intent.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.example").setData(
                mapOf("message" to "Tor für Elbstadt!", "msgId" to "17", "apiId" to "Ansetzung/4711", "urlDesc" to "Eilmeldung")
            ).build()
        )

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(17)
        assertEquals("de.cyvevia.breaking", notification.channelId)
        assertEquals("Tor für Elbstadt!", shadowOf(notification).contentText)
        // DeepLinkHelper reads the message back from the content intent's saved extras, so a tap
        // hands on the same text the notification shows.
        assertEquals("Tor für Elbstadt!", DeepLinkHelper.getPushMessage(shadowOf(notification.contentIntent).savedIntent.extras))
    }

    @Test
    fun subscribingAChannelReachesThePushBackendUnderTheHmsToken() {
        // a device with Huawei Mobile Services: its push token comes through HmsMessagingService
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        Robolectric.buildService(HmsMessagingService::class.java).create().get().onNewToken("hms-token-1")
        // the token is stored once the push backend has taken its registration
        assertTrue(AppHost.runUntil(10_000) { app.getSingleton(ISettingsModule::class.java).getPushToken() == "hms-token-1" })

        val pushModule = app.getSingleton(IPushModule::class.java)
        val results = mutableListOf<Map<String, String>>()
        // Only successful results are kept, so a failed registration leaves the list empty and the
        // wait below times out.
        pushModule.addListener(IPushEventListener { success, map -> if (success) results.add(map) })
        pushModule.registerBreakingPushAsync("Ansetzung", "4712")
        assertTrue(AppHost.runUntil(10_000) { results.isNotEmpty() })
        // single() also fails if more than one success arrived, so the subscription must report
        // exactly once.
        assertEquals("true", results.single()["push.activated"])

        val subscriptions = app.getSingleton(IPushLogic::class.java)
            .getSubscriptions("hms-token-1", app.getString(R.string.request_app_name))!!
        assertTrue(subscriptions.getResult())
        assertTrue(subscriptions.getSubscriptions().any { it.contentType == "Ansetzung" && it.contentId == "4712" && it.active == true })
    }

    @Test
    fun aRegisterResultReachesEveryListenerWhenAStreamEndsOnIt() {
        val pushModule = app.getSingleton(IPushModule::class.java) as PushModule
        // as the bell's wait for its answer: the stream ends on the first result and removes its listener
        val first = pushModule.pushRegisterEvents().take(1).test()
        val others = mutableListOf<String>()
        pushModule.addListener(IPushEventListener { _, map -> others.add("a" + map["push.activated"]) })
        pushModule.addListener(IPushEventListener { _, map -> others.add("b" + map["push.activated"]) })

        // Calling onPushRegister directly skips the backend. Of the map's keys, only
        // push.activated is what the listeners record.
        pushModule.onPushRegister(true, mapOf("extra.content.channel.name" to "Ansetzung", "extra.content.channel.id" to "4711", "push.activated" to "true"))

        first.assertValueCount(1).assertComplete()
        // The order a then b shows both later listeners ran, in the order they were added, despite
        // the removal during the same dispatch.
        assertEquals(listOf("atrue", "btrue"), others)
    }
}
