/*
 * Prepares and drives a Robolectric start of the app for the tests. The order matters: start the
 * server, store its URL with setMockEndpoint, and only then call goOnline or launcherIntent, which
 * create the Application that reads the setting. runUntil advances the paused main looper while
 * real background threads do their work. startMain chains the launcher, the splash and the
 * activity the splash starts.
 */
package de.cyvevia.android.mdrsportimosten

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.ApiServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The host's part of starting the app under Robolectric: the stand-in server, the mock-endpoint
 * setting a person would make in the settings, the launcher's intent, and the time that passes
 * while the app works. Classes using it load the Application lazily (@LazyApplication(ON)), so
 * that the setting is stored before the Application starts.
 */
object AppHost {

    /**
     * Used both for the launch intent and for the data folder name.
     */
    const val PACKAGE = "de.cyvevia.android.mdrsportimosten"

    /** The stand-in server on a free port, serving the example data folder. */
    fun startServer(): ApiServer = ApiServer(Paths.get("stubs", "api-data"), 0).also { it.start() }

    /**
     * Turns the mock-endpoint setting on with the server's base URL, in the preferences file the
     * settings are kept in.
     */
    fun setMockEndpoint(baseUrl: String) {
        // Robolectric keeps the app's data directory under its temp directory with this name, so
        // SharedPreferences named SettingsDB find the file written here.
        val prefs = RuntimeEnvironment.getTempDirectory()
            .createIfNotExists("$PACKAGE-dataDir").resolve("shared_prefs").toFile()
        prefs.mkdirs()
        // Replaces any earlier file; the map uses the SharedPreferences XML format, with one
        // boolean and one string entry.
        File(prefs, "SettingsDB.xml").writeText(
            """
            <?xml version='1.0' encoding='utf-8' standalone='yes' ?>
            <map>
                <boolean name="mock.endpoint" value="true" />
                <string name="mock.endpoint.name">$baseUrl</string>
            </map>
            """.trimIndent()
        )
    }

    /**
     * Gives the device a network with internet access (the app asks the connectivity service
     * before each request). Creates the Application.
     */
    fun goOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are set on whichever network is active at this moment.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * What the launcher sends when the app's icon is tapped: the manifest's MAIN/LAUNCHER activity.
     * Asking for it creates the Application.
     */
    fun launcherIntent(): Intent =
        RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(PACKAGE)
            ?: throw IllegalStateException("The manifest names no launcher activity")

    /** Creates, starts and resumes the activity the intent names, as Android would. */
    fun startActivity(intent: Intent): Activity {
        // The intent must name a component; an implicit intent fails here.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** The next activity the app asked to start, if any. */
    fun nextStartedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Lets the main thread run, its clock advancing with it, until [done] or [timeoutMillis] of
     * real time (background work such as network calls runs on real threads meanwhile).
     */
    fun runUntil(timeoutMillis: Long, done: () -> Boolean): Boolean {
        val mainLooper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // Each round moves the app clock 100 ms and sleeps 10 ms of real time. A 20 000 ms
            // timeout therefore allows at most 2 000 rounds, up to 200 s of app time.
            mainLooper.idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        // A last check catches work that finished during the final sleep.
        return done()
    }

    /** From the launcher through the splash to the activity it starts (the main screen), as a person starting the app sees it. */
    fun startMain(): FragmentActivity {
        startActivity(launcherIntent())
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in started the
        // first time it appears.
        check(runUntil(20_000) { nextStartedActivity()?.also { started = it } != null }) { "The splash started no activity" }
        return startActivity(started!!) as FragmentActivity
    }

    /** Every fragment below [manager], children included. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** [view] and every view below it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
