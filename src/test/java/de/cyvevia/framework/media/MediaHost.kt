/*
 * Gives media tests a running app. startServer points the app at a server and sets the device
 * online, liveDetailPlayerView opens a match's live detail in MainActivity and hands back its
 * inline player, and mediaModel builds a media document by parsing JSON with Gson into
 * ApiMediaModel. idleUntil alternates real sleeps with main-looper time so that both the player's
 * threads and the main thread make progress. startServer must come before liveDetailPlayerView so
 * that the detail's requests reach the server.
 */
package de.cyvevia.framework.media

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.activities.MainActivity
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailFragmentArgs
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.networking.model.media.ApiMediaModel
import de.cyvevia.framework.ui.view.InlinePlayerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer
import java.time.Duration

/**
 * What the media tests share on the whole app (classes using it load the Application lazily):
 * the stand-in server, the app's main screen with a match's live detail open, media documents,
 * and the wait while the real player works.
 */
object MediaHost {

    /** The stand-in server, set as the app's endpoint before the app starts; the device online. */
    fun startServer(): ApiServer = AppHost.startServer().also {
        AppHost.setMockEndpoint(it.baseUrl())
        AppHost.goOnline()
    }

    /**
     * The app's main screen (the media module's fullscreen listener) with match 4711's live detail
     * open, as a ticker link opens it; returns the live detail's inline player view. The detail
     * shows its player container when av content or a handed-over item comes to its player; the
     * example match has no av content and the tests give the player its media themselves, so the
     * container is shown here once the detail has its data.
     */
    fun liveDetailPlayerView(): InlinePlayerView {
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists before navigation.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // Navigates straight to the destination by id with the arguments bundle.
        host.navController.navigate(R.id.liveDetailFragment, LiveDetailFragmentArgs(4711, null, true).toBundle())
        var container: View? = null
        assertTrue(idleUntil {
            val detail = host.childFragmentManager.primaryNavigationFragment as? LiveDetailFragment
            // A pager with at least one page shows that the detail's data has arrived; until then
            // container stays null.
            container = detail?.view?.takeIf { (it.findViewById<ViewPager>(R.id.pager).adapter?.count ?: 0) > 0 }?.findViewById(R.id.playerContainer)
            container?.findViewById<InlinePlayerView>(R.id.inlinePlayerView)?.player != null
        })
        // container holds the last value seen in the loop, which is non-null once idleUntil
        // returns true; on a timeout, assertTrue has already failed.
        container!!.visibility = View.VISIBLE
        return container!!.findViewById(R.id.inlinePlayerView)
    }

    /** A media document as the API delivers it, whose progressive stream is [streamUrl]. */
    fun mediaModel(type: String, streamUrl: String): IMediaModel = Gson().fromJson(
        """{"type":"$type","sophoraId":"$type-1","mediaContent":{"title":"Tor des Tages","duration":2,
           "mediaStreams":{"progressive":"$streamUrl"}}}""",
        ApiMediaModel::class.java
    )

    /**
     * Lets time pass on the main looper (where the player reports) while the player loads and
     * plays on its own threads, until [done] or twenty seconds of real time.
     */
    fun idleUntil(done: () -> Boolean): Boolean {
        // The deadline is in wall-clock time because the player's own threads run in real time,
        // not looper time.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The sleep gives the player's threads real time; idleFor then runs the main looper's
            // tasks due within 10 ms of simulated time.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // Checked once more, so a condition met right at the deadline still counts.
        return done()
    }
}
