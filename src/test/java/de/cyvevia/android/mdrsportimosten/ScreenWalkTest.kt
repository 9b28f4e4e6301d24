/*
 * Walks the app's first screens with real touch events dispatched through the window, and records
 * every shown text, image or clickable view on the front layer that has zero size without being
 * deliberately collapsed, is clipped or lies outside the window, or does not receive a touch. Each
 * step taps and then waits through find until an expected view appears. checkScreen then draws
 * frames, picks the front layer and checks its views. Findings pile up in faults across the whole
 * walk, and one assertion at the end reports them all, so one bad screen does not hide the others.
 * setUp must run before AppHost.startMain so that the app talks to the server's URL and sees
 * itself online.
 */
package de.cyvevia.android.mdrsportimosten

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import de.cyvevia.android.mdrsportimosten.AppHost.runUntil
import de.cyvevia.android.mdrsportimosten.AppHost.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import standin.server.ApiServer

/**
 * The screens a person reaches within three touches of the start, on a phone of 360 by 740 dp, by real touches:
 * every control and text shown on the screen in front is larger than 0 px, lies on the screen and takes a touch.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class ScreenWalkTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private lateinit var server: ApiServer
    /**
     * Set at the start of the test; front, settle, checkScreen and back all read its window, so
     * none of them may run before startMain.
     */
    private lateinit var main: FragmentActivity
    /**
     * Collects findings from all screens instead of failing at the first one; find also prints
     * them when a wait runs out.
     */
    private val faults = mutableListOf<String>()

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the global Koin context so that a later test's application can start it again.
        stopKoin()
    }

    /** The layer in front: the last dialog shown, else an open menu, else the activity's window. */
    private fun front(): View {
        // Dialogs lie above everything, so the newest one still showing wins over a menu.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { return it.window!!.decorView }
        val root = main.window.decorView
        // A NavigationView counts as open only while shown and while its left edge lies inside the
        // window's width; for example, x = 360 on a 360 px wide window does not count.
        return views(root).firstOrNull { it is NavigationView && it.isShown && it.x < root.width } ?: root
    }

    /** Draws the screen (animations such as the menu's slide move on with frames) while the app runs. */
    private fun settle() = repeat(10) {
        val root = main.window.decorView
        // A fresh full-window bitmap is made each round; only the drawing matters, and the pixels
        // are never read.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        // The condition is never met, so each of the ten rounds lets the app run for the whole
        // span given to runUntil.
        runUntil(50) { false }
    }

    /**
     * Starts from the parent, so a list counts only as a container and never as the view itself;
     * results come nearest first, which reached relies on through firstOrNull.
     */
    private fun lists(view: View) = generateSequence(view.parent as? View) { it.parent as? View }
        .filter { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is ViewPager || it is HorizontalScrollView }

    /** In a list, a pager or a scrolling row, or moved by the code (a bar's slide): such a view may be out of sight. */
    private fun mayBeAway(view: View) = lists(view).any() || generateSequence(view) { it.parent as? View }.any { it.translationX != 0f || it.translationY != 0f }

    /** Sized 0 on purpose (by the code or the layout): a size of 0 where it means no room, not a share of the room. */
    private fun collapsed(view: View) = view.parent !is ConstraintLayout && view.layoutParams.let { (it.width == 0 || it.height == 0) && (it as? LinearLayout.LayoutParams)?.weight ?: 0f == 0f }

    /** Notes each control or text of the screen in front that is 0 px, off the screen or not reached by a touch. */
    private fun checkScreen(name: String) {
        // Frames are drawn first so that layout and slide animations have finished before anything
        // is measured.
        settle()
        val front = front()
        // Bounds come from the window itself, in the same coordinates that getGlobalVisibleRect
        // uses; at mdpi one dp is one px.
        val screen = Rect(0, 0, main.window.decorView.width, main.window.decorView.height)
        // Only what a person sees or uses is checked: texts that are not blank, images with a
        // drawable, and anything clickable; plain containers are skipped.
        views(front).filter { it.isShown && ((it is TextView && !it.text.isNullOrBlank()) || (it is ImageView && it.drawable != null) || it.isClickable) }
            .forEach { view ->
                val where = "$name: ${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")} ${(view as? TextView)?.text ?: ""}"
                val shown = Rect()
                // Returns false when no part is visible, and otherwise fills shown with the part
                // left after every parent's clipping.
                val inSight = view.getGlobalVisibleRect(shown)
                // The branches exclude each other: a zero-size view is not checked for position,
                // and only a view that passed both earlier checks and has some visible part is
                // touched. For example, a 200 px wide text with 150 px visible gives shown.width()
                // 150 < 200, so it is off the screen unless it sits in a list or has been
                // translated.
                if ((view.width == 0 || view.height == 0) && !collapsed(view)) faults += "$where is 0 px"
                else if (!mayBeAway(view) && (!inSight || shown.width() < view.width || shown.height() < view.height || !screen.contains(shown))) faults += "$where is off the screen"
                else if (inSight && view.isClickable && !reached(view)) faults += "$where is not reached by a touch"
            }
    }

    private fun touch(view: View, action: Int) {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        // Sent to the root so the event travels the real hierarchy as a finger would, landing on
        // the middle of the visible part rather than of the whole view.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0))
    }

    /**
     * A finger put on the middle of the control's shown part goes down to it, or to a parent that takes the touch
     * for it (a list, a picker), or, in a list, to a control floating above the list (the list scrolls the row out
     * from under it); it is lifted off again without a click.
     */
    private fun reached(view: View): Boolean {
        // Down only: each ViewGroup that passes the down to a child records that child as its
        // first touch target, which touchTarget then reads.
        touch(view, MotionEvent.ACTION_DOWN)
        // Follows the recorded targets from the root down, so path.last() is the deepest view that
        // took the down.
        val path = generateSequence(view.rootView) { (it as? ViewGroup)?.let(::touchTarget) }.toList()
        // Ends the gesture so that the next down starts fresh.
        touch(view, MotionEvent.ACTION_CANCEL)
        // Any of three things counts: the view is on the path; the deepest target is one of its
        // ancestors and the down got past the root; or the nearest scrolling container is off the
        // path while something below the root took the touch.
        return view in path || (path.size > 1 && generateSequence(view.parent) { it.parent }.any { it === path.last() }) ||
            lists(view).firstOrNull()?.let { it !in path && path.size > 1 } == true
    }

    /** The child of [group] that took the last touch put down, if any. */
    private fun touchTarget(group: ViewGroup): View? {
        // The private ViewGroup field is null when no child took the down, which ends the chain in
        // reached.
        val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(group) ?: return null
        return target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View?
    }

    private fun find(predicate: (View) -> Boolean): View {
        var found: View? = null
        // Waits as long as runUntil allows for 10_000 and keeps the first shown match in the front
        // layer only; when the wait runs out, the message carries the findings so far.
        assertTrue("not found after: $faults", runUntil(10_000) { views(front()).firstOrNull { it.isShown && predicate(it) }?.also { found = it } != null })
        return found!!
    }

    /** A real tap on the shown text's (or id's) control. */
    private fun tap(text: String) = tap(find { it is TextView && it.text?.toString() == text })
    private fun tap(id: Int) = tap(find { it.id == id })
    private fun tap(view: View) {
        // Down and up go out back to back with one time stamp each, as a quick tap.
        touch(view, MotionEvent.ACTION_DOWN)
        touch(view, MotionEvent.ACTION_UP)
        settle()
    }

    private fun back() {
        // Uses the activity's own back handling rather than a touch.
        main.onBackPressed()
        settle()
    }

    @Test
    fun everyScreenWithinThreeTouchesIsUsable() {
        main = AppHost.startMain()
        fun shows(text: String) = find { it is TextView && it.text?.toString() == text }

        // A first launch asks two consent questions one after the other; each screen is checked
        // before it is answered with no.
        shows("Ja, gerne")
        checkScreen("start, breaking-push question")
        tap("Nein, danke")
        checkScreen("start, crash-report question")
        tap("Nein")
        // Waits for the first news item, which shows that the feed has loaded from the server.
        shows("Meldung 1")
        checkScreen("news")

        // The filter button opens the picker, and a second tap closes it again.
        tap(R.id.filterBtn)
        find { it.id == R.id.picker }
        checkScreen("news filter")
        tap(R.id.filterBtn)

        tap(R.id.burgerMenu)
        find { it.id == R.id.closeButton }
        checkScreen("menu")
        // Closes the menu so that each round of the loop opens it afresh from the news screen.
        tap(R.id.closeButton)
        // each menu entry and a text its page shows
        for ((entry, page) in listOf("Einstellungen" to "Einstellungen", "Kontakt" to "Kontakt", "Impressum" to "Impressum", "App-Info" to "Informationen")) {
            tap(R.id.burgerMenu)
            tap(entry)
            shows(page)
            checkScreen(entry)
            // Returns to the main screen before the next entry.
            back()
        }

        tap(R.id.bottomNavigationLive)
        shows("Beendet")
        checkScreen("live")
        tap("FC Elbstadt")
        shows("Zusammenfassung")
        checkScreen("live detail")
        tap("Statistik")
        // Waits until the tab's text sits in a selected parent, which shows that the statistics
        // tab itself is active.
        find { it is TextView && it.text == "Statistik" && (it.parent as View).isSelected }
        checkScreen("live detail statistics")
        back()

        tap(R.id.bottomNavigationResults)
        // The results screen is a WebView, so only its arrival is awaited.
        find { it is WebView }
        checkScreen("results")

        tap(R.id.bottomNavigationSubscription)
        shows("Fertig")
        checkScreen("Meins, onboarding")
        // Choosing a team and confirming ends the onboarding; the app bar title then shows that
        // the screen has changed.
        tap("FC Elbstadt")
        tap("Fertig")
        find { it.id == R.id.appBarTitle && (it as TextView).text == "Meins" }
        checkScreen("Meins")
        // An empty list passes; otherwise every finding from every screen is shown at once.
        assertEquals(emptyList<String>(), faults)
    }
}
