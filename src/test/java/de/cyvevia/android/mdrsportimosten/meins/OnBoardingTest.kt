/*
 * Hosts the onboarding destination of the app's nav_main graph in a bare activity against the
 * local ApiServer. It drives two nested lists: an outer row per sport, each with an inner list of
 * that sport's entries. setUp first registers the HMS token through SubscriptionTest. It then
 * saves SV Saaletal, id 13, as an earlier choice and subscribes its Team/13 channel at the push
 * backend, so the test can see that channel leave once the team is deselected. Results are read
 * back through ISubscribeLogic from Koin and through the backend's subscription set.
 */
package de.cyvevia.android.mdrsportimosten.meins

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.OnboardingItemContentBinding
import de.cyvevia.android.mdrsportimosten.databinding.OnboardingItemSportTeamBinding
import de.cyvevia.android.mdrsportimosten.presenter.utils.ISubscribeLogic
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingContentModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingDataModel
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapter
import de.cyvevia.android.mdrsportimosten.ui.utils.BaseListAdapterViewHolder
import de.cyvevia.framework.logic.IPushLogic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * Onboarding as the /onBoarding route shows it: the stand-in server's sports and teams, a team
 * chosen before, two new choices, Ready.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnBoardingTest {

    private lateinit var server: ApiServer
    /**
     * Both are getters, so each read goes to the application and Koin context of the test
     * currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val subscribeLogic get() = GlobalContext.get().get<ISubscribeLogic>()

    @Before
    fun setUp() {
        server = SubscriptionTest.startWithHmsToken()
        // chosen at an earlier onboarding: the team SV Saaletal, with its news push on
        subscribeLogic.saveOnBoarding(listOf(OnBoardingContentModel.TeamContentModel("SV Saaletal", 13, null, "#C8001E", true, 0))).blockingAwait()
        // Subscribed directly through IPushLogic under the app-name string, so Team/13 is already
        // on at the backend before the screen opens.
        GlobalContext.get().get<IPushLogic>().subscribeSubscription(SubscriptionTest.TOKEN, app.getString(R.string.request_app_name), "Team", "13")
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun listFromTheServerTwoChosenReadySavesThemAndUnsubscribesTheDeselected() {
        val list = showOnBoarding()
        // The outer adapter lists all three sport headers. rows below reads only bound view
        // holders, so its checks stop at the first two.
        val shown = (list.adapter as BaseListAdapter<*>).items.map { (it as OnBoardingDataModel.SportTeamHeaderModel).name }
        assertEquals(listOf("Fußball", "Handball", "Wintersport"), shown)
        val rows = rows(list)
        assertEquals(listOf("Fußball", "Handball"), rows.take(2).map { it.sportName.text.toString() })
        // Fußball lists FC Elbstadt and SV Saaletal, while Handball's inner list holds only the
        // sport's own entry.
        assertEquals(listOf("FC Elbstadt", "SV Saaletal"), items(rows[0]).map { it.onBoardingName.text.toString() })
        assertEquals(listOf("Handball"), items(rows[1]).map { it.onBoardingName.text.toString() })

        // SV Saaletal is off again; FC Elbstadt, then the sport Handball, are chosen
        items(rows[0])[1].root.performClick()
        // runUntil with a condition that never holds just runs the loopers for 200 ms, so each
        // click's work settles before the next click.
        AppHost.runUntil(200) { false }
        items(rows[0])[0].root.performClick()
        AppHost.runUntil(200) { false }
        // Handball's own entry stands for the sport; it appears as id 2 in the saved list.
        items(rows[1])[0].root.performClick()
        val content = (list.parent as android.view.View)
        content.findViewById<android.view.View>(R.id.ready).performClick()

        // Waits up to 10 seconds for the backend to drop Team/13, the channel of the deselected
        // team.
        assertTrue(AppHost.runUntil(10_000) { "Team/13" !in SubscriptionTest.serverSubscriptions() })
        // the add element first, then the choices, the latest first
        assertEquals(listOf(0, 2, 12), subscribeLogic.getListFromSharedPreferences()!!.map { it.mId })
        assertTrue(subscribeLogic.isUserOnBoardedAlready())
    }

    @Test
    fun readyWithNothingChosenShowsTheHint() {
        val list = showOnBoarding()
        items(rows(list)[0])[1].root.performClick() // SV Saaletal off: nothing chosen
        val content = list.parent as android.view.View
        content.findViewById<android.view.View>(R.id.ready).performClick()
        // Gives the ready click half a second to replace the button container with the hint.
        AppHost.runUntil(500) { false }

        assertTrue(content.findViewById<android.view.View>(R.id.hintContainer).isShown)
        assertFalse(content.findViewById<android.view.View>(R.id.buttonContainer).isShown)
        // With an empty choice, the user is not marked as onboarded.
        assertFalse(subscribeLogic.isUserOnBoardedAlready())
    }

    /** The route's destination in the app's graph, hosted as the main screen hosts it. */
    private fun showOnBoarding(): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow makes the host's view and controller exist before the graph is assigned below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_main)
        // The start destination is changed before the graph is assigned, so the controller opens
        // onboarding directly.
        graph.startDestination = R.id.onBoardingFragment
        host.navController.graph = graph
        lateinit var list: RecyclerView
        assertTrue(AppHost.runUntil(10_000) {
            // Looked up again on every pass, because the destination's view may not exist yet on
            // the first passes.
            list = host.requireView().findViewById(R.id.onBoardingRV)
            (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0
        })
        return list
    }

    /**
     * Positions without a bound view holder give null and are dropped, as are items of any other
     * binding type.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull {
        (list.findViewHolderForAdapterPosition(it) as BaseListAdapterViewHolder?)?.binding as? OnboardingItemSportTeamBinding
    }

    /**
     * Works the same way for a sport row's inner list, keeping only content item bindings.
     */
    private fun items(row: OnboardingItemSportTeamBinding) = (0 until row.contentRV.adapter!!.itemCount).mapNotNull {
        (row.contentRV.findViewHolderForAdapterPosition(it) as BaseListAdapterViewHolder?)?.binding as? OnboardingItemContentBinding
    }
}
