/*
 * Tests DeepLinkResolver on its own, outside the main app, with a small MVPApplication whose
 * registry supplies SpioPushLogic's dependencies from a local server. The server lives in a
 * companion field because the registry's creators run inside the App instance that Robolectric
 * builds, where no test instance is reachable. So setUp must assign the server before anything
 * injects: the resolver's logic objects are built in that order. Each test calls resolve on an
 * Intent, waits for the Single's result, and parses the Uri back into a DeepLink subtype with
 * tryParse to check its fields.
 */
package de.cyvevia.android.mdrsportimosten.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.live.StandInServer
import de.cyvevia.android.mdrsportimosten.logic.SpioPushLogic
import de.cyvevia.android.mdrsportimosten.networking.repository.IPushRepository
import de.cyvevia.framework.logic.SharingLogic
import de.cyvevia.framework.models.push.INotificationModel
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.util.DeepLinkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * How DeepLinkResolver turns push extras and share links into the app's internal links, with the
 * push content from the stand-in server, and how those links read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeepLinkResolverTest.App::class)
class DeepLinkResolverTest {

    /** What SpioPushLogic injects from the app's registry, its REST client on the stand-in server. */
    class App : MVPApplication() {
        /**
         * Registers only what the resolver's logic classes inject here.
         */
        override fun registerInjections() {
            // The creator reads server when the singleton is first requested, so server must
            // already be set by then.
            addSingleton(IPushRepository::class.java, creator { server!!.restClientProvider(this).createRestClient(IPushRepository::class.java) })
            // only isSubscribed, which is not used here, reads the push module
            addSingleton(IPushModule::class.java, creator {
                // A dynamic proxy that answers every call with null.
                Proxy.newProxyInstance(classLoader, arrayOf(IPushModule::class.java)) { _, _, _ -> null } as IPushModule
            })
        }

        /**
         * Adapts a lambda to MVPInstanceCreator; the context passed to create is ignored.
         */
        private fun <T> creator(create: () -> T) = object : MVPInstanceCreator<T> {
            override fun create(context: Context): T = create()
        }
    }

    private lateinit var resolver: DeepLinkResolver

    @Before
    fun setUp() {
        // Assigned first, because the App's creators read it.
        server = StandInServer()
        val app = RuntimeEnvironment.getApplication()
        AppHost.goOnline()
        // SharingLogic reaches the server through its REST client provider, and SpioPushLogic
        // through the registry.
        resolver = DeepLinkResolver(app, SharingLogic(server!!.restClientProvider(app)), SpioPushLogic(app))
    }

    @After
    fun tearDown() = server!!.close()

    @Test
    fun pushForAMatchGivesThatMatchsDetail() {
        // blockingGet waits for the Single to emit, including any network call it makes.
        val uri = resolver.resolve(pushTap("Ansetzung/4711", "Tor für Elbstadt!")).blockingGet()
        // The Uri text is the path with the match id and a null entry, for example 4711 giving the
        // four segments live, detail, 4711 and null.
        assertEquals("live/detail/4711/null", uri.toString())
        assertEquals(4711, (DeepLinkResolver.tryParse(uri) as DeepLinkResolver.DeepLink.Ticker).tickerId)
    }

    @Test
    fun pushMessageStaysOneWholeSegmentWhateverItContains() {
        // The slash, question mark, hash and percent signs would split the path or start a query
        // or fragment if they were put in unencoded.
        val message = "1:0 / Elfmeter? #Halbzeit 50%"
        // the server has no content for this push: the app falls back to showing its message
        val link = DeepLinkResolver.tryParse(resolver.resolve(pushTap("News/gone", message)).blockingGet()) as DeepLinkResolver.DeepLink.Message
        assertEquals(message, link.text)
        // The title comes from the part of the api id before the slash.
        assertEquals("News", link.title)
    }

    @Test
    fun tickerShareLinkGivesTheEntryAndAMalformedOneFailsWithoutThrowing() {
        // The last path segment is split at the hyphen: the part before it is the ticker id 4711,
        // and the part after it is the entry id "99".
        val link = DeepLinkResolver.tryParse(resolver.resolve(share("https://app.broadcaster.example/sport-app/ticker/4711-99")).blockingGet())
            as DeepLinkResolver.DeepLink.Ticker
        assertEquals(4711, link.tickerId)
        assertEquals("99", link.entryId)

        // A non-numeric id surfaces as an error of the Single and is not thrown, and await waits
        // for it to end.
        resolver.resolve(share("https://app.broadcaster.example/sport-app/ticker/abc")).test().await()
            .assertError(NumberFormatException::class.java)
    }

    @Test
    fun widgetExtrasGiveTheNewsOrTheMatch() {
        // The news extra is a URL with a space in it. The id comes back encoded, and decoding with
        // UTF-8 restores the original.
        val news = DeepLinkResolver.tryParse(resolver.resolve(Intent().putExtra("widget.news.data", "https://www.example.org/a b")).blockingGet())
            as DeepLinkResolver.DeepLink.News
        assertEquals("https://www.example.org/a b", java.net.URLDecoder.decode(news.newsId, "UTF-8"))
        // The promo extra is an Int match id, which becomes a ticker link.
        val match = DeepLinkResolver.tryParse(resolver.resolve(Intent().putExtra("widget.promo.data", 4712)).blockingGet())
        assertEquals(4712, (match as DeepLinkResolver.DeepLink.Ticker).tickerId)
    }

    /**
     * A VIEW intent with the URL as data, the way a shared link opens the app.
     */
    private fun share(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * Builds the extras with the same framework helper a notification tap uses, from a
     * notification model with no URL and a fixed message id of 1.
     */
    private fun pushTap(apiId: String, message: String) = Intent().putExtras(
        DeepLinkHelper.createPushNotificationLinkExtra(object : INotificationModel {
            override fun getMessageId() = 1
            override fun getSoundNumber(): String? = null
            override fun getMessage() = message
            override fun getUrlDescription() = ""
            override fun getApiId() = apiId
            override fun getUrl(): String? = null
        })
    )

    companion object {
        // Static, so that the App's creators can reach it; reset in every setUp.
        var server: StandInServer? = null
    }
}
