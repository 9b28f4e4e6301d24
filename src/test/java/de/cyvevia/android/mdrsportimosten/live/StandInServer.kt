package de.cyvevia.android.mdrsportimosten.live

import android.content.Context
import com.google.gson.GsonBuilder
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.networking.repository.IVotingRepository
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.networking.adapter.ApiAdaptableImageDeserializer
import de.cyvevia.framework.networking.adapter.NullableDateDeserializer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.ApiServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.Date

/**
 * The stand-in API server on a free local port, serving a copy of the example data, so a test can
 * change the data without touching stubs/api-data.
 */
class StandInServer : AutoCloseable {

    val data: Path = Files.createTempDirectory("api-data")
    private val server: ApiServer

    init {
        val source = Paths.get("stubs/api-data")
        Files.walk(source).forEach { from ->
            val to = data.resolve(source.relativize(from).toString())
            if (Files.isDirectory(from)) Files.createDirectories(to) else Files.copy(from, to)
        }
        server = ApiServer(data, 0)
        server.start()
    }

    val baseUrl: String get() = server.baseUrl()

    /**
     * Clients as the app's REST clients are built (Gson with the API's date formats and the image
     * deserializer), pointed at this server.
     */
    fun restClientProvider(context: Context) = object : IRestClientProvider {
        private val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, NullableDateDeserializer(listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")))
            .registerTypeAdapter(ApiAdaptableImage::class.java, ApiAdaptableImageDeserializer(context))
            .setLenient()
            .create()

        override fun <T> createRestClient(clazz: Class<T>): T = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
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
            override fun create(context: Context): IVotingRepository = Retrofit.Builder()
                .baseUrl(votingBaseUrl!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IVotingRepository::class.java)
        })
    }

    companion object {
        var votingBaseUrl: String? = null
    }
}
