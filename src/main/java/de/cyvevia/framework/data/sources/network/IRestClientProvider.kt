/*
 * Callers pass a service interface class and get back an implementation to call.
 */
package de.cyvevia.framework.data.sources.network

/**
 * Builds Retrofit clients for service interfaces against one configured base URL.
 */
interface IRestClientProvider {
    fun <T> createRestClient(clazz: Class<T>): T
}
