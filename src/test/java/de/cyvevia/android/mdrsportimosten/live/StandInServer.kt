package de.cyvevia.android.mdrsportimosten.live

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.networking.repository.IVotingRepository
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.networking.ApiRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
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

    /** A JSON answer of this server, read past the app's HTTP cache. */
    fun get(path: String): JsonObject =
        JsonParser.parseString(URL(baseUrl + path).readText()).asJsonObject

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

/**
 * An application whose MVP registry serves the voting API from the stand-in server named by
 * [votingBaseUrl], as the app's own registry serves it from its API base.
 */
class VotingTestApplication : MVPApplication() {
    override fun registerInjections() {
        addSingleton(IVotingRepository::class.java, object : MVPInstanceCreator<IVotingRepository> {
            override fun create(context: Context): IVotingRepository =
                ApiRepository.createRestClient(context, IVotingRepository::class.java, votingBaseUrl!!)
        })
    }

    companion object {
        var votingBaseUrl: String? = null
    }
}
