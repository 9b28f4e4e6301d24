/*
 * Pairs a possibly absent value with the load status that came with it, and turns a stream of
 * Resource events into such pairs. combinedStatus folds the statuses of several pairs into one,
 * for a screen that waits on all of them.
 */
package de.cyvevia.framework.comm

import de.cyvevia.android.mdrsportimosten.comm.Resource
import io.reactivex.Observable

/**
 * A value that may be absent together with the status of the request that produced it, so that a
 * screen can keep showing the last value while a reload is running or has failed.
 */
data class NullableResource<out T>(val value: T?, val status: ResStatus)

sealed class ResStatus {
    object Loading : ResStatus()
    object Succes : ResStatus()
    data class Failed(val cause: Throwable) : ResStatus()

    companion object {
        /** Failed when one of them failed, else Loading when one of them loads, else Succes. */
        fun combinedStatus(vararg resources: NullableResource<*>): ResStatus {
            val statuses = resources.map { it.status }
            // The first Failed wins over any Loading, and Succes is also the result for no
            // arguments. For example, [Succes, Loading, Failed(e)] gives Failed(e), and [Succes,
            // Loading] gives Loading.
            return statuses.firstOrNull { it is Failed } ?: statuses.firstOrNull { it == Loading } ?: Succes
        }
    }
}

/**
 * Only a Success carries a value. Failed and Loading events map to a null value.
 */
fun <T> Observable<Resource<T>>.toNullableResource(): Observable<NullableResource<T>> = map {
    when (it) {
        is Resource.Success -> NullableResource(it.value, ResStatus.Succes)
        is Resource.Failed -> NullableResource(null, ResStatus.Failed(it.throwable))
        Resource.Loading -> NullableResource(null, ResStatus.Loading)
    }
}
