/*
 * Represents an operation as Loading, as Failed with its throwable, or as Success carrying a
 * value.
 */
package de.cyvevia.android.mdrsportimosten.comm

sealed class Resource<out T> {
    data class Success<out R>(val value: R, val throwable: Throwable? = null) : Resource<R>()
    data class Failed(val throwable: Throwable) : Resource<Nothing>()
    object Loading : Resource<Nothing>()

    companion object {
        /**
         * Leaves the throwable of Success null.
         */
        fun <T> createSuccess(source: T): Resource<T> = Success(source)
    }
}
