/*
 * Builds each widget's RemoteViewsFactory straight from its service, against a local server, and
 * checks the items against the same widget JSON the app fetches. A small MVPApplication registers
 * only the widget repository and logic; the companion server is assigned first in setUp because
 * the creators read it. factoryOf mirrors the host's binding: create the service, ask it for the
 * factory with the binding intent, then call onCreate, before a test calls onDataSetChanged to
 * load. Expectations are derived from the fetched data rather than fixed numbers, so different
 * example data still passes.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.RemoteViewsService
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.live.StandInServer
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.WidgetLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IWidgetLogic
import de.cyvevia.android.mdrsportimosten.networking.repository.IWidgetRepository
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetAFVService
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetSmallAFVService
import de.cyvevia.android.mdrsportimosten.widget.listViewWidget.WidgetLVService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The widgets' RemoteViews services build their items from the stand-in server's widget data, and
 * each item's tap carries what opens the app at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetFactoryTest.App::class)
class WidgetFactoryTest {

    /** The widget part of the app's registry, its REST client on the stand-in server. */
    class App : MVPApplication() {
        /**
         * The widget logic is built on the app and finds the repository through this registry.
         */
        override fun registerInjections() {
            // Read when first injected, after setUp has set server.
            addSingleton(IWidgetRepository::class.java, creator { server!!.restClientProvider(this).createRestClient(IWidgetRepository::class.java) })
            addSingleton(IWidgetLogic::class.java, creator { WidgetLogic(this) })
        }

        private fun <T> creator(create: () -> T) = object : MVPInstanceCreator<T> {
            override fun create(context: Context): T = create()
        }
    }

    private lateinit var app: Context
    private lateinit var data: JsonObject
    private lateinit var promos: List<JsonObject>
    private lateinit var teasers: List<JsonObject>

    @Before
    fun setUp() {
        // Assigned before anything injects, because the creators read it.
        server = StandInServer()
        app = RuntimeEnvironment.getApplication()
        AppHost.goOnline()
        // The test fetches the same endpoint as the widgets, so its expected counts follow
        // whatever the server returns.
        data = JsonParser.parseString(URL(server!!.baseUrl + "appcontent/sports/widgets/newsandmatch").readText()).asJsonObject
        // Only match and event entries become items; entries of any other type are left out of
        // every expected count.
        promos = data.getAsJsonArray("matches").map { it.asJsonObject }.filter { it["type"].asString in setOf("match", "event") }
        teasers = data.getAsJsonArray("teasers").map { it.asJsonObject }
    }

    @After
    fun tearDown() = server!!.close()

    @Test
    fun listItemsAreTheServersMatchesThenTheNewsUnderATitle() {
        val factory = factoryOf(WidgetLVService::class.java, "L")
        factory.onDataSetChanged()

        // Matches, then one title row, then the news: for example, 3 promos and 5 teasers give 9
        // rows.
        assertEquals(promos.size + 1 + teasers.size, factory.count)
        // One view type for each row layout the list uses.
        assertEquals(4, factory.viewTypeCount)

        // The first row is a promo, and its layout follows that promo's type.
        val first = factory.getViewAt(0)
        assertEquals(if (promos[0]["type"].asString == "match") R.layout.widget_lv_item_promo_match else R.layout.widget_lv_item_promo_event, first.layoutId)
        val tap = first.fillIn(R.id.widgetItemContainer)
        // The tracking size passed in factoryOf comes back in each item's fill-in intent.
        assertEquals("L", tap.getStringExtra(WIDGET_TRACKING_TYPE))
        // Tapping a promo must carry a widget promo link with the promo's matchId.
        assertEquals(DeepLinkResolver.DeepLinkingObject.DeepLinkingWidgetPromoObject(promos[0]["matchId"].asInt), DeepLinkResolver.tryParse(tap.extras!!))

        // The title row sits right after the promos, at index promos.size.
        assertEquals(R.layout.widget_lv_item_news_title, factory.getViewAt(promos.size).layoutId)
        val news = factory.getViewAt(promos.size + 1)
        val teaser = teasers[0]["teaser"].asJsonObject
        // apply inflates the RemoteViews into real views so the text can be read; it must equal
        // the teaser's short title.
        assertEquals(teaser["shortTitle"].asString, news.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.text).text.toString())
        // A news tap carries the teaser link's URL as the widget news link.
        assertEquals(DeepLinkResolver.DeepLinkingObject.DeepLinkingWidgetNewObject(teaser["link"].asJsonObject["url"].asString),
            DeepLinkResolver.tryParse(news.fillIn(R.id.widgetItemContainer).extras!!))
    }

    @Test
    fun flipperPagesAreTheNewsThenTheMatchesInTheWidgetsSize() {
        val medium = factoryOf(WidgetAFVService::class.java, "M").apply { onDataSetChanged() }
        val small = factoryOf(WidgetSmallAFVService::class.java, "S").apply { onDataSetChanged() }

        // Flipper pages have no title row, so there is no plus one here.
        assertEquals(promos.size + teasers.size, medium.count)
        assertEquals(promos.size + teasers.size, small.count)
        assertEquals(R.layout.widget_fv_item_news, medium.getViewAt(0).layoutId)
        assertEquals(R.layout.widget_fv_item_news_small, small.getViewAt(0).layoutId)
        assertEquals("S", small.getViewAt(0).fillIn(R.id.widgetItemContainer).getStringExtra(WIDGET_TRACKING_TYPE))
        // News come first, so the last page is a promo of either kind.
        val lastPage = medium.getViewAt(medium.count - 1).layoutId
        assertEquals(true, lastPage == R.layout.widget_fv_item_promo_match || lastPage == R.layout.widget_fv_item_promo_event)
    }

    /** The factory a widget's service gives for its binding intent, as AAppWidgetProvider builds it. */
    private fun factoryOf(service: Class<out RemoteViewsService>, size: String): RemoteViewsService.RemoteViewsFactory {
        val intent = Intent(app, service).putExtra(WIDGET_TRACKING_TYPE, size)
        // onCreate is called before the caller runs onDataSetChanged, the order a host uses.
        return Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent).apply { onCreate() }
    }

    companion object {
        var server: StandInServer? = null
    }
}
