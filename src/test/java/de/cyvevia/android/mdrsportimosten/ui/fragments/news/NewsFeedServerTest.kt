/*
 * Builds the news chain by hand, with a plain Application, and runs it against an ApiServer
 * serving the files under stubs/api-data. setUp starts the server, starts Koin with only a
 * settings module that points the REST clients at it, and gives the shadow network the internet
 * capability so the connectivity check passes. The tests block on the paging source's loadSingle.
 * They compare titles with those read straight from news.json, so the expected values follow the
 * example data. The view model test polls the main looper until the filter list arrives.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.google.gson.JsonParser
import de.cyvevia.android.mdrsportimosten.app.RestClientProvider
import de.cyvevia.android.mdrsportimosten.data.repository.NewsRepositoryImpl
import de.cyvevia.android.mdrsportimosten.data.sources.network.NetworkNewsDataSource
import de.cyvevia.android.mdrsportimosten.domain.usecases.NewsUseCase
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.FilterListModel
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.modules.ISettingsModule
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.ApiServer

/**
 * The app's news chain (REST client with the mock-endpoint setting → data source → repository → use case → paging
 * source, and the view model's filter list) against the stand-in server and its example data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedServerTest {

    /**
     * A relative path, resolved against the test run's working directory. The server and
     * teaserTitles both read from it.
     */
    private val data = Paths.get("stubs/api-data")
    private lateinit var server: ApiServer
    private lateinit var useCase: NewsUseCase
    private lateinit var source: NewsPagingSource

    @Before
    fun setUp() {
        server = ApiServer(data, 0).apply { start() }
        // the app's settings switch that sends every REST client to the stand-in server
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISettingsModule::class.java)) { _, method, _ ->
            when (method.name) {
                "isMockEndpointEnable" -> true
                "getMockEndpointName" -> server.baseUrl()
                else -> null
            }
        } as ISettingsModule
        // Stops any context left by another test first, since startKoin refuses to start a second
        // one.
        stopKoin()
        startKoin { modules(module { single { settings } }) }
        val app = RuntimeEnvironment.getApplication()
        // online, as the device that talks to the server
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // The chain is built only after Koin and the network state are in place.
        useCase = NewsUseCase(NewsRepositoryImpl(NetworkNewsDataSource(RestClientProvider(app))))
        source = NewsPagingSource(useCase, NetworkConnectivity(app), "team", -1)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun feedPagesOnThroughNextLinkToTheEnd() {
        // Expected titles: every teaser in news.json, in file order.
        val teasers = teaserTitles(null)
        // The empty filter value loads the unfiltered first page, which must hold exactly the
        // first 15 teasers of the file.
        val first = load(LoadParams.Refresh(Pair(KeyType.FILTER, ""), 15, false))
        assertEquals(teasers.take(15), first.data.map { (it as NewsItemModel).title })
        assertEquals(KeyType.URL, first.nextKey?.first)
        // The next key is the server's next link, a URL that asks for pageIndex=2.
        assertTrue(first.nextKey!!.second.contains("pageIndex=2"))

        val second = load(LoadParams.Append(first.nextKey!!, 15, false))
        // The second page holds all remaining teasers followed by the NoMoreElements row, which is
        // why its last item is dropped before comparing.
        assertEquals(teasers.drop(15), second.data.dropLast(1).map { (it as NewsItemModel).title })
        assertEquals(NoMoreElements, second.data.last())
        // An EMPTY key with an empty value marks the end of the feed.
        assertEquals(Pair(KeyType.EMPTY, ""), second.nextKey)

        // past the last page the request goes to the bare base URL, which the server does not answer with news
        val end = source.loadSingle(LoadParams.Append(second.nextKey!!, 15, false)).blockingGet()
        assertTrue((end as LoadResult.Error).throwable is EndOfListException)
    }

    @Test
    fun filterNarrowsTheFeedAndComesFromTheFirstPage() {
        // The filter value travels in the refresh key. filterIsInstance skips any row that is not
        // a teaser.
        val handball = load(LoadParams.Refresh(Pair(KeyType.FILTER, "sport:handball"), 15, false))
        val expected = teaserTitles("sport:handball")
        // Ensures the filter really narrows the feed: at least one handball teaser, but fewer than
        // the whole feed.
        assertTrue(expected.isNotEmpty() && expected.size < teaserTitles(null).size)
        assertEquals(expected, handball.data.filterIsInstance<NewsItemModel>().map { it.title })

        // the filter dialog's choices: "all" first, then each filter option of the first page and its leagues
        val viewModel = NewsViewModel(GetNewsRxRepository { source }, useCase, "team", -1)
        var choices: List<FilterListModel>? = null
        val subscription = viewModel.filterProvider.filters.subscribe { choices = it.second }
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds and idles the main looper each round, because Robolectric's
        // paused looper leaves posted main-thread work queued until idled.
        while (choices == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.dispose()
        // The empty string is the all choice. The rest follow the first page's filter options,
        // each sport followed by its leagues.
        assertEquals(listOf("", "sport:fussball", "league:liga3", "sport:handball"), choices?.map { it.filter })
    }

    /**
     * Unwraps a page. An error result is rethrown with its cause, so a failing test shows the real
     * exception.
     */
    private fun load(params: LoadParams<Pair<KeyType, String>>) =
        when (val result = source.loadSingle(params).blockingGet()) {
            is LoadResult.Page -> result
            is LoadResult.Error -> throw AssertionError("load failed", result.throwable)
            else -> throw AssertionError(result)
        }

    /** Titles of the example data's teasers, in order, that carry the filter value (all with null). */
    private fun teaserTitles(filter: String?): List<String> =
        JsonParser.parseString(String(Files.readAllBytes(data.resolve("news.json")))).asJsonObject
            .getAsJsonArray("teasers").map { it.asJsonObject }
            .filter { teaser -> filter == null || teaser.getAsJsonArray("filters")?.any { it.asString == filter } == true }
            .map { it.getAsJsonObject("teaser").get("title").asString }
}
