/*
 * Supplies REST clients for any requested interface type by passing the app context and a fixed
 * base URL to ApiRepository.
 */
package de.cyvevia.framework.app

import android.content.Context
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.networking.ApiRepository

class RestClientProvider(private val context: Context) : IRestClientProvider {
    override fun <T> createRestClient(clazz: Class<T>): T =
            ApiRepository.createRestClient(context, clazz, "https://dev.api-host.example/api/v1/")
}
