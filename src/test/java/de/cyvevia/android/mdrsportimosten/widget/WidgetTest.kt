/*
 * Runs both home-screen widget providers of the app under Robolectric, with WidgetHostShadow in
 * place of the host, against a local server that the app reaches through the mock endpoint.
 * Widgets are created through the shadow, which calls the provider and records its full updates.
 * Tests then read the bound intents with the RemoteViewsActions helpers, build the bound factory
 * as the host would, and feed button or worker broadcasts back into new provider instances. Checks
 * read the shadow's logs of full updates, partial updates and data-changed notices.
 */
package de.cyvevia.android.mdrsportimosten.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.RemoteViewsService
import androidx.startup.AppInitializer
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManagerInitializer
import androidx.work.WorkerParameters
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import standin.server.ApiServer
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Both home-screen widgets on the app, their data from the stand-in server through the
 * mock-endpoint setting.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [WidgetHostShadow::class])
class WidgetTest {

    private lateinit var server: ApiServer
    private lateinit var app: Context
    private lateinit var host: WidgetHostShadow

    @Before
    fun setUp() {
        // The app must target this server before any widget code runs.
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        app = RuntimeEnvironment.getApplication()
        AppHost.goOnline()
        // what the manifest's androidx.startup provider does when the app starts
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // Because of @Config(shadows), the manager's shadow is a WidgetHostShadow, which makes its
        // logs reachable.
        host = Shadow.extract(AppWidgetManager.getInstance(app))
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun listWidgetBindsItsServiceAndItsItemTapsOpenTheSplash() {
        // createWidget runs the provider's update, whose full views land in fullUpdates.
        val widgetId = host.createWidget(provider(LIST), R.layout.widget_list_view)
        val views = host.fullUpdates.getValue(widgetId)
        // Item taps fill the template's intent, which targets the splash activity.
        assertEquals("$APP.ui.activities.SplashActivity", shadowOf(views.template(R.id.widget_list)).savedIntent.component!!.className)

        val service = views.adapterIntent(R.id.widget_list)
        assertEquals("L", service.getStringExtra(WIDGET_TRACKING_TYPE))
        val factory = factoryOf(service)
        factory.onDataSetChanged()
        val data = serverWidgetData()
        // The list shows matches and events, one title row and all teasers.
        assertEquals(data.getAsJsonArray("matches").count { it.asJsonObject["type"].asString in setOf("match", "event") } + 1 + data.getAsJsonArray("teasers").size(),
            factory.count)
    }

    @Test
    fun flipperWidgetsBindByTheirSizeAndTheirButtonsActOnTheirOwnWidget() {
        // Two flipper widgets on the same provider; their full views tell them apart by service.
        val (small, wide) = host.createWidgets(provider(FLIPPER), R.layout.widget_adapter_flipper_view, 2).toList()
        // without size options a widget counts as narrower than the default: small pages
        assertEquals(SMALL_SERVICE, host.fullUpdates.getValue(wide).adapterIntent(R.id.widget_flipper_adap).component!!.className)

        val manager = AppWidgetManager.getInstance(app)
        // 400 dp is set as the minimum width, wider than the default.
        manager.updateAppWidgetOptions(wide, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 400) })
        val flipper = providerInstance(FLIPPER)
        // The provider is called directly with the new options, as the host would call it on a
        // resize.
        flipper.onAppWidgetOptionsChanged(app, manager, wide, manager.getAppWidgetOptions(wide))
        // Idling the main looper delivers the broadcast the provider sends during the resize.
        shadowOf(Looper.getMainLooper()).idle() // the resize broadcast reaches the manifest's receiver
        val wideViews = host.fullUpdates.getValue(wide)
        val wideService = wideViews.adapterIntent(R.id.widget_flipper_adap)
        assertEquals(MEDIUM_SERVICE, wideService.component!!.className)
        assertEquals("M", wideService.getStringExtra(WIDGET_TRACKING_TYPE))
        // Only the resized widget switches service; the other keeps small pages.
        assertEquals(SMALL_SERVICE, host.fullUpdates.getValue(small).adapterIntent(R.id.widget_flipper_adap).component!!.className)

