package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.app.RestClientProvider
import de.cyvevia.android.mdrsportimosten.data.di.SpioDataDi
import de.cyvevia.android.mdrsportimosten.domain.di.SpioDomainDi
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.ScrollToTopActionProvider
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.WebViewWithBurgerMenuNavigationBarArgs
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.logic.ArticleLogic
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.persistence.IDbArticleRepository
import java.lang.reflect.Proxy
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.ApiServer

/**
 * The news tab itself (fragment, adapter, footer, filter dialog) on the stand-in server's example data, hosted in a
 * plain activity with the app's news bindings; the framework modules it only calls are recording stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsTabTest {

    private lateinit var server: ApiServer
    private val calls = mutableListOf<String>()

    /** An interface implementation that records each call and answers with [answer] or a neutral value. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> T::class.java.simpleName
                else -> {
                    calls += method.name + (args?.firstOrNull()?.let { ":$it" } ?: "")
                    answer(method.name) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
                }
            }
        } as T

    @Before
    fun setUp() {
        server = ApiServer(Paths.get("stubs/api-data"), 0).apply { start() }
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        stopKoin()
        startKoin {
            modules(SpioDataDi.module, SpioDomainDi.module, module {
                single<ISettingsModule> {
                    fake { if (it == "isMockEndpointEnable") true else if (it == "getMockEndpointName") server.baseUrl() else null }
                }
                single<IRestClientProvider> { RestClientProvider(app) }
                single<IPushModule> { fake() }
                single<ITrackingModule> { fake() }
                single<IMediaModule> { fake() }
                single<IDbArticleRepository> { fake() }
                single { ArticleLogic(get()) }
                single { ScrollToTopActionProvider() }
                single { NetworkConnectivity(app) }
                // the news definitions of the app's UI module
                factory { (type: String, id: Int) -> NewsPagingSource(get(), get(), type, id) }
                viewModel { (type: String, id: Int) ->
                    NewsViewModel(GetNewsRxRepository { NewsPagingSource(get(), get(), type, id) }, get(), type, id)
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return done()
    }

    /** The rows the feed holds (loaded pages), as the list's news adapter has them. */
    private fun rows(list: RecyclerView): List<INewsItem?> =
        (list.adapter as ConcatAdapter).adapters.filterIsInstance<NewsAdapter>().single().snapshot().items

    private fun titles(list: RecyclerView) = rows(list).filterIsInstance<NewsItemModel>().map { it.title }

    @Test
    fun feedPagesFiltersAndOpensAnArticle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsFragment().apply { arguments = NewsFragmentArgs().toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.newsRecycle)

        // first page: the example data's first teasers, a breaking one among them sets off the breaking-push prompt
        assertTrue(runUntil { titles(list).size >= 15 })
        assertEquals("Meldung 1", titles(list).first())
        assertEquals("Meldung 1", (list.getChildAt(0).findViewById<TextView>(R.id.teaserContentText)).text)
        assertTrue(calls.contains("checkShowBreakingPush:$activity"))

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

        // a tap opens the article's page in the web view with the navigation bar and marks it read
        var opened: NavDirections? = null
        Navigation.setViewNavController(fragment.requireView(), object : NavController(activity) {
            override fun navigate(directions: NavDirections) {
                opened = directions
            }
        })
        list.getChildAt(0).performClick()
        assertEquals(R.id.action_newsFragment_to_webViewNavigation, opened!!.actionId)
        val url = WebViewWithBurgerMenuNavigationBarArgs.fromBundle(opened!!.arguments).bundleArgUrl
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith(".html"))
        assertTrue(calls.any { it.startsWith("markAsRead:") })
    }
}
