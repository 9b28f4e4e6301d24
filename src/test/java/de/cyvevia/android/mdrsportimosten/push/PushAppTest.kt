/*
 * Enters the app through SplashActivity with a Firebase push message, a ticker share link and
 * player share links. It reads where the main screen is sent: the link string in the navigation
 * deep-link extras of the MainActivity intent that the splash starts. mainScreenAfter starts an
 * intent, waits up to 20 seconds for the next started activity and checks that it is MainActivity.
 * linkOfMainScreenAfter adds the lookup in the extras. The player test also starts these intents
 * itself, to follow on into FullscreenPlayerActivity and inspect the fullscreen player in
 * IMediaModule.
 */
package de.cyvevia.android.mdrsportimosten.push

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.framework.media.MediaHost
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.services.fcm.FirebaseMessagingService
import de.cyvevia.framework.ui.activity.FullscreenPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * A push message and share links on the whole app: through the splash to the main screen with
 * the link to the match or the media, the content coming from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushAppTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun pushForAMatchOpensThatMatchThroughTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric builds the service, and the test hands it a message directly.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.example")
                .setData(mapOf("message" to "Tor für Elbstadt!", "msgId" to "21", "apiId" to "Ansetzung/4711"))
                .build()
        )

        // Looked up under 21, the msgId sent in the data, which the test expects to become the
        // notification id.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(21)
        // savedIntent is the intent wrapped in the notification's PendingIntent, which is what a
        // tap starts.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("$APP.ui.activities.SplashActivity", tap.component!!.className)

        // apiId Ansetzung/4711 leads to match 4711 without an entry, so the last path part is the
        // text null.
        assertEquals("live/detail/4711/null", linkOfMainScreenAfter(tap))
    }

    @Test
    fun tickerShareLinkOpensThatEntryThroughTheSplash() {
        val share = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.broadcaster.example/sport-app/ticker/4711-99"))
            .setClassName(RuntimeEnvironment.getApplication(), "$APP.ui.activities.SplashActivity")

        // The link's 4711-99 splits into match 4711 and entry 99.
        assertEquals("live/detail/4711/99", linkOfMainScreenAfter(share))
    }

    @Test
    fun playerShareLinkPlaysThatMediaFullscreenAndAnUnknownOneOpensNothing() {
        fun share(id: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.broadcaster.example/sport-app/avplayer/$id"))
            .setClassName(RuntimeEnvironment.getApplication(), "$APP.ui.activities.SplashActivity")

        // the server has no such media: the main screen shows and nothing more opens
        val unknown = mainScreenAfter(share("av-0"))
        // The main screen still receives the media link /news/av/av-0, even though the server has
        // no such media.
        assertEquals("/news/av/av-0", unknown.getBundleExtra("android-support-nav:controller:deepLinkExtras")?.getString("link"))
        // Started explicitly so the main screen actually runs with that link.
        AppHost.startActivity(unknown)
        // For av-0 no further activity is started within 3 seconds.
        assertFalse(AppHost.runUntil(3_000) { AppHost.nextStartedActivity() != null })

        AppHost.startActivity(mainScreenAfter(share("av-1")))
        var started: Intent? = null
        // The intent is captured inside the condition, where the started activity is read.
        assertTrue(AppHost.runUntil(10_000) { AppHost.nextStartedActivity()?.also { started = it } != null })
        assertEquals(FullscreenPlayerActivity::class.java.name, started!!.component!!.className)
        AppHost.startActivity(started!!)
        val mediaModule = (RuntimeEnvironment.getApplication() as MVPApplication).getSingleton(IMediaModule::class.java)
        // The fullscreen player's current item once the activity has started.
        val item = mediaModule.getPlayerByType(PlayerProperties.TYPE_FULLSCREEN, false)!!.currentPlayerItem!!
        assertEquals("Tor des Tages", item.media.mediaModel?.mediaContent?.title)
        // it starts on its own (the short tone may play out between two looks)
        assertTrue(MediaHost.idleUntil { item.state.playing || item.state.ended })

        // the same link again: the fullscreen player holds the new item alone, the first one stops
        AppHost.startActivity(mainScreenAfter(share("av-1")))
        assertTrue(AppHost.runUntil(10_000) { AppHost.nextStartedActivity() != null })
        val fullscreenPlayer = mediaModule.getPlayerByType(PlayerProperties.TYPE_FULLSCREEN, false)!!
        // One item only: the second start replaced the first item rather than queueing behind it.
        assertEquals(1, fullscreenPlayer.playerItems.size)
        // A different id shows that a new item was created for the same link.
        assertNotEquals(item.id, fullscreenPlayer.currentPlayerItem!!.id)
        assertFalse(item.state.playing)
    }

    /** Starts the splash with the intent and gives the intent of the main screen it opens. */
    private fun mainScreenAfter(intent: Intent): Intent {
        AppHost.startActivity(intent)
        var started: Intent? = null
        // The next started activity must be MainActivity, and the wait allows up to 20 seconds.
        assertTrue(AppHost.runUntil(20_000) { AppHost.nextStartedActivity()?.also { started = it } != null })
        assertEquals("$APP.ui.activities.MainActivity", started!!.component!!.className)
        return started!!
    }

    /** The link argument of the main screen the splash opens for the intent. */
    private fun linkOfMainScreenAfter(intent: Intent): String? =
        mainScreenAfter(intent).getBundleExtra("android-support-nav:controller:deepLinkExtras")?.getString("link")

    companion object {
        // Prefix for class names, compared as strings against intent components.
        private const val APP = AppHost.PACKAGE
    }
}
