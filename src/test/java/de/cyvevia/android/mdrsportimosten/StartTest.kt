package de.cyvevia.android.mdrsportimosten

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.framework.modules.ISettingsModule
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The start: launcher activity, then the main screen with the bottom navigation on its first tab.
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
        stopKoin()
    }

    @Test
    fun launcherOpensTheMainScreenOnItsFirstTab() {
        val launcher = AppHost.launcherIntent()
        assertEquals("$APP.ui.activities.SplashActivity", launcher.component!!.className)
        AppHost.startActivity(launcher)

        var started: Intent? = null
        assertTrue(AppHost.runUntil(20_000) { AppHost.nextStartedActivity()?.also { started = it } != null })
        assertEquals("$APP.ui.activities.MainActivity", started!!.component!!.className)

        val main = AppHost.startActivity(started!!) as FragmentActivity
        AppHost.runUntil(1_000) { false }

        // the MVP registry hands out Koin's settings module, which reads the setting the host stored
        val settings = (main.application as MVPApplication).getSingleton(ISettingsModule::class.java)
        assertSame(GlobalContext.get().get<ISettingsModule>(), settings)
        assertEquals(server!!.baseUrl(), settings.mockEndpointName)

        val mainHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val bottomNavigation = mainHost.childFragmentManager.primaryNavigationFragment!!
        assertEquals("$APP.ui.fragments.navigation.BottomNavigationFragment", bottomNavigation.javaClass.name)
        val firstTab = bottomNavigation.childFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals("$APP.ui.fragments.news.NewsFragment", firstTab.childFragmentManager.primaryNavigationFragment!!.javaClass.name)
    }

    companion object {
        private const val APP = AppHost.PACKAGE
    }
}
