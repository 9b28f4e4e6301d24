/*
 * Drives LiveUseCase and LiveDetailUseCase against a counting repository under a virtual clock and
 * checks when they send requests. Each test subscribes once, steps the TestScheduler to chosen
 * seconds and compares the request total after each step with the expected list. The scheduler
 * hooks are set before each test, ahead of any subscription, and are reset after it.
 */
package de.cyvevia.android.mdrsportimosten.live

import de.cyvevia.android.mdrsportimosten.domain.models.live.IFilter
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILive
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILiveEvent
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetail
import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetailEvent
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveDetailRepository
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveRepository
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveDetailUseCase
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveUseCase
import de.cyvevia.android.mdrsportimosten.ui.fragments.filters.FilterProvider
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.IFilterListModel
import de.cyvevia.android.mdrsportimosten.utils.doOnFirst
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * Polling follows the server's reload interval: the first request at once, the next one after the
 * interval; an interval of 0 must not re-request back to back.
 */
class LiveUseCasePollingTest {

    /**
     * Virtual clock for all delayed work: nothing scheduled on the computation scheduler runs
     * until a test advances it.
     */
    private val scheduler = TestScheduler()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        // Repository calls subscribed on IO run at once on the calling thread, so each request is
        // counted by the time the clock step that set it off returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Puts the real schedulers back so the hooks do not reach other tests.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Serves both use cases; requests counts every subscription to any of the three calls, because
     * fromCallable runs its block once per subscription.
     */
    private class Repository(val reloadInterval: Int) : ILiveRepository, ILiveDetailRepository {
        var requests = 0
        private val live = object : ILive {
            override val type = "live"
            override val reloadInterval = this@Repository.reloadInterval
            override val filterOptions: List<IFilter>? = null
            override val liveEvents = emptyList<ILiveEvent>()
        }
        override fun getRunningEvents(filter: IFilterListModel?): Single<out ILive> = Single.fromCallable { requests++; live }
        override fun getFinishedEvents(filter: IFilterListModel?): Single<out ILive> = Single.fromCallable { requests++; live }
        override fun getMatchTicker(matchId: Int): Single<out ILiveDetail> = Single.fromCallable {
            requests++
            object : ILiveDetail {
                override val type = "match"
                override val reloadInterval = this@Repository.reloadInterval
                override val event: ILiveDetailEvent get() = throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Subscribes once, then moves the clock to each absolute second in turn and records the
     * running request total, so the seconds must rise. With interval 30 and seconds 0, 29, 30, 60
     * the totals are 1, 1, 2, 3.
     */
    private fun requestsAt(repository: Repository, poll: () -> Any, vararg seconds: Long): List<Int> {
        poll()
        return seconds.map { scheduler.advanceTimeTo(it, TimeUnit.SECONDS); repository.requests }
    }

    @Test
    fun runningEventsPollAtTheServersInterval() {
        val repository = Repository(30)
        val useCase = LiveUseCase(repository)
        val requests = requestsAt(repository, { useCase.getRunningEvents(FilterProvider.NO_FILTER).subscribe() }, 0, 29, 30, 60)
        assertEquals(listOf(1, 1, 2, 3), requests)
    }

    @Test
    fun trackingTheFirstResultLosesNoPollAndRequestsOnceAPoll() {
        val repository = Repository(30)
        val useCase = LiveUseCase(repository)
        var tracked = 0
        val results = mutableListOf<Any>()
        // doOnFirst sits between the poll and the subscriber: three results reach the subscriber,
        // the tracking block runs only for the first, and each poll still makes exactly one
        // request.
        val requests = requestsAt(repository, { useCase.getRunningEvents(FilterProvider.NO_FILTER).doOnFirst { tracked++ }.subscribe { results.add(it) } }, 0, 30, 60)
        assertEquals(listOf(1, 2, 3), requests)
        assertEquals(3, results.size)
        assertEquals(1, tracked)
    }

    @Test
    fun anIntervalOfZeroStillWaitsBetweenRequests() {
        val repository = Repository(0)
        val useCase = LiveUseCase(repository)
        // With interval 0 no second request comes by second 29; it arrives by second 30, the same
        // spacing as an interval of 30.
        val requests = requestsAt(repository, { useCase.getFinishedEvents(FilterProvider.NO_FILTER).subscribe() }, 0, 29, 30)
        assertEquals(listOf(1, 1, 2), requests)
    }

    @Test
    fun detailPollsOnceAtStartAndPausesWhileNotUpdating() {
        val repository = Repository(0)
        val useCase = LiveDetailUseCase(repository)
        useCase.getMatchTicker(4711).subscribe()
        scheduler.advanceTimeTo(0, TimeUnit.SECONDS)
        assertEquals(1, repository.requests)
        // While shouldUpdate is false, no request is made from second 0 to 90; once it is true
        // again, one more request comes by second 120.
        useCase.shouldUpdate = false
        scheduler.advanceTimeTo(90, TimeUnit.SECONDS)
        assertEquals(1, repository.requests)
        useCase.shouldUpdate = true
        scheduler.advanceTimeTo(120, TimeUnit.SECONDS)
        assertEquals(2, repository.requests)
    }
}
