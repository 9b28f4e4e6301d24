package de.cyvevia.android.mdrsportimosten.widget

// PENDING: move to src/test/java once the widget sources leave tools/left-out.txt (they wait for the
// live/news models, SplashActivity and ApiRepository). Written against those classes, not yet run.

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.FrameLayout
import androidx.startup.AppInitializer
import androidx.work.Data
import androidx.work.WorkManagerInitializer
import androidx.work.WorkerParameters
import com.google.gson.JsonParser
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.WidgetLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IWidgetLogic
import de.cyvevia.android.mdrsportimosten.networking.repository.IWidgetRepository
import de.cyvevia.android.mdrsportimosten.ui.activities.SplashActivity
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetAFVService
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetAdapterFlipperView
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetSmallAFVService
import de.cyvevia.android.mdrsportimosten.widget.listViewWidget.WidgetLVService
import de.cyvevia.android.mdrsportimosten.widget.listViewWidget.WidgetListView
import de.cyvevia.framework.networking.ApiRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiServer
import java.net.URL
import java.nio.file.Paths
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTest.App::class, shadows = [WidgetHostShadow::class])
class WidgetTest {

    /** The widget part of the app's registry, its REST client pointed at the stand-in server. */
    class App : MVPApplication() {
        override fun registerInjections() {
            addSingleton(IWidgetRepository::class.java, creator { ApiRepository.createRestClient(this, IWidgetRepository::class.java, baseUrl) })
            addSingleton(IWidgetLogic::class.java, creator { WidgetLogic(this) })
        }

        private fun <T> creator(create: () -> T) = object : MVPInstanceCreator<T> {
            override fun create(context: Context): T = create()
        }
    }

    private val server = ApiServer(Paths.get("stubs/api-data"), 0)
    private lateinit var app: Context
    private lateinit var host: WidgetHostShadow

    @Before
    fun setUp() {
        server.start()
        baseUrl = server.baseUrl()
        app = RuntimeEnvironment.getApplication()
        // what the androidx.startup provider of the manifest does at app start
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        host = Shadow.extract(AppWidgetManager.getInstance(app))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listWidgetShowsTheServersMatchesAndNewsAndAnItemTapOpensTheAppAtIt() {
        val widgetId = host.createWidget(WidgetListView::class.java, R.layout.widget_list_view)
        val views = host.fullUpdates.getValue(widgetId)
        assertEquals(SplashActivity::class.java.name, shadowOf(views.template(R.id.widget_list)).savedIntent.component!!.className)

        val factory = factoryOf(WidgetLVService(), views.adapterIntent(R.id.widget_list))
        factory.onDataSetChanged()

        val data = serverWidgetData()
        val promos = data.getAsJsonArray("matches").map { it.asJsonObject }.filter { it["type"].asString in setOf("match", "event") }
        val teasers = data.getAsJsonArray("teasers").map { it.asJsonObject }
        assertEquals(promos.size + 1 + teasers.size, factory.count)

        val first = factory.getViewAt(0)
        assertEquals(if (promos[0]["type"].asString == "match") R.layout.widget_lv_item_promo_match else R.layout.widget_lv_item_promo_event, first.layoutId)
        val tap = first.fillIn(R.id.widgetItemContainer)
        assertEquals("L", tap.getStringExtra(WIDGET_TRACKING_TYPE))
        assertEquals(DeepLinkResolver.DeepLinkingObject.DeepLinkingWidgetPromoObject(promos[0]["matchId"].asInt), DeepLinkResolver.tryParse(tap.extras!!))

        assertEquals(R.layout.widget_lv_item_news_title, factory.getViewAt(promos.size).layoutId)
        val news = factory.getViewAt(promos.size + 1)
        val shown = news.apply(app, FrameLayout(app))
        assertEquals(teasers[0]["teaser"].asJsonObject["shortTitle"].asString, shown.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(teasers[0]["teaser"].asJsonObject["link"].asJsonObject["url"].asString,
            news.fillIn(R.id.widgetItemContainer).getStringExtra(WIDGET_NEWS_DATA))
        assertEquals(4, factory.viewTypeCount)
    }

    @Test
    fun flipperWidgetsBindByTheirSizeAndTheirButtonsActOnTheirOwnWidget() {
        val (small, wide) = host.createWidgets(WidgetAdapterFlipperView::class.java, R.layout.widget_adapter_flipper_view, 2).toList()
        // a widget without size options counts as narrower than the default: small pages
        assertEquals(WidgetSmallAFVService::class.java.name, host.fullUpdates.getValue(wide).adapterIntent(R.id.widget_flipper_adap).component!!.className)

        AppWidgetManager.getInstance(app).updateAppWidgetOptions(wide, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 400) })
        val provider = WidgetAdapterFlipperView()
        provider.onAppWidgetOptionsChanged(app, AppWidgetManager.getInstance(app), wide, AppWidgetManager.getInstance(app).getAppWidgetOptions(wide))
        provider.onReceive(app, shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last())
        val wideViews = host.fullUpdates.getValue(wide)
        val wideService = wideViews.adapterIntent(R.id.widget_flipper_adap)
        assertEquals(WidgetAFVService::class.java.name, wideService.component!!.className)
        assertEquals(WidgetSmallAFVService::class.java.name, host.fullUpdates.getValue(small).adapterIntent(R.id.widget_flipper_adap).component!!.className)

        val factory = factoryOf(WidgetAFVService(), wideService)
        factory.onDataSetChanged()
        val data = serverWidgetData()
        assertEquals(data.getAsJsonArray("matches").count { it.asJsonObject["type"].asString in setOf("match", "event") } + data.getAsJsonArray("teasers").size(), factory.count)

        // next on the wide widget pages only that widget, keeping its adapter and buttons
        val next = wideViews.clickIntent(R.id.nextViewAdap)
        assertEquals(wide, shadowOf(next).requestCode)
        assertTrue(shadowOf(next).requestCode != shadowOf(host.fullUpdates.getValue(small).clickIntent(R.id.nextViewAdap)).requestCode)
        provider.onReceive(app, shadowOf(next).savedIntent)
        assertEquals(listOf(wide), host.partialUpdates.map { it.first })
        assertEquals(wideViews, host.fullUpdates.getValue(wide))

        // refresh reloads the flipper's data
        provider.onReceive(app, shadowOf(wideViews.clickIntent(R.id.update)).savedIntent)
        assertTrue(wide to R.id.widget_flipper_adap in host.dataChanged)
    }

