/*
 * Ties a Disposable-returning subscribe function to a lifecycle: the function runs on each
 * ON_START, its result is disposed on ON_STOP, and ON_DESTROY disposes it and unregisters this
 * observer.
 */
package de.cyvevia.framework.comm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

class LifecycleSubscriber(
        private val lifecycleOwner: LifecycleOwner,
        val subscribe: () -> Disposable
) : LifecycleObserver {

    private var disposable: Disposable? = null

    init {
        // Registering in init means an owner that is already started replays ON_START right away,
        // so the subscription begins immediately.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Restarts the subscription now only if the owner is at least STARTED; otherwise the next
     * ON_START does it.
     */
    fun resubscribe() {
        stop()
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() { disposable = subscribe.invoke() }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        disposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        disposable?.dispose()
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
