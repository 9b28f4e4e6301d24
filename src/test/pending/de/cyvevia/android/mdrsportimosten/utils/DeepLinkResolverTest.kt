package de.cyvevia.android.mdrsportimosten.utils

// PENDING: move to src/test/java once DeepLinkResolver and SpioPushLogic leave tools/left-out.txt
// (they wait for the live models and ApiRepository). Written against those classes, not yet run.

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.logic.SpioPushLogic
import de.cyvevia.android.mdrsportimosten.networking.repository.IPushRepository
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.logic.SharingLogic
import de.cyvevia.framework.models.push.INotificationModel
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.networking.ApiRepository
import de.cyvevia.framework.util.DeepLinkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.ApiServer
import java.lang.reflect.Proxy
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Config(application = DeepLinkResolverTest.App::class)
class DeepLinkResolverTest {

    /** What SpioPushLogic injects, its REST client pointed at the stand-in server. */
    class App : MVPApplication() {
        override fun registerInjections() {
            addSingleton(IPushRepository::class.java, creator { ApiRepository.createRestClient(this, IPushRepository::class.java, baseUrl) })
            // isSubscribed is not used here
            addSingleton(IPushModule::class.java, creator {
                Proxy.newProxyInstance(classLoader, arrayOf(IPushModule::class.java)) { _, _, _ -> null } as IPushModule
            })
        }

        private fun <T> creator(create: () -> T) = object : MVPInstanceCreator<T> {
            override fun create(context: Context): T = create()
        }
    }

    private val server = ApiServer(Paths.get("stubs/api-data"), 0)
    private lateinit var resolver: DeepLinkResolver

    @Before
    fun setUp() {
        server.start()
        baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val clients = object : IRestClientProvider {
            override fun <T> createRestClient(clazz: Class<T>): T = ApiRepository.createRestClient(app, clazz, baseUrl)
        }
        resolver = DeepLinkResolver(app, SharingLogic(clients), SpioPushLogic(app))
    }

    @After
    fun tearDown() = server.stop()

    private fun pushTap(apiId: String, message: String) = Intent().putExtras(DeepLinkHelper.createPushNotificationLinkExtra(object : INotificationModel {
        override fun getMessageId() = 1
        override fun getSoundNumber(): String? = null
        override fun getMessage() = message
        override fun getUrlDescription() = ""
        override fun getApiId() = apiId
        override fun getUrl(): String? = null
    }))

    @Test
    fun pushForAMatchLeadsToThatMatchsDetail() {
        val uri = resolver.resolve(pushTap("Ansetzung/4711", "Tor für Elbstadt!")).blockingGet()
        val link = DeepLinkResolver.tryParse(uri) as DeepLinkResolver.DeepLink.Ticker
        assertEquals(4711, link.tickerId)
    }

    @Test
    fun pushMessageStaysWholeWhateverItContains() {
        val message = "1:0 / Elfmeter? #Halbzeit 50%"
        // a push whose content the server does not have falls back to its message
        val uri = resolver.resolve(pushTap("News/gone", message)).blockingGet()
        val link = DeepLinkResolver.tryParse(uri) as DeepLinkResolver.DeepLink.Message
        assertEquals(message, link.text)
        assertEquals("News", link.title)
    }

    @Test
    fun tickerShareLinkLeadsToTheEntryAndAMalformedOneToNoLink() {
        val share = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.broadcaster.example/sport-app/ticker/4711-99"))
        val link = DeepLinkResolver.tryParse(resolver.resolve(share).blockingGet()) as DeepLinkResolver.DeepLink.Ticker
        assertEquals(4711, link.tickerId)
        assertEquals("99", link.entryId)

        val malformed = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.broadcaster.example/sport-app/ticker/abc"))
        resolver.resolve(malformed).test().await().assertError(NumberFormatException::class.java)
    }

    companion object {
        var baseUrl = "http://127.0.0.1:1/api/v1/"
    }
}
