/*
 * Drives the app's main activity under Robolectric against a local API server and checks the news
 * tab from first page to opened article. Each test starts the server and points the app at it
 * before launching anything. Afterwards it stops the server and the Koin context, so the next test
 * can start Koin again. Paging, image loading, dialogs and fragment transactions finish
 * asynchronously, so every check waits on a condition through runUntil instead of asserting at
 * once. Rows are read from the NewsAdapter's paging snapshot inside the list's ConcatAdapter, not
 * from the views, so rows that are not bound to a view still count.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBar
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
import org.robolectric.shadows.ShadowDialog
import standin.server.ApiServer

/**
 * The news tab from the app's start (the first tab), on the stand-in server's example data: paging,
 * the filter dialog, the breaking-push prompt, and a tap opening the article in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewsTabTest {

    /**
     * Created fresh for every test and stopped in tearDown.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // The endpoint has to be set before startMain, so that the app's network layer targets
        // this server's base URL from its first request.
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        server.stop()
        // Koin keeps a global context, and starting it again while one is running throws, so each
        // test must end by stopping it.
        stopKoin()
    }

    /**
     * All waits in this class share a 15-second limit. The Boolean result is wrapped in
     * assertTrue, so a condition that is still false at the limit fails the test.
     */
    private fun runUntil(done: () -> Boolean) = AppHost.runUntil(15_000, done)

    /** The rows the feed holds (loaded pages), as the list's news adapter has them. */
    private fun rows(list: RecyclerView): List<INewsItem?> =
        (list.adapter as ConcatAdapter).adapters.filterIsInstance<NewsAdapter>().single().snapshot().items

    /**
     * Only NewsItemModel rows carry a title. Other row kinds, such as the end row, are dropped, so
     * the counts below are article counts.
     */
    private fun titles(list: RecyclerView) = rows(list).filterIsInstance<NewsItemModel>().map { it.title }

    @Test
    fun feedPagesFiltersAndOpensAnArticle() {
        val activity = AppHost.startMain()
        var news: Fragment? = null
        // The tab attaches asynchronously, so the fragment is looked for on every poll; also
        // captures it at the moment the condition first holds.
        assertTrue(runUntil { fragments(activity.supportFragmentManager).firstOrNull { it is NewsFragment && it.isResumed }?.also { news = it } != null })
        val fragment = news!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.newsRecycle)

        // first page: the example data's first teasers, a breaking one among them sets off the breaking-push prompt
        assertTrue(runUntil { titles(list).size >= 15 })
        assertEquals("Meldung 1", titles(list).first())
        // Comparing the first bound view with the first model row shows that the adapter binds
        // rows in feed order.
        assertEquals("Meldung 1", (list.getChildAt(0).findViewById<TextView>(R.id.teaserContentText)).text)
        // its teaser image comes from the server through the framework's Glide module, in place of the placeholder shape
        assertTrue(runUntil { list.getChildAt(0).findViewById<ImageView>(R.id.newsImage).drawable is BitmapDrawable })
        // The prompt is recognized by its text among all views of every dialog shown so far, not
        // by its dialog class.
        assertTrue(runUntil { ShadowDialog.getShownDialogs().any { dialog ->
            views(dialog.window!!.decorView).filterIsInstance<TextView>().any { it.text == activity.getString(R.string.push_alert_text) } } })

        // scrolling to the end loads the next page from the server, then the end row
        assertTrue(runUntil {
            // Scrolling to the last position is repeated on every poll, because each loaded page
            // raises itemCount and the next load only starts near the new end.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            rows(list).lastOrNull() == NoMoreElements
        })
        // With the server's example data, both pages hold 17 articles in total, so a change in
        // page size or in the data changes this number.
        assertEquals(17, titles(list).size)

        // the filter button offers the first page's filter options; choosing one narrows the list
        val filterButton = fragment.requireView().findViewById<TextView>(R.id.filterBtn)
        assertTrue(runUntil { filterButton.isShown })
        filterButton.performClick()
        assertTrue(runUntil { fragment.childFragmentManager.fragments.any { it is NewsFilterDialogFragment && it.view != null } })
        val dialog = fragment.childFragmentManager.fragments.first { it is NewsFilterDialogFragment }.requireView()
        val picker = dialog.findViewById<NumberPicker>(R.id.picker)
        // The options are filled from the loaded feed, so the test waits until the wanted one
        // appears.
        assertTrue(runUntil { picker.displayedValues?.contains("Handball") == true })
        // NumberPicker.value is an index into displayedValues, not the label itself.
        picker.value = picker.displayedValues.indexOf("Handball")
        dialog.findViewById<TextView>(R.id.filterBtn).performClick()
        // Any count under 10 (against the 17 before) shows that the list was narrowed and not only
        // reloaded.
        assertTrue(runUntil { titles(list).isNotEmpty() && titles(list).size < 10 })
        // This waits until the first visible row shows the filtered list's first title, so the
        // click below hits a filtered article and not a stale view.
        assertTrue(runUntil { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.teaserContentText).text == titles(list).first() })
        // The filter button stays selected while a filter is active.
        assertTrue(filterButton.isSelected)

        // a tap opens the article's page in the web view with the navigation bar; back on the list it is marked read
        list.getChildAt(0).performClick()
        var webView: WebView? = null
        // First waits for the web view fragment to be resumed, then for the WebView inside its
        // view tree.
        assertTrue(runUntil { fragments(activity.supportFragmentManager).firstOrNull { it is WebViewWithBurgerMenuNavigationBar && it.isResumed }
            ?.let { views(it.requireView()).filterIsInstance<WebView>().firstOrNull() }?.also { webView = it } != null })
        assertTrue(runUntil { shadowOf(webView).lastLoadedUrl != null })
        val url = shadowOf(webView).lastLoadedUrl
        // The URL is also the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith(".html"))
        activity.onBackPressed()
        // The read label only counts if it is shown, so a hidden label in a recycled view cannot
        // pass the check.
        assertTrue(runUntil { fragment.isResumed && views(fragment.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text == activity.getString(R.string.news_read) } })
    }
}
