/*
 * Extension functions that subscribe RxJava sources only while a LifecycleOwner is started, by
 * wrapping each rxkotlin subscribeBy call in a LifecycleSubscriber. The returned subscriber runs
 * the subscription again on every ON_START and disposes it on ON_STOP and ON_DESTROY, so each
 * start subscribes to the source anew. Errors default to printing the stack trace, and completion
 * defaults to doing nothing.
 */
package de.cyvevia.framework.comm

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

fun <T : Any> Observable<T>.subscribeBy(
        lifecycleOwner: LifecycleOwner,
        onError: (Throwable) -> Unit = onErrorStub,
        onComplete: () -> Unit = onCompleteStub,
        onNext: (T) -> Unit
): LifecycleSubscriber =
        LifecycleSubscriber(lifecycleOwner) {
            // This call sits inside the lambda, so the source is not subscribed until the
            // lifecycle is started, and a cold source repeats its work after each restart.
            subscribeBy(onError, onComplete, onNext)
        }

fun <T : Any> Flowable<T>.subscribeBy(
        lifecycleOwner: LifecycleOwner,
        onError: (Throwable) -> Unit = onErrorStub,
        onComplete: () -> Unit = onCompleteStub,
        onNext: (T) -> Unit
): LifecycleSubscriber =
        LifecycleSubscriber(lifecycleOwner) {
            subscribeBy(onError, onComplete, onNext)
        }

fun <T : Any> Single<T>.subscribeBy(
        lifecycleOwner: LifecycleOwner,
        onError: (Throwable) -> Unit = onErrorStub,
        onSuccess: (T) -> Unit
): LifecycleSubscriber =
        LifecycleSubscriber(lifecycleOwner) {
            subscribeBy(onError, onSuccess)
        }

fun <T : Any> Maybe<T>.subscribeBy(
        lifecycleOwner: LifecycleOwner,
        onError: (Throwable) -> Unit = onErrorStub,
        onComplete: () -> Unit = onCompleteStub,
        onSuccess: (T) -> Unit
): LifecycleSubscriber =
        LifecycleSubscriber(lifecycleOwner) {
            subscribeBy(onError, onComplete, onSuccess)
        }

fun Completable.subscribeBy(
        lifecycleOwner: LifecycleOwner,
        onError: (Throwable) -> Unit = onErrorStub,
        onComplete: () -> Unit
): LifecycleSubscriber =
        LifecycleSubscriber(lifecycleOwner) {
            subscribeBy(onError, onComplete)
        }

/**
 * Because an error handler is always supplied, a failing source only prints its stack trace and
 * ends its subscription instead of reaching RxJava's global error handler.
 */
private val onErrorStub: (Throwable) -> Unit = { it.printStackTrace() }
private val onCompleteStub: () -> Unit = { }
