@file:JvmName("ResourceKt")

package de.cyvevia.android.mdrsportimosten.comm

import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.comm.NoConnectionException
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Errors become Failed values, so the Single never signals onError.
 */
fun <T> Single<T>.asResource(): Single<Resource<T>> = compose(ResourceTransformer())

fun <T> Observable<T>.asResourceWithRetry(connectivity: NetworkConnectivity): Observable<Resource<T>> = map(Resource.Companion::createSuccess)
        .onErrorResumeNext { throwable: Throwable ->
            val error = if (connectivity.isAvailable()) throwable else NoConnectionException()
            // Without a connection, emit the failure and then error out so that retryWhen kicks in
            Observable.just<Resource<T>>(Resource.Failed(error)).let {
                // The extra error after Failed is what triggers retryWhen; with a connection the
                // stream just completes after Failed.
                if (error is NoConnectionException) it.concatWith(Observable.error<Resource<T>>(IllegalStateException())) else it
            }
        }
        .startWith(Resource.Loading)
        // Resubscribe as soon as the network becomes available again
        .retryWhen {
            // Each error waits for the next true connectivity value, then resubscribes; only the
            // first one counts because of take(1).
            it.flatMap {
                connectivity.observeNetworkConnectivity()
                        .filter { it }
                        .take(1L)
            }
        }
