// Stand-in for androidx.paging:paging-rxjava2 (Pager.flowable, Flowable.cachedIn), which no registry serves; written
// from its callers on top of the served paging-common 3.3.6 and kotlinx-coroutines.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

/**
 * The Pager's stream of PagingData as a Flowable; each subscriber collects the Pager anew.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().asFlowable()

/**
 * Shares the PagingData stream within scope, so that a new subscriber (e.g. after a configuration change) gets the
 * loaded pages instead of loading them again; the cache lives until scope is cancelled.
 */
fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    asFlow().cachedIn(scope).asFlowable()

/**
 * kotlinx-coroutines-rx2's asFlowable suspends collection until the subscriber requests more. This
 * one collects without waiting and, with BackpressureStrategy.LATEST, keeps only the newest item
 * not yet delivered.
 */
private fun <T : Any> Flow<T>.asFlowable(): Flowable<T> = Flowable.create({ emitter ->
    val job = CoroutineScope(Dispatchers.Unconfined).launch {
        try {
            collect { emitter.onNext(it) }
            emitter.onComplete()
        } catch (e: CancellationException) {
            // disposed by the subscriber
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }
    emitter.setCancellable { job.cancel() }
}, BackpressureStrategy.LATEST)

private fun <T : Any> Flowable<T>.asFlow(): Flow<T> = callbackFlow {
    val disposable = subscribe({ trySend(it) }, { close(it) }, { close() })
    awaitClose { disposable.dispose() }
}
