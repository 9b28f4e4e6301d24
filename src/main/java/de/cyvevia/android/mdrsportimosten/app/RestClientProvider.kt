/*
 * Supplies REST clients by handing each requested service interface to ApiRepository together with
 * the held Context and one fixed base URL.
 */
package de.cyvevia.android.mdrsportimosten.app

import android.content.Context
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.networking.ApiRepository

class RestClientProvider(private var context: Context) : IRestClientProvider {

    override fun <T> createRestClient(clazz: Class<T>): T =
            ApiRepository.createRestClient(context, clazz, "https://www.sports-broadcaster.example/api/v1/")
}
