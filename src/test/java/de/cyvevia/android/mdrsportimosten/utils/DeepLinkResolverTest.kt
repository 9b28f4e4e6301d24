package de.cyvevia.android.mdrsportimosten.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.models.push.INotificationModel
import de.cyvevia.framework.util.DeepLinkHelper
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * How DeepLinkResolver turns push extras and share links into the app's internal links, and how
 * they read back. The resolver is named by string: it compiles only once the live models are in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkResolverTest {

    private lateinit var server: ApiServer
    private lateinit var resolver: Any

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val pushLogicClass = Class.forName("$APP.logic.SpioPushLogic")
        @Suppress("UNCHECKED_CAST")
        val pushLogic = koin.get<Any>((pushLogicClass as Class<Any>).kotlin, null, null)
        resolver = resolverClass.getConstructor(Application::class.java, ISharingLogic::class.java, pushLogicClass)
            .newInstance(app, koin.get<ISharingLogic>(ISharingLogic::class, null, null), pushLogic)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun pushForAMatchGivesThatMatchsDetail() {
        val uri = resolve(pushTap("Ansetzung/4711", "Tor für Elbstadt!"))
        assertEquals("live/detail/4711/null", uri.toString())
        assertEquals(4711, read(tryParse(uri), "getTickerId"))
    }

    @Test
    fun pushMessageStaysOneWholeSegmentWhateverItContains() {
        val message = "1:0 / Elfmeter? #Halbzeit 50%"
        // the server has no content for this push: the app falls back to showing its message
        val link = tryParse(resolve(pushTap("News/gone", message)))
        assertEquals("Message", link!!.javaClass.simpleName)
        assertEquals(message, read(link, "getText"))
        assertEquals("News", read(link, "getTitle"))
    }

    @Test
    fun tickerShareLinkGivesTheEntryAndAMalformedOneFailsWithoutThrowing() {
        val link = tryParse(resolve(share("https://app.broadcaster.example/sport-app/ticker/4711-99")))
        assertEquals(4711, read(link, "getTickerId"))
        assertEquals("99", read(link, "getEntryId"))

        resolveSingle(share("https://app.broadcaster.example/sport-app/ticker/abc")).test().await()
            .assertError(NumberFormatException::class.java)
    }

    private fun share(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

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

    @Suppress("UNCHECKED_CAST")
    private fun resolveSingle(intent: Intent) = resolverClass.getMethod("resolve", Intent::class.java).invoke(resolver, intent) as Single<Uri>

    private fun resolve(intent: Intent): Uri = resolveSingle(intent).blockingGet()

    private fun tryParse(uri: Uri): Any? {
        val companion = resolverClass.getField("Companion").get(null)
        return companion.javaClass.getMethod("tryParse", Uri::class.java).invoke(companion, uri)
    }

    private fun read(o: Any?, getter: String): Any? = o!!.javaClass.getMethod(getter).invoke(o)

    companion object {
        private const val APP = AppHost.PACKAGE
        private val resolverClass get() = Class.forName("$APP.utils.DeepLinkResolver")

        @JvmStatic
        @BeforeClass
        fun resolverCompiled() {
            assumeTrue(listOf("$APP.app.BaseApplication", "$APP.utils.DeepLinkResolver")
                .all { runCatching { Class.forName(it) }.isSuccess })
        }
    }
}
