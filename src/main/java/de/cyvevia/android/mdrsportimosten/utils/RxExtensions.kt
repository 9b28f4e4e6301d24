package de.cyvevia.android.mdrsportimosten.utils

import io.reactivex.Observable

/**
 * Invoke [onFirstAction] on first item only while subscribe.
 * */
inline fun <T> Observable<T>.doOnFirst(crossinline onFirstAction: (T) -> Unit): Observable<T> {
    // The source is subscribed once and shared: the first item goes through take(1), the later ones through the share.
    return publish { shared ->
        shared.take(1)
            .doOnNext { onFirstAction(it) }
            .concatWith(shared)
    }
}
