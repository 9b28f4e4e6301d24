/*
 * Starts the server at construction, reading files from stubs/api-data relative to the working
 * directory. Every REST client from restClientProvider is built by ApiRepository against baseUrl.
 * close stops the server, so a use block frees it.
 */
package de.cyvevia.android.mdrsportimosten.live

import android.content.Context
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.networking.ApiRepository
import standin.server.ApiServer
import java.nio.file.Paths

/**
 * The stand-in API server on a free local port, serving the example data in stubs/api-data.
 */
class StandInServer : AutoCloseable {

    private val server = ApiServer(Paths.get("stubs/api-data"), 0).apply { start() }

    val baseUrl: String get() = server.baseUrl()

    /**
     * The app's REST clients (ApiRepository: its Gson set-up, interceptors and cache), pointed at
     * this server.
     */
    fun restClientProvider(context: Context) = object : IRestClientProvider {
        // Each call creates a new client; none is cached here.
        override fun <T> createRestClient(clazz: Class<T>): T = ApiRepository.createRestClient(context, clazz, baseUrl)
    }

    override fun close() {
        server.stop()
    }
}
