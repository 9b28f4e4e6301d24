/*
 * Loads match 4711 from a local server through the use case in the app's Koin graph and maps it
 * with toEpisodeModel, then checks the tabs, header, ticker and statistics. A UI test taps the
 * running match on the live tab and reaches the statistics page. A vote test sends a vote through
 * the app's VotingLogic and confirms the count by reading the server's JSON directly. It then
 * expects a second vote on the same item to be refused. setUp must store the server URL before
 * goOnline creates the Application.
 */
package de.cyvevia.android.mdrsportimosten.live

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.AppHost.fragments
import de.cyvevia.android.mdrsportimosten.AppHost.views
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveDetailUseCase
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.VotingLogic
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailFragment
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.statistics.StatisticsFragment
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IVotingLogic
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.HeaderModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.StatisticContentModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TickerEntryModel
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.toEpisodeModel
import de.cyvevia.android.mdrsportimosten.utils.VotingErrorResponses
import de.cyvevia.android.mdrsportimosten.utils.VotingException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer
import java.net.URL
import java.util.Date

/**
 * The live detail's chain (ILiveDetailApi → data source → repository → use case → EpisodeMapper),
 * as the whole app wires it, against the stand-in server, and a vote on a ticker entry through
 * the app's voting logic.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveDetailTest {

    private lateinit var server: ApiServer
    private lateinit var useCase: LiveDetailUseCase
    /**
     * Resolved on each access, which creates the Application if needed; the cast throws if the
     * registry holds another implementation.
     */
    private val votingLogic get() = (RuntimeEnvironment.getApplication() as MVPApplication).getSingleton(IVotingLogic::class.java) as VotingLogic

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
        // Koin runs only once the Application exists, so this call must follow goOnline.
        useCase = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * blockingFirst waits for the first emission and ignores any later ones.
     */
    private fun load() = useCase.getMatchTicker(4711).blockingFirst().event.toEpisodeModel(votingLogic)

    @Test
    fun tabsHeaderAndEntriesFromTheData() {
        val model = load()

        // The assertion checks the order of the tabs as well as which tabs are present.
        assertEquals(listOf(TabType.summary, TabType.ticker, TabType.statistics, TabType.lineUp), model.tabs.map { it.tabType })
        assertEquals(listOf("Zusammenfassung", "Ticker", "Statistik", "Aufstellung"), model.tabs.map { it.name })
        assertEquals("Elbstadt führt verdient.", (model.tabs[0] as TabModel.SummaryModel).text)

        val header = model.headerModel as HeaderModel.Match
        assertEquals("60'", header.startTime)
        assertEquals("2. Halbzeit", header.specialInfo)
        assertEquals("FC Elbstadt", header.teamHome.name)
        assertEquals("2", header.teamHome.score)

        // The headline is the entry's title, the period its time.
        val first = (model.tabs[1] as TabModel.TickerModel).entries.first() as TickerEntryModel.Content
        assertEquals("Anpfiff", first.headLine)
        assertEquals("1'", first.timestamp)
        assertEquals("Das Spiel läuft.", first.text)
        // The colour is compared as the parsed int.
        assertEquals(Color.parseColor("#333333"), first.headlineColor)
        assertEquals("Anpfiff", first.entryIcon?.accessibilityDesc)
        // orEmpty turns a missing icon into a failed check rather than an exception.
        assertTrue(first.entryIcon?.icon.orEmpty().endsWith("files/match.png"))

        val statistics = (model.tabs[2] as TabModel.StatisticsModel).models
        assertEquals(StatisticContentModel.SpectatorsNumber("8500"), statistics[0])
        assertEquals(StatisticContentModel.Header(R.string.ticker_goals, null), statistics[1])
        val goal = statistics[2] as StatisticContentModel.Info.Goal
        // The goal's period, scorer, score and team are checked together.
        assertEquals(listOf("12'", "M. Berger", "1:0", "FC Elbstadt"), listOf(goal.period, goal.person, goal.score, goal.team?.name))
    }

    @Test
    fun detailOpensFromTheLiveTabWithoutTheAnchorAndShowsTheStatistics() {
        val main = AppHost.startMain()
        // Setting selectedItemId switches tabs as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bottomNavigationLive
        fun shown() = views(main.window.decorView).filter { it.isShown }
        assertTrue(AppHost.runUntil(5_000) { shown().filterIsInstance<TextView>().any { it.text == "FC Elbstadt" } })
        // the running match stands at the top of the tab; a tap on it opens its detail
        var match: View = shown().filterIsInstance<TextView>().first { it.text == "FC Elbstadt" }
        // Climbs from the text to the first ancestor with a click listener; reaching the root
        // without one makes the cast fail.
        while (!match.hasOnClickListeners()) match = match.parent as View
        match.performClick()

        var detail: LiveDetailFragment? = null
        assertTrue(AppHost.runUntil(5_000) { fragments(main.supportFragmentManager).firstOrNull { it is LiveDetailFragment && it.isResumed }?.also { detail = it as LiveDetailFragment } != null })
        val pager = detail!!.requireView().findViewById<ViewPager>(R.id.pager)
        // Pages appear once the detail's data has loaded.
        assertTrue(AppHost.runUntil(5_000) { (pager.adapter?.count ?: 0) > 0 })
        // no new entries came yet
        assertFalse(detail!!.requireView().findViewById<View>(R.id.loadNewAnchor).isShown)

        // The page is chosen by title rather than position; first throws if no page is titled
        // "Statistik".
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == "Statistik" }
        assertTrue(AppHost.runUntil(5_000) {
            // Elvis binds tighter than >, so a missing fragment or recycler counts as 0 rows.
            fragments(main.supportFragmentManager).filterIsInstance<StatisticsFragment>().firstOrNull { it.isResumed }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recycler)?.childCount ?: 0 > 0
        })
    }

    /**
     * Reads the match straight from the server by plain URL and returns [likes, dislikes] of the
     * ticker entry at index entry.
     */
    private fun serverRating(entry: Int) = JsonParser.parseString(URL(server.baseUrl() + "appcontent/sports/matches/4711").readText()).asJsonObject
        .getAsJsonObject("match").getAsJsonObject("ticker").getAsJsonArray("entries")[entry]
        .asJsonObject.getAsJsonObject("rating").let { listOf(it["likes"].asInt, it["dislikes"].asInt) }

    @Test
    fun aVoteReachesTheServerAndASecondOneIsRefused() {
        // Index 1 is the ticker's second entry, which starts with one like.
        val entry = (load().tabs[1] as TabModel.TickerModel).entries[1] as TickerEntryModel.Content
        val rating = entry.rating!!
        assertEquals(1, rating.likes)

        // blockingGet waits for the vote's result, which must be true.
        assertTrue(votingLogic.addVote(rating.groupId, rating.itemId, Date(), true).blockingGet())

        // The server counted it (read past the app's HTTP cache); the entry now shows as voted.
        assertEquals(listOf(2, 0), serverRating(1))
        val reloaded = (load().tabs[1] as TabModel.TickerModel).entries[1] as TickerEntryModel.Content
        assertTrue(reloaded.voted)

        // test() subscribes and collects the errors; single() demands exactly one.
        val refused = votingLogic.addVote(rating.groupId, rating.itemId, Date(), false).test().errors()
        assertEquals(VotingErrorResponses.VOTE_ALREADY, (refused.single() as VotingException).responses)
        // The refused vote leaves the counts unchanged.
        assertEquals(listOf(2, 0), serverRating(1))
    }
}
