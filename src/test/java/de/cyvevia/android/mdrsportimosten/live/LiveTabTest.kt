/*
 * Starts the whole main screen against the local ApiServer, switches to the live tab and taps the
 * first match's bell twice. After each step it reads the backend's subscription list over plain
 * HTTP. setUp marks com.huawei.hwid as installed and feeds the token live-token into
 * HmsMessagingService before the main screen starts. The test then waits until the settings hold
 * that token and the server reports it. Every wait polls through AppHost.runUntil with a 5 second
 * cap.
 */
package de.cyvevia.android.mdrsportimosten.live

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.services.hms.HmsMessagingService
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
import java.net.URL

/**
 * The live tab from the app's start: its rows from the stand-in server, and the bell of the first
 * match subscribing that match's channel at the push backend, a second tap switching it off.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveTabTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
        // Registered with the shadow package manager, so lookups through the application's package
        // manager find the package.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        Robolectric.buildService(HmsMessagingService::class.java).create().get().onNewToken("live-token")
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * A getter, so each use reads the singleton from the application currently running instead of
     * holding one across tests.
     */
    private val settings get() = (RuntimeEnvironment.getApplication() as MVPApplication).getSingleton(ISettingsModule::class.java)

    /**
     * Reads the server's list for the token straight over HTTP, bypassing the app's REST clients.
     * The raw JSON text is matched by substring.
     */
    private fun subscriptions() = URL(server.baseUrl() + "pushnotification/subscriptions?token=live-token").readText()

    @Test
    fun liveTabListsTheMatchesAndItsBellSubscribesTheMatch() {
        val main = AppHost.startMain()
        // the app registers the device's token at the push backend on its own; the live page loads its
        // subscriptions under it
        assertTrue(AppHost.runUntil(5_000) {
            // Both conditions must hold: the saved token alone does not show that the backend has
            // registered it.
            settings.getPushToken() == "live-token" && subscriptions().contains("\"result\":true")
        })
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottomNavigationLive
        // Only views currently shown count, so text on hidden screens cannot satisfy the checks.
        fun shown() = views(main.window.decorView).filter { it.isShown }
        assertTrue(AppHost.runUntil(5_000) { shown().filterIsInstance<TextView>().any { it.text == "FC Elbstadt" } })

        // The first shown pushButton belongs to the first row, match 4711, as the next assertion
        // expects.
        val bell = shown().first { it.id == R.id.pushButton }
        bell.performClick()
        assertTrue(AppHost.runUntil(5_000) { subscriptions().contains("""{"contentType":"Ansetzung","contentId":"4711","active":true}""") })
        // the row has taken the answer when its progress indicator is gone again
        val progress = (bell.parent as View).findViewById<View>(R.id.pushProgressBar)
        // The second tap waits for this, so it is not sent while the first request is still
        // pending.
        assertTrue(AppHost.runUntil(5_000) { !progress.isShown && bell.isShown })
        bell.performClick()
        assertTrue(AppHost.runUntil(5_000) { subscriptions().contains("""{"contentType":"Ansetzung","contentId":"4711","active":false}""") })
        // Exactly one entry remains for the match. Switching off sets active to false on the same
        // entry rather than adding a second one.
        assertEquals(1, Regex("Ansetzung").findAll(subscriptions()).count())
    }
}
