/*
 * Drives the subscription screen, SubscriptionFragment in a bare activity, against the local
 * ApiServer. The screen has an upper row of followed elements and a lower list with the selected
 * element's content. Each test first registers the HMS token through startWithHmsToken. follow
 * then saves onboarding choices, subscribes channels at the push backend and waits until
 * IPushModule's list holds them. Changes are checked in three places: the preferences through
 * ISubscribeLogic, the backend through serverSubscriptions, and the module's listener events.
 * OnBoardingTest uses the companion too.
 */
package de.cyvevia.android.mdrsportimosten.meins

import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionContentItemPushBinding
import de.cyvevia.android.mdrsportimosten.databinding.SubscriptionItemSubscribedElementBinding
import de.cyvevia.android.mdrsportimosten.presenter.utils.ISubscribeLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.ISportLogic
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingContentModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.toSubscriptionContentModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.toTickerNavBarModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.SubscriptionFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubTeamSportModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubscriptionContentAdapter
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.SubscriptionElementsAdapter
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.SubscriptionElementsViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.SubscriptionItemTouchHelperCallback
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.services.hms.HmsMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The Meins tab with two followed elements: the row, the selected team's content from the server,
 * a push toggle, and reordering and deleting, which must outlast the screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubscriptionTest {

    private lateinit var server: ApiServer
    /**
     * These are getters, read anew on every use, because each test starts its own Koin context.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val subscribeLogic get() = GlobalContext.get().get<ISubscribeLogic>()
    private val pushModule get() = GlobalContext.get().get<IPushModule>()

    @Before
    fun setUp() {
        server = startWithHmsToken()
    }

    /** Chosen in the onboarding (after the static elements, if asked for), and their news push on. */
    private fun follow(withStaticElements: Boolean, vararg channels: String) {
        // Saved before the onboarding choices. Tippspiel and Fan-Livestream appear in the row only
        // when this runs, as the two tests' rows show.
        if (withStaticElements) subscribeLogic.saveStaticOnBoardingModel()
        // Handball is sport 2 at position 1 and FC Elbstadt is team 12 at position 2. The row
        // still lists FC Elbstadt before Handball, with ids 0, 12, 2.
        subscribeLogic.saveOnBoarding(listOf(
            OnBoardingContentModel.SportContentModel("Handball", 2, "handball", true, 1),
            OnBoardingContentModel.TeamContentModel("FC Elbstadt", 12, null, "#003366", true, 2)
        )).blockingAwait()
        // Marked only after the save has completed, because blockingAwait above waits for it.
        subscribeLogic.markUserAsOnBoarded()
        channels.forEach {
            // Each channel is written as type/id; for example Team/12 splits into type Team and id
            // 12.
            val (type, id) = it.split("/")
            GlobalContext.get().get<IPushLogic>().subscribeSubscription(TOKEN, app.getString(R.string.request_app_name), type, id)
        }
        // the push module's list of subscriptions, as any push registration refreshes it
        pushModule.getSubscriptionsFromAPI(true).subscribe()
        // contains takes the id first and the type second: for Team/12 that is 12, then Team.
        assertTrue(AppHost.runUntil(5_000) { channels.all { pushModule.contains(it.substringAfter("/"), it.substringBefore("/")) } })
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun elementsContentPushToggleReorderAndDelete() {
        follow(true, "Team/12")
        var screen = showMeins()
        // A lambda, so it reads whichever screen the variable holds at call time, including the
        // one shown again at the end.
        val names = { screen.elements.items.map { it.name } }
        // The add element's name comes first, then the two choices, then the entries from the
        // static elements.
        assertEquals(listOf("name", "FC Elbstadt", "Handball", "Tippspiel", "Fan-Livestream"), names())

        // the first followed element is selected and its content comes from the server
        assertTrue(AppHost.runUntil(10_000) { screen.content.items.isNotEmpty() })
        assertEquals("FC Elbstadt", screen.root.findViewById<android.widget.TextView>(R.id.content_header).text.toString())
        val pushRows = screen.content.items.filterIsInstance<SubTeamSportModel.PushModel>()
        // TeamSpiele/12 starts off and Team/12 starts on, matching what follow subscribed.
        assertEquals(listOf("TeamSpiele/12" to false, "Team/12" to true),
            pushRows.map { "${it.pushNotifications.contentType}/${it.pushNotifications.contentId}" to it.isSubscribed })

        // the match push of FC Elbstadt is switched on at the push backend
        val matchesPush = screen.content.items.indexOf(pushRows[0])
        // Scrolled first so the row gets bound; findViewHolderForAdapterPosition returns null for
        // positions that are not bound.
        screen.contentList.scrollToPosition(matchesPush)
        AppHost.runUntil(500) { false }
        ((screen.contentList.findViewHolderForAdapterPosition(matchesPush) as BaseListAdapterViewHolder).binding as SubscriptionContentItemPushBinding)
            .pushIconContainer.root.performClick()
        // The model object itself changes, so the same pushRows entry can be polled.
        assertTrue(AppHost.runUntil(10_000) { pushRows[0].isSubscribed })
        assertTrue("TeamSpiele/12" in serverSubscriptions())

        // long press and drag: Handball before FC Elbstadt; the add element stays first
        val drag = SubscriptionItemTouchHelperCallback(screen.elements, arrayListOf(0))
        assertEquals(0, drag.getMovementFlags(screen.elementRow, screen.element(0)))
        drag.onSelectedChanged(screen.element(2), ItemTouchHelper.ACTION_STATE_DRAG)
        AppHost.runUntil(200) { false }
        // Moving position 2 (Handball) onto position 1 puts it ahead of FC Elbstadt; onMove
        // returns true when it accepts the move.
        assertTrue(drag.onMove(screen.elementRow, screen.element(2), screen.element(1)))
        assertTrue(screen.root.findViewById<android.view.View>(R.id.draggingReadyBtn).isShown)
        screen.root.findViewById<android.view.View>(R.id.draggingReadyBtn).performClick()
        // The ready tap saves the new order: 0, then 2 for Handball, 12 for FC Elbstadt, then 1093
        // and 1098 as before.
        assertEquals(listOf(0, 2, 12, 1093, 1098), subscribeLogic.getListFromSharedPreferences()!!.map { it.mId })

        // delete FC Elbstadt: it leaves the row, its channels leave the push backend and the
        // listeners are told which channels went off
        val offEvents = java.util.Collections.synchronizedList(mutableListOf<Pair<String?, String?>>())
        // Collects only events whose push.activated value is false, as pairs of channel name and
        // channel id.
        pushModule.addListener { _, map ->
            if (map["push.activated"] == "false") offEvents.add(map["extra.content.channel.name"] to map["extra.content.channel.id"])
        }
        AppHost.runUntil(200) { false }
        // Drag mode is entered again so the delete button is reachable. After the reorder,
        // position 2 holds FC Elbstadt.
        drag.onSelectedChanged(screen.element(2), ItemTouchHelper.ACTION_STATE_DRAG)
        AppHost.runUntil(200) { false }
        (screen.element(2).binding as SubscriptionItemSubscribedElementBinding).deleteBtn.performClick()
        screen.root.findViewById<android.view.View>(R.id.draggingReadyBtn).performClick()
        // Both FC Elbstadt channels must be gone: Team/12, and TeamSpiele/12, which was switched
        // on above.
        assertTrue(AppHost.runUntil(10_000) { serverSubscriptions().none { it.endsWith("/12") } })
        // One event per channel; the set comparison below ignores their order.
        assertTrue(AppHost.runUntil(5_000) { offEvents.size == 2 })
        assertEquals(setOf("Team" to "12", "TeamSpiele" to "12"), offEvents.toSet())

        // the screen shown anew reads the same order from the preferences
        screen = showMeins()
        assertEquals(listOf("name", "Handball", "Tippspiel", "Fan-Livestream"), names())
    }

    @Test
    fun deletingTheLastElementUnsubscribesIt() {
        // No static elements here, and two channels on at the backend.
        follow(false, "Sport/2", "Team/12")
        // Used without a screen, so the view model alone carries the save.
        val elements = SubscriptionElementsViewModel(subscribeLogic)
        val row = elements.subscribedModels.blockingFirst()
        // The row order is 0, 12, 2: the add element, FC Elbstadt, then Handball.
        assertEquals(listOf(0, 12, 2), row.map { it.id })

        // dropLast removes Handball, the last entry. The save is not awaited, so the checks below
        // poll.
        elements.saveListOfSubscribedElements(row.dropLast(1)).subscribe()

        assertTrue(AppHost.runUntil(10_000) { "Sport/2" !in serverSubscriptions() })
        // Only Handball's channel went; Team/12 stays on.
        assertEquals(setOf("Team/12"), serverSubscriptions())
        assertEquals(listOf(0, 12), subscribeLogic.getListFromSharedPreferences()!!.map { it.mId })
    }

    @Test
    fun sportContentWithItsEventFromTheServer() {
        // Asks the server for id 3 under the type sports, which the assertion below expects to be
        // Wintersport.
        val sport = GlobalContext.get().get<ISportLogic>().getTeamInfo(3, "sports").blockingFirst()
        // The mapping result is nullable; the !! requires a model for this data.
        val content = sport.toSubscriptionContentModel(app.resources)!!
        assertEquals("Wintersport", content.title.name)
        assertEquals(listOf("Spiele", "Mehr Infos", "Push-Einstellungen"),
            content.contentList.filterIsInstance<SubTeamSportModel.GroupHeader>().map { it.title })
        // single fails unless exactly one event is listed.
        val event = content.contentList.filterIsInstance<SubTeamSportModel.ShowModel.Event>().single()
        assertEquals(4713, event.id)
        assertEquals("Biathlon, Weltcup", event.label)
        // the live detail's bar shows the event's short title, as the live list's bar does
        assertEquals(TickerNavigationBarModel.EventNavigationBar("Biathlon"), event.toTickerNavBarModel())
    }

    /**
     * Wraps the fragment's view; the adapters are read anew on each access, so they stay current
     * after changes.
     */
    private class Screen(val root: android.view.View) {
        val elementRow: RecyclerView = root.findViewById(R.id.subscriptionRV)
        val contentList: RecyclerView = root.findViewById(R.id.subscriptionContentRV)
        val elements get() = elementRow.adapter as SubscriptionElementsAdapter
        val content get() = contentList.adapter as SubscriptionContentAdapter
        /**
         * Works only for bound positions, because a null holder fails the cast.
         */
        fun element(position: Int) = elementRow.findViewHolderForAdapterPosition(position) as BaseListAdapterViewHolder
    }

    private fun showMeins(): Screen {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SubscriptionFragment()
        // commitNow makes requireView on the next line succeed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = Screen(fragment.requireView())
        // Waits until the adapter has items and at least one row is laid out, so element finds
        // bound holders.
        assertTrue(AppHost.runUntil(10_000) { screen.elements.itemCount > 0 && screen.elementRow.childCount > 0 })
        return screen
    }

    companion object {
        /**
         * The token every test registers, and the one the backend is queried with.
         */
        const val TOKEN = "meins-token"

        /**
         * The whole app against the stand-in server, on a device with Huawei Mobile Services whose
         * push token [TOKEN] the app has registered at the push backend.
         */
        fun startWithHmsToken(): ApiServer {
            val server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
            AppHost.goOnline()
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
            // The package is registered first; then the created service receives TOKEN as its new
            // token.
            Robolectric.buildService(HmsMessagingService::class.java).create().get().onNewToken(TOKEN)
            // Waits up to 10 seconds until the backend answers the token's query with a true
            // result and the settings hold the token.
            assertTrue(AppHost.runUntil(10_000) {
                GlobalContext.get().get<IPushLogic>().getSubscriptions(TOKEN, app.getString(R.string.request_app_name))?.getResult() == true &&
                    (app as MVPApplication).getSingleton(ISettingsModule::class.java).getPushToken() == TOKEN
            })
            return server
        }

        /** The channels the push backend holds active for the device, as "contentType/contentId". */
        fun serverSubscriptions(): Set<String> =
            GlobalContext.get().get<IPushLogic>()
                .getSubscriptions(TOKEN, RuntimeEnvironment.getApplication().getString(R.string.request_app_name))!!
                .getSubscriptions()
                .filter { it.active == true }
                .map { "${it.contentType}/${it.contentId}" }
                .toSet()
    }
}
