/*
 * Tests NewsPagingSource against TwoPages, a repository that logs each request and serves fixed
 * JSON read by Gson into ApiNews. Each test sets the shadow network first, because the source is
 * given a NetworkConnectivity and offline failures come back as connection errors. The keys form a
 * chain. A FILTER key or null asks getNews, a URL key asks getNewsNextPage with the link, and an
 * EMPTY key marks the end. The last test builds a feed through GetNewsRxRepository with a factory
 * that records each source it makes.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.google.gson.Gson
import de.cyvevia.android.mdrsportimosten.data.sources.network.models.news.ApiNews
import de.cyvevia.android.mdrsportimosten.domain.models.news.INews
import de.cyvevia.android.mdrsportimosten.domain.repository.INewsRepository
import de.cyvevia.android.mdrsportimosten.domain.usecases.NewsUseCase
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NoConnectionException
import de.cyvevia.framework.enums.CacheControl
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The paging rules of the feed: which key loads what, where the feed ends, what a refresh reloads, and that every
 * generation of the feed gets its own paging source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsPagingRulesTest {

    /** Serves two pages: the first links to "next", the second has no next link; any other link fails. */
    private class TwoPages : INewsRepository {
        /**
         * Each call is logged as first:filter or next:url, so a test can check the exact sequence
         * of requests.
         */
        val requests = mutableListOf<String>()
        /**
         * When set, getNews fails with this throwable instead of serving the page.
         */
        var firstPageError: Throwable? = null

        override fun getNews(filter: String, type: String?, sportTeamId: Int, index: Int, size: Int, cacheControl: CacheControl): Single<out INews> {
            requests += "first:$filter"
            // Logged before failing, so a failed first load still appears in requests.
            firstPageError?.let { return Single.error(it) }
            // First page: a breaking article with a link and a video teaser with a video object.
            // nextLink is next.
            return Single.just(page("""{"nextLink":"next","teasers":[
                {"uuid":"a","sophoraId":"a-1","type":"article","teaser":{"title":"A","isBreakingNews":true,"link":{"url":"https://a"}}},
                {"uuid":"v","sophoraId":"v-1","type":"video","video":{},"teaser":{"title":"V"}}]}"""))
        }

        override fun getNewsNextPage(url: String): Single<out INews> {
            requests += "next:$url"
            // Only the literal next is served. Any other URL, including the empty one, fails with
            // an HTTP 404 IOException.
            return if (url == "next") Single.just(page("""{"teasers":[{"uuid":"b","sophoraId":"b-1","type":"video","teaser":{"title":"B"}}]}"""))
            else Single.error(IOException("HTTP 404"))
        }

        private fun page(json: String): INews = Gson().fromJson(json, ApiNews::class.java)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val repository = TwoPages()
    /**
     * JUnit creates a new instance per test, so each test gets its own repository log and source.
     */
    private val source = NewsPagingSource(NewsUseCase(repository), NetworkConnectivity(app), "team", -1)

    /**
     * Without the internet capability, the shadow connectivity manager reports the device as
     * offline.
     */
    private fun connected(connected: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Returns the raw result, so a test can cast it to Error.
     */
    private fun load(params: LoadParams<Pair<KeyType, String>>) = source.loadSingle(params).blockingGet()

    private fun page(params: LoadParams<Pair<KeyType, String>>) = when (val result = load(params)) {
        is LoadResult.Page -> result
        is LoadResult.Error -> throw AssertionError("load failed", result.throwable)
        else -> throw AssertionError(result)
    }

    @Test
    fun keysLeadFromTheFilterThroughTheNextLinkToTheEnd() {
        connected(true)
        val first = page(LoadParams.Refresh(Pair(KeyType.FILTER, "sport:handball"), 15, false))
        // nextLink becomes a URL key with the link as its value.
        assertEquals(Pair(KeyType.URL, "next"), first.nextKey)
        // The first two rows are the page's two teasers, in JSON order.
        val (article, video) = first.data
        assertTrue(article is NewsItemModel.Article && article.isBreakingNews && article.url == "https://a")
        assertTrue(video is NewsItemModel.Media && video.type == NewsType.VIDEO)

        val last = page(LoadParams.Append(first.nextKey!!, 15, false))
        // a video teaser without its media is shown as an article; the last page ends with the end row
        assertTrue(last.data[0] is NewsItemModel.Article)
        assertEquals(NoMoreElements, last.data[1])
        assertEquals(Pair(KeyType.EMPTY, ""), last.nextKey)

        // The EMPTY key still makes a request with an empty URL, and that request's 404 comes back
        // as EndOfListException.
        val end = load(LoadParams.Append(last.nextKey!!, 15, false)) as LoadResult.Error
        assertTrue(end.throwable is EndOfListException)
        // The third entry, next: with nothing after it, is the request made for the EMPTY key.
        assertEquals(listOf("first:sport:handball", "next:next", "next:"), repository.requests)
    }

    @Test
    fun offlineErrorsAreConnectionErrors() {
        connected(false)
        // Offline, even the end key yields NoConnectionException rather than EndOfListException.
        val end = load(LoadParams.Append(Pair(KeyType.EMPTY, ""), 15, false)) as LoadResult.Error
        assertTrue(end.throwable is NoConnectionException)
    }

    @Test
    fun aFailedFirstLoadKeepsItsErrorOnline() {
        connected(true)
        repository.firstPageError = IOException("HTTP 500")
        // A null refresh key also starts at the first page, since the error came from getNews.
        val first = load(LoadParams.Refresh(null, 15, false)) as LoadResult.Error
        // assertSame shows the error is passed through as the same instance, neither wrapped nor
        // replaced.
        assertSame(repository.firstPageError, first.throwable)
    }

    @Test
    fun refreshStartsAgainAtTheFirstPageOfTheFilter() {
        connected(true)
        // The filter is set on the source as well as in the key, so the refresh key can be checked
        // against it.
        source.filter = "sport:handball"
        val first = page(LoadParams.Refresh(Pair(KeyType.FILTER, "sport:handball"), 15, false))
        // A state anchored at the loaded page's second row, as after scrolling into the first
        // page.
        val state = PagingState(listOf(first), anchorPosition = 1, config = androidx.paging.PagingConfig(15), leadingPlaceholderCount = 0)
        val key = source.getRefreshKey(state)
        // The refresh key is the FILTER key, so a refresh reloads from the first page instead of
        // resuming from a next link.
        assertEquals(Pair(KeyType.FILTER, "sport:handball"), key)
        page(LoadParams.Refresh(key, 15, false))
    }

    @Test
    fun everyGenerationGetsANewSourceWithTheFilter() {
        val sources = mutableListOf<NewsPagingSource>()
        // The factory records each source it creates, so the test can count the feed's
        // generations.
        val feed = GetNewsRxRepository { NewsPagingSource(NewsUseCase(repository), NetworkConnectivity(app), "team", -1).also { sources += it } }
            .getNews("sport:handball").test()
        // Invalidating the current source makes the feed ask the factory for a new one and emit a
        // second value.
        sources[0].invalidate()
        feed.assertValueCount(2)
        assertEquals(2, sources.size)
        assertNotSame(sources[0], sources[1])
        // Both sources carry the filter given to getNews, so the new generation keeps it.
        assertEquals(listOf("sport:handball", "sport:handball"), sources.map { it.filter })
        feed.dispose()
    }
}
