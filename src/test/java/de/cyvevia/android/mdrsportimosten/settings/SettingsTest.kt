/*
 * Opens the framework's settings, app-info and contact screens inside MainActivity through the
 * navigation module and checks what they show and do, with a local ApiServer as the push backend.
 * setUp blocks until the HMS token is stored, so every test starts with a registered token. open
 * builds the activity, navigates and polls the fragment manager until the wanted fragment is
 * resumed. texts and views then walk its view tree. The switch test goes from the screen to the
 * backend and back, ending on the failure path once the server is stopped.
 */
package de.cyvevia.android.mdrsportimosten.settings

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.contact.ContactFragment
import de.cyvevia.android.mdrsportimosten.ui.activities.MainActivity
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.navigation.NavigationDestinations
import de.cyvevia.framework.services.hms.HmsMessagingService
import de.cyvevia.framework.ui.fragments.AppInfoFragment
import de.cyvevia.framework.ui.fragments.SettingsFragment
import de.appsfactory.mvplib.injection.MVPApplication
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import standin.server.ApiServer
import java.io.File

/**
 * The framework's settings, app-info and contact screens on the whole app, opened as the menu opens them, the push backend being the
 * stand-in server; the device has Huawei's services, so its push token comes from the HMS service.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {

    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication() as MVPApplication

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        // The token ends in 12345, which is the tail the app-info test looks for.
        Robolectric.buildService(HmsMessagingService::class.java).create().get().onNewToken("hms-token-12345")
        // the token is stored once the push backend has taken its registration
        check(AppHost.runUntil(10_000) { app.getSingleton(ISettingsModule::class.java).getPushToken() == "hms-token-12345" })
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** Opens [destination] as the menu does, through the app's route from the main screen, and gives the view of its [T] screen. */
    private inline fun <reified T : Fragment> open(destination: NavigationDestinations): View {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // take the navigation that follows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The destination's URI goes through the same navigation module the menu uses, so the
        // route tested is the app's own and not a direct fragment transaction.
        app.getSingleton(INavigationModule::class.java).navigateTo(Uri.parse(destination.destinationUri))
        var screen: Fragment? = null
        // Polls until a resumed fragment of type T appears and captures it in screen. reified T is
        // what allows the is-check at runtime.
        assertTrue(AppHost.runUntil(5_000) { fragments(main.supportFragmentManager).firstOrNull { it is T && it.isResumed }?.also { screen = it } != null })
        // The !! holds because the assertion above has already failed the test otherwise.
        return screen!!.requireView()
    }

    /**
     * Only TextViews count, and each entry is one view's whole text.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun breakingNewsSwitchRegistersAtThePushBackendAndAFailureTakesItBack() {
        val root = open<SettingsFragment>(NavigationDestinations.Settings)
        assertTrue(texts(root).contains(app.getString(R.string.settings_breaking_push_title)))
        // The switch is found by its row: the single SwitchCompat whose parent holds the
        // breaking-news title. Any other count fails single().
        val switch = views(root).filterIsInstance<SwitchCompat>().single { row ->
            texts(row.parent as View).contains(app.getString(R.string.settings_breaking_push_title))
        }
        assertFalse(switch.isChecked)

        // The click starts an asynchronous registration. The backend is then polled until the
        // breaking channel shows up active for this token.
        switch.performClick()
        val pushLogic = app.getSingleton(IPushLogic::class.java)
        assertTrue(AppHost.runUntil(10_000) {
            pushLogic.getSubscriptions("hms-token-12345", app.getString(R.string.request_app_name))
                ?.getSubscriptions().orEmpty().any { it.contentType == app.getString(R.string.request_subscription_channel_breaking) && it.active == true }
        })
        // The switch being enabled again is taken as the end of the registration. Only then are
        // its checked state and the stored setting read.
        assertTrue(AppHost.runUntil(5_000) { switch.isEnabled })
        assertTrue(switch.isChecked)
        assertTrue(app.getSingleton(ISettingsModule::class.java).isBreakingPushNotificationsEnabled)

        // off again, then with the backend gone on once more: the switch goes back off and says why
        switch.performClick()
        // Waiting for both enabled and unchecked ensures the unregister has finished before the
        // server goes away.
        assertTrue(AppHost.runUntil(10_000) { switch.isEnabled && !switch.isChecked })
        // With the server stopped, the next registration cannot reach the backend, which drives
        // the failure path.
        server.stop()
        switch.performClick()
        // The error toast marks the failure's return. The switch and the setting are read after
        // it, so they show the state taken back.
        assertTrue(AppHost.runUntil(10_000) { ShadowToast.showedToast(app.getString(R.string.settings_breaking_push_error_register)) })
        assertFalse(switch.isChecked)
        assertFalse(app.getSingleton(ISettingsModule::class.java).isBreakingPushNotificationsEnabled)
    }

    @Test
    fun appInfoShowsTheManifestVersionAndThePushTokensTail() {
        val texts = texts(open<AppInfoFragment>(NavigationDestinations.Info))
        // The expected version comes from the package manager, that is the manifest, and must
        // appear as one TextView's exact text.
        assertTrue(texts.contains(app.packageManager.getPackageInfo(app.packageName, 0).versionName))
        // Only the token's tail 12345 is looked for, as the whole text of one TextView.
        assertTrue(texts.contains("12345"))
    }

    @Test
    fun contactMailTapStartsTheSupportMailWithTheLogAttached() {
        val root = open<ContactFragment>(NavigationDestinations.Contact)
        // the app's file logger is one object per process and keeps writing to the first Application's folder, so in a
        // test run after others the log is put into this app's folder here
        File(app.filesDir, "logs").mkdirs()
        // appendText creates the file when missing, so the attachment exists whatever earlier
        // tests left.
        File(app.filesDir, "logs/applicationLog.txt").appendText("log\n")
        // The tap target is the TextView whose text equals the support address.
        views(root).filterIsInstance<TextView>().single { it.text.toString() == app.getString(R.string.contact_email) }.performClick()

        // The tap starts a chooser, and the mail intent travels inside it as EXTRA_INTENT.
        val chooser = AppHost.nextStartedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertArrayEquals(arrayOf(app.getString(R.string.contact_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(app.getString(R.string.contact_content_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // The body must contain the version as name (code), both read from the package manager.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("${info.versionName} (${info.versionCode})"))
        val attached = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only the file name is compared, and the list's text serves as the failure message.
        assertTrue(attached.toString(), attached.any { it.lastPathSegment == "applicationLog.txt" })
    }
}
