/*
 * Drives the whole app under Robolectric to check the floating player over the news list. The test
 * hands a video from an inline player to the activity's floating player. It then sends raw touch
 * events through the activity, so the floating view's own hit handling decides what reaches the
 * list. windowRect turns each view into a rectangle in window coordinates, so tap points, drag
 * points and the snapped corner are all compared on one scale. A server is started before each
 * test, and stopKoin clears the global Koin context afterwards.
 */
package de.cyvevia.framework.media

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.news.NewsFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBar
import de.cyvevia.framework.module.FloatingPlayer
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.module.TransitionProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.ui.view.FloatingPlayerView
import de.cyvevia.framework.ui.view.FloatingVideoPlayerItemView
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
 * The floating player over the news tab from the app's start: a floated video sits in a small
 * window in a corner, a tap beside it (above it) opens the teaser's article, a drag moves it to
 * another corner, and its close button sends the video back to its inline player.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatingPlayerTest {

    /**
     * Started anew in setUp for every test; its baseUrl serves the file that the media document
     * points at.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = MediaHost.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Every wait in this class uses the same 15_000 limit. Each caller asserts the Boolean result,
     * so a wait that runs out fails the test instead of passing.
     */
    private fun runUntil(done: () -> Boolean) = AppHost.runUntil(15_000, done)

    @Test
    fun floatedVideoLeavesTheFeedTappableAndCloses() {
        val activity = AppHost.startMain()
        // Waits for a resumed NewsFragment before looking up the list, and then for at least one
        // row, because the first teaser is the tap target below.
        assertTrue(runUntil { fragments(activity.supportFragmentManager).any { it is NewsFragment && it.isResumed } })
        val list = activity.findViewById<RecyclerView>(R.id.newsRecycle)
        assertTrue(runUntil { list.childCount > 0 })

        // a video in an inline player handed to the floating player, as a row's floating button does
        val mediaModule = (RuntimeEnvironment.getApplication() as MVPApplication).getSingleton(IMediaModule::class.java)
        // The !! makes the test fail if the module gives no inline player.
        val inline = mediaModule.createPlayer(PlayerProperties.Builder().type(PlayerProperties.TYPE_INLINE).build())!!
        inline.addMedia(MediaProperties.builder().mediaModel(MediaHost.mediaModel("video", server.baseUrl() + "files/tone.wav")).build())
        val item = inline.currentPlayerItem!!
        // The item is moved from the inline player to the activity's first floating player with
        // default transition properties.
        mediaModule.transferMedia(inline, FloatingPlayer.getFirst(activity)!!, item, TransitionProperties.builder().build())

        // single() fails if the decor view holds no FloatingPlayerView or more than one.
        val floating = views(activity.window.decorView).filterIsInstance<FloatingPlayerView>().single()
        // A height above zero means the item view has been laid out, so the rectangles taken below
        // are real.
        assertTrue(runUntil { (floating.getCurrentPlayerView() as? FloatingVideoPlayerItemView)?.isShown == true && floating.getCurrentPlayerView()!!.height > 0 })
        val itemView = floating.getCurrentPlayerView() as FloatingVideoPlayerItemView
        // The item view's parent is the window that moves; its rectangle, not the item view's, is
        // what snaps to a corner and turns GONE on close.
        val windowView = itemView.parent as View
        val window = windowRect(windowView)
        val screen = windowRect(floating)
        // The window must be less than half the screen's height, narrower than the screen and
        // flush with its right edge. The message prints both rectangles on failure.
        assertTrue("$window in $screen", window.height() * 2 < screen.height() && window.width() < screen.width() && window.right == screen.right)

        // a tap on the first teaser straight above the window reaches the list and opens the article
        val row = windowRect(list.getChildAt(0))
        // The tap uses the window's x and the row's y. This check makes sure that point lies above
        // the window, not inside it.
        assertTrue("$row above $window", row.centerY() < window.top)
        tap(activity, window.centerX(), row.centerY())
        assertTrue(runUntil { fragments(activity.supportFragmentManager).any { it is WebViewWithBurgerMenuNavigationBar && it.isResumed } })

        // dragged up and left, the window snaps to the top left corner
        touch(activity, MotionEvent.ACTION_DOWN, window.centerX(), window.centerY())
        // A single ACTION_MOVE takes the finger from the window's centre to 100 px further left at
        // y = 100, near the top.
        touch(activity, MotionEvent.ACTION_MOVE, window.centerX() - 100, 100)
        touch(activity, MotionEvent.ACTION_UP, window.centerX() - 100, 100)
        // The corner is compared with screen, which is the floating view's rectangle measured
        // before the drag.
        assertTrue(runUntil { windowRect(windowView).let { it.left == screen.left && it.top == screen.top } })

        // the close button empties the floating player; the video is back, paused, in its inline player
        val close = windowRect(itemView.findViewById(R.id.closePlayer))
        // The close button's rectangle is read only now, because the button moved with the window
        // during the snap.
        tap(activity, close.centerX(), close.centerY())
        // Both conditions are needed: the player view must be empty and the window view itself
        // must be GONE.
        assertTrue(runUntil { floating.getCurrentPlayerView() == null && windowView.visibility == View.GONE })
        // The same item object now carries the inline player's id, so it was handed back and not
        // dropped.
        assertEquals(inline.id, item.currentPlayerId)
        assertTrue(!item.state.playing)
    }

    /**
     * Combines the view's location in the window with its size, matching the window coordinates
     * that touch passes to the activity.
     */
    private fun windowRect(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** A finger down and up at x, y of the activity's window. */
    private fun tap(activity: FragmentActivity, x: Int, y: Int) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        touch(activity, MotionEvent.ACTION_UP, x, y)
    }

    private fun touch(activity: FragmentActivity, action: Int, x: Int, y: Int) {
        val time = SystemClock.uptimeMillis()
        // Down time and event time are both the current uptime, and metaState is 0. The event
        // enters through activity.dispatchTouchEvent, the same entry point a real touch uses.
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0))
    }
}
