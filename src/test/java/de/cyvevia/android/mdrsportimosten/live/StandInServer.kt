package de.cyvevia.android.mdrsportimosten.live

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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
        override fun <T> createRestClient(clazz: Class<T>): T = ApiRepository.createRestClient(context, clazz, baseUrl)
    }

    /**
     * Robolectric's active network has no internet capability, which the app's header interceptor
     * reads as offline (cache only); give it one, as a device on a network has.
     */
    fun goOnline(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    override fun close() {
        server.stop()
    }
}
