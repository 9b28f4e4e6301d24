/*
 * Drives the start of the app against a local server through AppHost and checks the screens it
 * reaches. setUp stores the server URL before goOnline creates the Application. tearDown stops the
 * server and Koin, so each test starts the app afresh. One test follows the launcher through the
 * splash into the main screen's navigation hosts; the other opens the menu from a tab and from a
 * menu page, then goes back.
 */
package de.cyvevia.android.mdrsportimosten

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.runUntil
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.BottomNavigationFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBar
import de.cyvevia.framework.modules.ISettingsModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The start: launcher activity, then the main screen with the bottom navigation on its first tab and its menu.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    private var server: ApiServer? = null

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        server?.stop()
        // Koin cannot start while a global context is still running, and the next test's
        // Application starts it again.
        stopKoin()
    }

    @Test
    fun launcherOpensTheMainScreenOnItsFirstTab() {
        val launcher = AppHost.launcherIntent()
        assertEquals("$APP.ui.activities.SplashActivity", launcher.component!!.className)
        AppHost.startActivity(launcher)

        var started: Intent? = null
        // The queued intent is consumed when it is read, so it is kept in started.
        assertTrue(AppHost.runUntil(20_000) { AppHost.nextStartedActivity()?.also { started = it } != null })
        assertEquals("$APP.ui.activities.MainActivity", started!!.component!!.className)

        val main = AppHost.startActivity(started!!) as FragmentActivity
        // Always runs the full second so the main screen's fragments can settle.
        AppHost.runUntil(1_000) { false }

        // the MVP registry hands out Koin's settings module, which reads the setting the host stored
        val settings = (main.application as MVPApplication).getSingleton(ISettingsModule::class.java)
        // One instance serves both the MVP registry and Koin.
        assertSame(GlobalContext.get().get<ISettingsModule>(), settings)
        assertEquals(server!!.baseUrl(), settings.mockEndpointName)

        // The fragment chain runs like this: the container host's primary fragment is the bottom
        // navigation, whose primary is the tab's host, whose primary is the news screen.
        val mainHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val bottomNavigation = mainHost.childFragmentManager.primaryNavigationFragment!!
        assertEquals("$APP.ui.fragments.navigation.BottomNavigationFragment", bottomNavigation.javaClass.name)
        val firstTab = bottomNavigation.childFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals("$APP.ui.fragments.news.NewsFragment", firstTab.childFragmentManager.primaryNavigationFragment!!.javaClass.name)
    }

    @Test
    fun burgerOnAMenuPageOpensTheMenuAndBackShowsTheMainScreenWithTheMenuClosed() {
        val main = AppHost.startMain()
        // Only resumed fragments count, so screens kept on the back stack are ignored.
        fun resumed(type: Class<out Fragment>) = fragments(main.supportFragmentManager).firstOrNull { type.isInstance(it) && it.isResumed }
        fun shown(id: Int) = views(main.window.decorView).firstOrNull { it.id == id && it.isShown }
        // the drawer slides when the screen is drawn
        fun drawer() = resumed(BottomNavigationFragment::class.java)?.requireView()?.findViewById<DrawerLayout>(R.id.drawerLayout)
            ?.also { main.window.decorView.let { root -> root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) } }
        // Waits for a shown TextView with exactly that title, then clicks it or its nearest
        // clickable ancestor; first throws if none of them is clickable.
        fun tapMenuEntry(title: String) {
            var entry: View? = null
            assertTrue(runUntil(10_000) { views(main.window.decorView).firstOrNull { it is TextView && it.isShown && it.text == title }?.also { entry = it } != null })
            generateSequence(entry) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        // Matching the title inside the resumed menu page shows which page is on top, not just
        // that some page exists.
        fun menuPageTitle(title: String) = runUntil(10_000) { resumed(WebViewWithBurgerMenuNavigationBar::class.java)?.requireView()
            ?.let { page -> views(page).any { it.id == R.id.appBarTitle && (it as TextView).text == title } } == true }

        // the tabs' burger opens the menu; an entry opens its page
        assertTrue(runUntil(10_000) { shown(R.id.burgerMenu) != null })
        shown(R.id.burgerMenu)!!.performClick()
        // The menu drawer opens from the end side.
        assertTrue(runUntil(10_000) { drawer()?.isDrawerOpen(GravityCompat.END) == true })
        tapMenuEntry("Impressum")
        assertTrue(menuPageTitle("Impressum"))

        // the page's burger opens the menu, whose entries open their screens
        shown(R.id.burgerMenu)!!.performClick()
        assertTrue(runUntil(10_000) { drawer()?.isDrawerOpen(GravityCompat.END) == true })
        tapMenuEntry("Datenschutz")
        assertTrue(menuPageTitle("Datenschutz"))

        // back from the page: the main screen with the menu closed
        main.onBackPressed()
        // The bottom navigation must be resumed again before its drawer is read.
        assertTrue(runUntil(10_000) { drawer() != null })
        // isDrawerVisible is false only when the drawer is fully closed, which is stricter than
        // isDrawerOpen being false.
        assertFalse(drawer()!!.isDrawerVisible(GravityCompat.END))
    }

    companion object {
        private const val APP = AppHost.PACKAGE
    }
}
