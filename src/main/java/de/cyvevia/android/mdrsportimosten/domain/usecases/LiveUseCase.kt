package de.cyvevia.android.mdrsportimosten.domain.usecases

import de.cyvevia.android.mdrsportimosten.domain.models.live.ILive
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveRepository
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.IFilterListModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Polls the running and finished events separately, each with its own delay, so a reload interval
 * from one list does not reschedule the other.
 */
class LiveUseCase(private val liveRepository: ILiveRepository) {
    private val aktuellUpdateInterval = BehaviorSubject.createDefault(0L)
    private val beendetUpdateInterval = BehaviorSubject.createDefault(0L)
    /**
     * The timer keeps ticking while this is false, but ticks are dropped, so no request is made
     * until it becomes true again.
     */
    var shouldUpdate = true

    /**
     * Pushing 0 makes the first request fire at once. Each response then pushes its
     * reloadInterval, for example 30 gives the next fetch after 30 s. A reloadInterval of 0 keeps
     * the period at 30 s, so the first request still fires at once without re-polling back to back.
     */
    fun getRunningEvents(filter: IFilterListModel): Observable<out ILive> {
        aktuellUpdateInterval.onNext(0)

        return aktuellUpdateInterval.distinctUntilChanged()
            .switchMap { Observable.interval(it, if (it > 0) it else 30L, TimeUnit.SECONDS) }
            .filter { shouldUpdate }
            .flatMapSingle { liveRepository.getRunningEvents(filter) }
            .doOnNext { live ->
                aktuellUpdateInterval.onNext(live.reloadInterval.toLong())
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Works the same way as getRunningEvents but uses beendetUpdateInterval. An error from the
     * repository ends this stream, and polling does not resume on its own.
     */
    fun getFinishedEvents(filter: IFilterListModel): Observable<out ILive> {
        beendetUpdateInterval.onNext(0)

        return beendetUpdateInterval.distinctUntilChanged()
            .switchMap { Observable.interval(it, if (it > 0) it else 30L, TimeUnit.SECONDS) }
            .filter { shouldUpdate }
            .flatMapSingle { liveRepository.getFinishedEvents(filter) }
            .doOnNext { live ->
                beendetUpdateInterval.onNext(live.reloadInterval.toLong())
            }
            .subscribeOn(Schedulers.io())
    }
}