    @Test
    fun workerRefreshesBothWidgets() {
        val list = host.createWidget(WidgetListView::class.java, R.layout.widget_list_view)
        val flipper = host.createWidget(WidgetAdapterFlipperView::class.java, R.layout.widget_adapter_flipper_view)
        val before = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.size

        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), null, null, null, null)
        WidgetWorker(app, parameters).doWork()

        shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.drop(before).forEach { intent ->
            assertEquals(AAppWidgetProvider.ACTION_AUTO_UPDATE, intent.action)
            (Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance() as android.content.BroadcastReceiver).onReceive(app, intent)
        }
        assertTrue(list to R.id.widget_list in host.dataChanged)
        assertTrue(flipper to R.id.widget_flipper_adap in host.dataChanged)
    }

    private fun factoryOf(service: android.widget.RemoteViewsService, intent: Intent) =
        Robolectric.buildService(service.javaClass, intent).create().get().let {
            val method = android.widget.RemoteViewsService::class.java.getDeclaredMethod("onGetViewFactory", Intent::class.java)
            (method.invoke(it, intent) as android.widget.RemoteViewsService.RemoteViewsFactory).apply { onCreate() }
        }

    private fun serverWidgetData() = JsonParser.parseString(URL(server.baseUrl() + "appcontent/sports/widgets/newsandmatch").readText()).asJsonObject

    private fun field(o: Any, name: String): Any? = generateSequence<Class<*>>(o.javaClass) { it.superclass }
        .mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name } }.firstOrNull()
        ?.let { it.isAccessible = true; it.get(o) }

    private fun RemoteViews.actions(viewId: Int) =
        (field(this, "mActions") as List<*>?).orEmpty().filterNotNull().filter { field(it, "mViewId") == viewId }

    private fun RemoteViews.adapterIntent(viewId: Int) = actions(viewId).firstNotNullOf { field(it, "mIntent") as Intent? }

    private fun RemoteViews.template(viewId: Int) = actions(viewId).firstNotNullOf { field(it, "mPendingIntentTemplate") as PendingIntent? }

    private fun RemoteViews.fillIn(viewId: Int) = actions(viewId).firstNotNullOf { a -> field(a, "mResponse")?.let { field(it, "mFillIntent") as Intent? } }

    private fun RemoteViews.clickIntent(viewId: Int) = actions(viewId).firstNotNullOf { a -> field(a, "mResponse")?.let { field(it, "mPendingIntent") as PendingIntent? } }

    companion object {
        var baseUrl = "http://127.0.0.1:1/api/v1/"
    }
}
