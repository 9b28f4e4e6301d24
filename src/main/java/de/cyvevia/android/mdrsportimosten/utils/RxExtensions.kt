package de.cyvevia.android.mdrsportimosten.utils

import io.reactivex.Observable

/**
 * Invoke [onFirstAction] on first item only while subscribe.
 * */
inline fun <T> Observable<T>.doOnFirst(crossinline onFirstAction: (T) -> Unit): Observable<T> {
    // The source is subscribed twice, and the second subscription skips the first item.
    return take(1)
        .doOnNext { onFirstAction(it) }
        .concatWith(this.skip(1))
}
