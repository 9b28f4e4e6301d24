/*
 * Runs the live tab's use case, taken from the app's Koin graph, against a local ApiServer that
 * serves fixed data. It checks the running and finished match ids, the reload interval, the row
 * models built from the events and the filter options. setUp must start the server and point the
 * app's endpoint at it before the use case is fetched, so the chain it pulls in talks to that
 * server. tearDown stops both the server and Koin, so the next test starts a fresh graph.
 */
package de.cyvevia.android.mdrsportimosten.live

import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveUseCase
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider.Companion.toFilterListModelList
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.LiveEventItemModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.mapSingleMatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.server.ApiServer

/**
 * The live tab's data chain (ILiveApi → data source → repository → use case), as the whole app's
 * Koin wires it, against the stand-in server, and the filter options as the filter dialog lists them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveListTest {

    private lateinit var server: ApiServer
    private lateinit var useCase: LiveUseCase

    @Before
    fun setUp() {
        server = AppHost.startServer().also { AppHost.setMockEndpoint(it.baseUrl()) }
        AppHost.goOnline()
        // Resolved only after the endpoint and the online state are set by the two lines above.
        useCase = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        server.stop()
        // Stopping Koin clears the global context, so the next test's app can register its modules
        // again.
        stopKoin()
    }

    @Test
    fun runningAndFinishedMatchesAndOneLeagueFilter() {
        // blockingFirst takes only the first emission; the use case's later polls are never
        // awaited in this test.
        val running = useCase.getRunningEvents(FilterProvider.NO_FILTER).blockingFirst()
        assertEquals(listOf(4711, 4712, 4713), running.liveEvents.map { it.matchId })
        assertEquals(30, running.reloadInterval)
        val finished = useCase.getFinishedEvents(FilterProvider.NO_FILTER).blockingFirst()
        assertEquals(listOf(4710), finished.liveEvents.map { it.matchId })

        // The event row and the match rows are told apart by type.
        val rows = running.liveEvents.mapNotNull { it.mapSingleMatch() }
        // Index 2 is the third running event, id 4713, which maps to the event row type rather
        // than to a match row.
        assertTrue(rows[2] is LiveEventItemModel.LiveEventNotEmptyModel.LiveEventEventItemModel)
        assertEquals(3, rows.size)

        // The dialog's entries: "all" first, then each sport followed by its leagues, every one
        // with its own label.
        val options = running.filterOptions!!.toFilterListModelList().toList()
        // The empty label is the all-entry, and 3. Liga comes directly after Fußball, its sport.
        assertEquals(listOf("", "Fußball", "3. Liga", "Handball"), options.map { it.label })

        val league = options.first { it.label == "3. Liga" }
        // The option model itself is passed as the filter. It narrows running events to 4711,
        // while finished events stay 4710 under the same league.
        val filtered = useCase.getRunningEvents(league).blockingFirst()
        assertEquals(listOf(4711), filtered.liveEvents.map { it.matchId })
        val filteredFinished = useCase.getFinishedEvents(league).blockingFirst()
        assertEquals(listOf(4710), filteredFinished.liveEvents.map { it.matchId })
    }
}
