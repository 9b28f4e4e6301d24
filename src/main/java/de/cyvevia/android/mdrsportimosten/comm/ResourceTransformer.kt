/*
 * Converts a Single's value into Success and any upstream error into a Failed item, so the
 * resulting Single emits a result instead of failing.
 */
package de.cyvevia.android.mdrsportimosten.comm

import io.reactivex.Single
import io.reactivex.SingleTransformer

internal class ResourceTransformer<T> : SingleTransformer<T, Resource<T>> {
    override fun apply(upstream: Single<T>): Single<Resource<T>> {
        return upstream.map({ t -> Resource.Companion.createSuccess(t) })
                .onErrorReturn { t -> Resource.Failed(t) }
    }
}
