/*
 * Runs the whole app under Robolectric against a local API server and checks the results tab's web
 * page and how its WebViewClient handles links. Setup and teardown follow the same order as the
 * news tab test: point the app at the server before startMain, and stop both the server and Koin
 * afterwards. Links are fed straight into the client's shouldOverrideUrlLoading with a hand-built
 * WebResourceRequest, because Robolectric's WebView renders no page to tap. The mail link is
 * checked through the next started activity, and the match link through the fragment that becomes
 * resumed.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailFragmentArgs
import de.cyvevia.android.mdrsportimosten.ui.fragments.results.ResultWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The results tab on the whole app: its page loads in the web view, a mail link inside the page
 * opens the mail app, and a match link opens that match's live detail.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResultsWebViewTest {

    /**
     * Started per test, stopped in tearDown.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        server.stop()
        // Releases Koin's global context so the next test can start it again.
        stopKoin()
    }


    @Test
    fun resultsTabLoadsItsPageAndAMatchLinkInItOpensTheLiveDetail() {
        val main = AppHost.startMain()
        // The condition never holds, so this call only lets pending startup work run for the full
        // second before the tab is switched.
        AppHost.runUntil(1_000) { false }
        // Only resumed fragments count, so a tab that has been left behind does not match.
        fun shown() = fragments(main.supportFragmentManager).filter { it.isResumed }

        // Setting selectedItemId acts like a tap on the results item and triggers its navigation.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottomNavigationResults
        assertTrue(AppHost.runUntil(5_000) { shown().any { it is ResultWebViewFragment } })
        val results = shown().single { it is ResultWebViewFragment }
        var webView: WebView? = null
        assertTrue(AppHost.runUntil(5_000) { views(results.requireView()).filterIsInstance<WebView>().firstOrNull()?.also { webView = it } != null })
        assertTrue(AppHost.runUntil(5_000) { shadowOf(webView).lastLoadedUrl != null })
        // The exact URL, query included, is compared against the one the shadow recorded.
        assertEquals("https://www.sports-results.example/sport/ergebnisse/index.html?appVersion=true", shadowOf(webView).lastLoadedUrl)

        // A main-frame GET with a user gesture and no redirect, the shape of a link tapped inside
        // the page.
        fun link(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // with a mail app on the device, a mail link in the page opens it with the address
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/html"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.example"; name = "mail.example.Compose" } })
        // True means the client took the link itself, so the web view does not navigate to it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView!!, link("mailto:redaktion@sport.example")))
        var mail: Intent? = null
        // Only an ACTION_SENDTO intent is accepted, so other activities started in between do not
        // satisfy the wait.
        assertTrue(AppHost.runUntil(1_000) { AppHost.nextStartedActivity()?.takeIf { it.action == Intent.ACTION_SENDTO }?.also { mail = it } != null })
        assertEquals("mailto:redaktion@sport.example", mail!!.dataString)

        // A link in the app's own scheme carrying a match id, also answered with true.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView!!, link("mdrframework://sportsMatch/4711")))
        assertTrue(AppHost.runUntil(5_000) { shown().any { it is LiveDetailFragment } })
        // The id reaches the live detail through its navigation arguments, so reading them back
        // confirms the value that was routed.
        assertEquals(4711, LiveDetailFragmentArgs.fromBundle(shown().single { it is LiveDetailFragment }.requireArguments()).tickerId)
    }
}
