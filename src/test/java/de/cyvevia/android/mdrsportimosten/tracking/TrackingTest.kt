/*
 * Runs the whole app from MainActivity and counts what reaches the two tracking libraries, read
 * through sentHits and loggedEvents. The libraries keep their state across the run, so counts are
 * taken before each step and only later entries are looked at. For the same reason tearDown clears
 * the opt-out. The test shows the news tab and waits for its screen view in both lists. It then
 * switches tracking off in the settings, goes back, and checks that neither list grows.
 */
package de.cyvevia.android.mdrsportimosten.tracking

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.atinternet.tracker.ATInternet
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.news.NewsFragment
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.navigation.NavigationDestinations
import de.cyvevia.framework.ui.fragments.SettingsFragment
import de.appsfactory.mvplib.injection.MVPApplication
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * Tracking on the whole app: the stand-in server's config names AT Internet and INFOnline, so the
 * news tab's screen view reaches both trackers; switched off in the settings, nothing more does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrackingTest {

    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication() as MVPApplication
    /**
     * Getters, so each read sees the libraries' current lists.
     */
    private val atiHits get() = ATInternet.getInstance().defaultTracker.sentHits
    private val ivwEvents get() = IOLSession.getSessionForType(IOLSessionType.SZM).loggedEvents

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        // the stand-ins keep their state for the whole run; a newly installed app has not opted out
        ATInternet.optOut(app, false)
        server.stop()
        stopKoin()
    }

    /**
     * Every condition waited on in this class gets 15 seconds. The fixed pauses further down call
     * AppHost.runUntil directly.
     */
    private fun runUntil(done: () -> Boolean) = AppHost.runUntil(15_000, done)

    private fun newsShown(activity: FragmentActivity) =
        fragments(activity.supportFragmentManager).any { it is NewsFragment && it.isResumed }

    @Test
    fun newsScreenViewReachesTheConfiguredTrackersUntilTrackingIsSwitchedOff() {
        // Sizes taken before the app starts. Entries left by earlier tests sit below these indexes
        // and are dropped.
        val atiBefore = atiHits.size
        val ivwBefore = ivwEvents.size
        val activity = AppHost.startMain()
        assertTrue(runUntil { newsShown(activity) })
        // The AT Internet hit is matched by app_feed_news.aufruf anywhere in its text.
        assertTrue(runUntil { atiHits.drop(atiBefore).any { "app_feed_news.aufruf" in it } })
        // The INFOnline event is matched by its ending, |news.
        assertTrue(runUntil { ivwEvents.drop(ivwBefore).any { it.endsWith("|news") } })

        // the settings' tracking switch off, then back on the news tab, whose screen view is not counted
        app.getSingleton(INavigationModule::class.java).navigateTo(Uri.parse(NavigationDestinations.Settings.destinationUri))
        var settings: View? = null
        // The ?. keeps a fragment whose view is not yet created from counting as found.
        assertTrue(runUntil { fragments(activity.supportFragmentManager).firstOrNull { it is SettingsFragment && it.isResumed }?.view?.also { settings = it } != null })
        // single() needs exactly one switch whose parent row holds the tracking title.
        val switch = views(settings!!).filterIsInstance<SwitchCompat>().single { row ->
            views(row.parent as View).filterIsInstance<TextView>().any { it.text.toString() == app.getString(R.string.settings_tracking_title) }
        }
        // Tracking starts on because tearDown resets the opt-out after each test.
        assertTrue(switch.isChecked)
        switch.performClick()
        // A condition that never holds turns runUntil into a fixed one-second pause, so the switch
        // can take effect before the counts are taken.
        AppHost.runUntil(1_000) { false }
        val atiAfterOff = atiHits.size
        val ivwAfterOff = ivwEvents.size
        // Back leads from the settings to the news tab, which produces a fresh screen view.
        activity.onBackPressed()
        assertTrue(runUntil { newsShown(activity) })
        // Three seconds for any late hit. Equal sizes afterwards show nothing more was sent.
        AppHost.runUntil(3_000) { false }
        assertEquals(atiAfterOff, atiHits.size)
        assertEquals(ivwAfterOff, ivwEvents.size)
    }
}
