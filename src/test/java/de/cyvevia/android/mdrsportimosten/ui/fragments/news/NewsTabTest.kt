package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBar
import de.cyvevia.framework.logic.ArticleLogic
import de.cyvevia.framework.module.MediaModule
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.networking.model.media.ApiMediaContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import standin.server.ApiServer
import java.util.Date

/**
 * The news tab from the app's start (the first tab), on the stand-in server's example data: paging,
 * the filter dialog, the breaking-push prompt, and a tap opening the article in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewsTabTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun runUntil(done: () -> Boolean) = AppHost.runUntil(15_000, done)

    /** The rows the feed holds (loaded pages), as the list's news adapter has them. */
    private fun rows(list: RecyclerView): List<INewsItem?> =
        (list.adapter as ConcatAdapter).adapters.filterIsInstance<NewsAdapter>().single().snapshot().items

    private fun titles(list: RecyclerView) = rows(list).filterIsInstance<NewsItemModel>().map { it.title }

    @Test
    fun feedPagesFiltersAndOpensAnArticle() {
        val activity = AppHost.startMain()
        var news: Fragment? = null
        assertTrue(runUntil { fragments(activity.supportFragmentManager).firstOrNull { it is NewsFragment && it.isResumed }?.also { news = it } != null })
        val fragment = news!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.newsRecycle)

        // first page: the example data's first teasers, a breaking one among them sets off the breaking-push prompt
        assertTrue(runUntil { titles(list).size >= 15 })
        assertEquals("Meldung 1", titles(list).first())
        assertEquals("Meldung 1", (list.getChildAt(0).findViewById<TextView>(R.id.teaserContentText)).text)
        // its teaser image comes from the server through the framework's Glide module, in place of the placeholder shape
        assertTrue(runUntil { list.getChildAt(0).findViewById<ImageView>(R.id.newsImage).drawable is BitmapDrawable })
        assertTrue(runUntil { ShadowDialog.getShownDialogs().any { dialog ->
            views(dialog.window!!.decorView).filterIsInstance<TextView>().any { it.text == activity.getString(R.string.push_alert_text) } } })

        // scrolling to the end loads the next page from the server, then the end row
        assertTrue(runUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            rows(list).lastOrNull() == NoMoreElements
        })
        assertEquals(17, titles(list).size)

        // the filter button offers the first page's filter options; choosing one narrows the list
        val filterButton = fragment.requireView().findViewById<TextView>(R.id.filterBtn)
        assertTrue(runUntil { filterButton.isShown })
        filterButton.performClick()
        assertTrue(runUntil { fragment.childFragmentManager.fragments.any { it is NewsFilterDialogFragment && it.view != null } })
        val dialog = fragment.childFragmentManager.fragments.first { it is NewsFilterDialogFragment }.requireView()
        val picker = dialog.findViewById<NumberPicker>(R.id.picker)
        assertTrue(runUntil { picker.displayedValues?.contains("Handball") == true })
        picker.value = picker.displayedValues.indexOf("Handball")
        dialog.findViewById<TextView>(R.id.filterBtn).performClick()
        assertTrue(runUntil { titles(list).isNotEmpty() && titles(list).size < 10 })
        assertTrue(runUntil { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.teaserContentText).text == titles(list).first() })
        assertTrue(filterButton.isSelected)

        // a tap opens the article's page in the web view with the navigation bar; back on the list it is marked read
        list.getChildAt(0).performClick()
        var webView: WebView? = null
        assertTrue(runUntil { fragments(activity.supportFragmentManager).firstOrNull { it is WebViewWithBurgerMenuNavigationBar && it.isResumed }
            ?.let { views(it.requireView()).filterIsInstance<WebView>().firstOrNull() }?.also { webView = it } != null })
        assertTrue(runUntil { shadowOf(webView).lastLoadedUrl != null })
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith(".html"))
        activity.onBackPressed()
        assertTrue(runUntil { fragment.isResumed && views(fragment.requireView()).filterIsInstance<TextView>().any { it.isShown && it.text == activity.getString(R.string.news_read) } })
    }

    @Test
    fun aMediaRowHearsItsPlayerOnlyWhileItIsShown() {
        val activity = AppHost.startMain()
        val mediaModule = (RuntimeEnvironment.getApplication() as MVPApplication).getSingleton(IMediaModule::class.java)
        val articleLogic = KoinJavaComponent.get(ArticleLogic::class.java)
        val actions = object : NewsActions {
            override fun onBreakingNewsVisible() {}
            override fun onWebNewsClicked(url: String) {}
        }
        val adapter = NewsAdapter(articleLogic, mediaModule, actions)
        val row = NewsItemModel.Media(NewsType.VIDEO, Gson().fromJson("""{"title":"Tor des Tages"}""", ApiMediaContent::class.java),
            "video-1", "uuid-video", false, Date(0), "Tor des Tages", null, "", "")
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        adapter.submitData(activity.lifecycle, PagingData.from(listOf<INewsItem>(row)))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(list)
        assertTrue(runUntil { list.childCount == 1 && row.playerId != null })
        val player = mediaModule.getPlayer(row.playerId)!!
        val item = player.currentPlayerItem!!

        // the screen is left: the row's player plays on, the gone row is no longer told
        content.removeView(list)
        mediaModule.onPlayerItemEvent(player, item, MediaModule.EVENT_PLAYING, null)
        assertNull(articleLogic.getLastReadTime(row.uuid))

        // shown again, the row is told again and marks the item played
        content.addView(list)
        assertTrue(runUntil { list.isAttachedToWindow })
        mediaModule.onPlayerItemEvent(player, item, MediaModule.EVENT_PLAYING, null)
        assertTrue(articleLogic.getLastReadTime(row.uuid) != null)
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.readStatus).isShown)
    }
}
