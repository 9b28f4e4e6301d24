package de.cyvevia.android.mdrsportimosten.live

import android.graphics.Color
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.data.repository.LiveDetailRepositoryImpl
import de.cyvevia.android.mdrsportimosten.data.sources.network.NetworkLiveDetailDataSource
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveDetailUseCase
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.VotingLogic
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The live detail's chain (ILiveDetailApi → data source → repository → use case → EpisodeMapper)
 * against the stand-in server, and a vote on a ticker entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VotingTestApplication::class)
class LiveDetailTest {

    private lateinit var server: StandInServer
    private lateinit var useCase: LiveDetailUseCase

    @Before
    fun setUp() {
        server = StandInServer()
        server.goOnline(RuntimeEnvironment.getApplication())
        VotingTestApplication.votingBaseUrl = server.baseUrl
        val provider = server.restClientProvider(RuntimeEnvironment.getApplication())
        useCase = LiveDetailUseCase(LiveDetailRepositoryImpl(NetworkLiveDetailDataSource(provider)))
    }

    @After
    fun tearDown() = server.close()

    private fun load(votingLogic: VotingLogic) = useCase.getMatchTicker(4711).blockingFirst().event.toEpisodeModel(votingLogic)

    @Test
    fun tabsHeaderAndEntriesFromTheData() {
        val model = load(VotingLogic(RuntimeEnvironment.getApplication()))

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
        assertEquals(Color.parseColor("#333333"), first.headlineColor)
        assertEquals("Anpfiff", first.entryIcon?.accessibilityDesc)
        assertTrue(first.entryIcon?.icon.orEmpty().endsWith("files/match.png"))

        val statistics = (model.tabs[2] as TabModel.StatisticsModel).models
        assertEquals(StatisticContentModel.SpectatorsNumber("8500"), statistics[0])
        assertEquals(StatisticContentModel.Header(R.string.ticker_goals, null), statistics[1])
        val goal = statistics[2] as StatisticContentModel.Info.Goal
        assertEquals(listOf("12'", "M. Berger", "1:0", "FC Elbstadt"), listOf(goal.period, goal.person, goal.score, goal.team?.name))
    }

    private fun serverRating(entry: Int) = server.get("appcontent/sports/matches/4711")
        .getAsJsonObject("match").getAsJsonObject("ticker").getAsJsonArray("entries")[entry]
        .asJsonObject.getAsJsonObject("rating").let { listOf(it["likes"].asInt, it["dislikes"].asInt) }

    @Test
    fun aVoteReachesTheServerAndASecondOneIsRefused() {
        val votingLogic = VotingLogic(RuntimeEnvironment.getApplication())
        val entry = (load(votingLogic).tabs[1] as TabModel.TickerModel).entries[1] as TickerEntryModel.Content
        val rating = entry.rating!!
        assertEquals(1, rating.likes)

        assertTrue(votingLogic.addVote(rating.groupId, rating.itemId, Date(), true).blockingGet())

        // The server counted it (read past the app's HTTP cache); the entry now shows as voted.
        assertEquals(listOf(2, 0), serverRating(1))
        val reloaded = (load(votingLogic).tabs[1] as TabModel.TickerModel).entries[1] as TickerEntryModel.Content
        assertTrue(reloaded.voted)

        val refused = votingLogic.addVote(rating.groupId, rating.itemId, Date(), false).test().errors()
        assertEquals(VotingErrorResponses.VOTE_ALREADY, (refused.single() as VotingException).responses)
        assertEquals(listOf(2, 0), serverRating(1))
    }
}