        val factory = factoryOf(wideService)
        factory.onDataSetChanged()
        val data = serverWidgetData()
        // Unlike the list, flipper pages have no title row.
        assertEquals(data.getAsJsonArray("matches").count { it.asJsonObject["type"].asString in setOf("match", "event") } + data.getAsJsonArray("teasers").size(),
            factory.count)

        // next on the wide widget pages that widget only, and keeps its adapter and buttons
        val next = wideViews.clickIntent(R.id.nextViewAdap)
        // PendingIntents that differ only in extras are treated as the same, so each widget needs
        // its own request code to keep its own button.
        assertNotEquals(shadowOf(next).requestCode, shadowOf(host.fullUpdates.getValue(small).clickIntent(R.id.nextViewAdap)).requestCode)
        flipper.onReceive(app, shadowOf(next).savedIntent)
        // Only the wide widget got a partial update.
        assertEquals(listOf(wide), host.partialUpdates.map { it.first })
        // The full views stay the same object, so the adapter and buttons were not rebuilt.
        assertEquals(wideViews, host.fullUpdates.getValue(wide))

        // refresh reloads the flipper's data
        flipper.onReceive(app, shadowOf(wideViews.clickIntent(R.id.update)).savedIntent)
        // The refresh must notify the wide widget's flipper view.
        assertTrue(wide to R.id.widget_flipper_adap in host.dataChanged)
    }

    @Test
    fun workerRefreshesBothWidgets() {
        val list = host.createWidget(provider(LIST), R.layout.widget_list_view)
        val flipper = host.createWidget(provider(FLIPPER), R.layout.widget_adapter_flipper_view)
        // Counts the broadcasts sent so far, so only those from the worker are examined below.
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.size

        // Hand-built parameters with empty input data, no tags, attempt 0 and a single-thread
        // executor.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), null, null, null, null)
        // The worker is loaded by name and built with the Context and WorkerParameters
        // constructor.
        val worker = Class.forName("$APP.widget.WidgetWorker").getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(app, parameters) as androidx.work.Worker
        // doWork is called directly on the test thread and must report success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // Each new broadcast must be AUTO_UPDATE, and it is delivered to a new instance of its
        // target provider, as a manifest receiver would be.
        shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.drop(sent).forEach { intent ->
            assertEquals("AUTO_UPDATE", intent.action)
            providerInstance(intent.component!!.className).onReceive(app, intent)
        }
        // Both widgets got a data-changed notice on their collection view.
        assertTrue(list to R.id.widget_list in host.dataChanged)
        assertTrue(flipper to R.id.widget_flipper_adap in host.dataChanged)
    }

    @Suppress("UNCHECKED_CAST")
    private fun provider(name: String) = Class.forName(name) as Class<out AppWidgetProvider>

    private fun providerInstance(name: String) = provider(name).getDeclaredConstructor().newInstance()

    /** The factory the intent's RemoteViewsService gives, as the widget host would bind it. */
    @Suppress("UNCHECKED_CAST")
    private fun factoryOf(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        // Creates the service named by the intent's component and passes it the binding intent.
        val service = Robolectric.buildService(Class.forName(intent.component!!.className) as Class<RemoteViewsService>, intent).create().get()
        val onGetViewFactory = RemoteViewsService::class.java.getDeclaredMethod("onGetViewFactory", Intent::class.java)
        // onCreate runs before the caller loads with onDataSetChanged.
        return (onGetViewFactory.invoke(service, intent) as RemoteViewsService.RemoteViewsFactory).apply { onCreate() }
    }

    private fun serverWidgetData(): JsonObject =
        JsonParser.parseString(URL(server.baseUrl() + "appcontent/sports/widgets/newsandmatch").readText()).asJsonObject

    companion object {
        /**
         * Class names are built from the app's package, so the providers and services are
         * referenced by name only.
         */
        private const val APP = AppHost.PACKAGE
        private const val LIST = "$APP.widget.listViewWidget.WidgetListView"
        private const val FLIPPER = "$APP.widget.flipperViewWidget.WidgetAdapterFlipperView"
        private const val MEDIUM_SERVICE = "$APP.widget.flipperViewWidget.WidgetAFVService"
        private const val SMALL_SERVICE = "$APP.widget.flipperViewWidget.WidgetSmallAFVService"
    }
}
