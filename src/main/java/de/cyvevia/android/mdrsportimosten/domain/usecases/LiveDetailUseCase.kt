package de.cyvevia.android.mdrsportimosten.domain.usecases

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetail
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveDetailRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Polls the match ticker, with the server's reload interval deciding the delay before the next
 * poll.
 */
class LiveDetailUseCase(private val liveDetailRepository: ILiveDetailRepository) {
    /**
     * Holds the current poll delay in seconds. A changed value restarts the timer through switchMap,
     * and a 0 makes the first interval tick come at once, the next ones 30 s apart.
     */
    private val updateInterval = BehaviorSubject.createDefault(0L)
    var shouldUpdate = true
    /**
     * Each call pushes 0 into the shared subject, which also resets the delay for any subscriber
     * that is still active.
     */
    fun getMatchTicker(matchId: Int): Observable<out ILiveDetail> {
        updateInterval.onNext(0)

        return updateInterval.distinctUntilChanged()
            .switchMap { Observable.interval(it, if (it > 0) it else 30L, TimeUnit.SECONDS) }
                .filter { shouldUpdate }
                .flatMapSingle { liveDetailRepository.getMatchTicker(matchId) }
                .doOnNext { liveDetail -> updateInterval.onNext(liveDetail.reloadInterval.toLong()) }
                .subscribeOn(Schedulers.io())
    }
}
