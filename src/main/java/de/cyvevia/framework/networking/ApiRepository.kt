/*
 * Builds Retrofit services on OkHttp clients that share one disk cache and one Gson setup. Each
 * createRestClient call assembles a fresh client: the caller's interceptors in order, then a
 * URL-rewriting interceptor when the mock endpoint setting is on, then a cache-header network
 * interceptor, the shared cache and 30-second timeouts. Retrofit then converts JSON with the
 * custom Gson and returns RxJava2 types. The lazily created cache is the only shared state.
 */
package de.cyvevia.framework.networking

import android.content.Context
import com.annimon.stream.Stream
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.networking.adapter.ApiAdaptableImageDeserializer
import de.cyvevia.framework.networking.adapter.ApiGeometriesTypeAdapter
import de.cyvevia.framework.networking.adapter.NullableDateDeserializer
import de.cyvevia.framework.networking.interceptor.CacheHeaderNetworkInterceptor
import de.cyvevia.framework.networking.interceptor.HeaderInterceptor
import de.cyvevia.framework.networking.interceptor.HttpErrorInterceptor
import de.cyvevia.framework.networking.model.traffic.ApiGeometries
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object ApiRepository {

    /**
     * Used for the connect and read timeouts; the write timeout is not set here.
     */
    private const val TIMEOUT_IN_SECONDS = 30
    private const val CACHE_SIZE = 10 * 1024 * 1024 // 10 mb
    private const val CACHE_DIRECTORY = "okHttpCache"
    /**
     * Created on first use by cache() and reused afterwards, so every client writes to the same
     * directory.
     */
    private var sharedCache: okhttp3.Cache? = null

    /**
     * Logging runs first, so it records each request before the header and error interceptors
     * handle it. The error interceptor's logger writes through Timber.e.
     */
    fun <T> createRestClient(context: Context, type: Class<T>, baseUrl: String): T = createRestClient(context, type, baseUrl,
        listOf(
            // logging
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY),
            // header
            HeaderInterceptor(context),
            // error
            HttpErrorInterceptor(HttpLoggingInterceptor.Logger { message -> Timber.e(message) })
        ))


    /**
     * Application interceptors run in the order given. Each call builds a new OkHttpClient that
     * uses one shared Cache, so clients created this way do not share connection pools.
     */
    fun <T> createRestClient(context: Context, type: Class<T>, baseUrl: String, interceptors: Collection<Interceptor>): T {

        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()

        // add interceptors
        Stream.of(interceptors).forEach { okHttpClientBuilder.addInterceptor(it) }

        // mock endpoint: with the setting on, every request goes to the setting's server
        mockEndpoint()?.let { mock ->
            okHttpClientBuilder.addInterceptor {
                // Only the scheme, host and port change, so the path and query built from the base
                // URL are kept. This interceptor is added after the caller's interceptors, so
                // those still see the original URL.
                val url = it.request().url.newBuilder().scheme(mock.scheme).host(mock.host).port(mock.port).build()
                it.proceed(it.request().newBuilder().url(url).build())
            }
        }

        // add cache interceptor
        okHttpClientBuilder.addNetworkInterceptor(CacheHeaderNetworkInterceptor())

        // add cache
        val cache = cache(context)
        okHttpClientBuilder.cache(cache)

        // timeout
        val client = okHttpClientBuilder.connectTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .build()

        // retrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(createGson(context)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(type)
    }

    // region private
    private fun cache(context: Context): okhttp3.Cache = synchronized(this) {
        // The lock makes concurrent first calls agree on one Cache. Later calls ignore their
        // context and return the stored instance.
        sharedCache ?: okhttp3.Cache(File(context.applicationContext.cacheDir.absolutePath, CACHE_DIRECTORY), CACHE_SIZE.toLong())
            .also { sharedCache = it }
    }

    private fun mockEndpoint(): HttpUrl? {
        // Null when Koin is not started or has no ISettingsModule, so clients built before
        // injection is ready never use the mock server.
        val settings = GlobalContext.getOrNull()?.getOrNull<ISettingsModule>() ?: return null
        // An unparseable name also yields null. The setting is read once per client, so toggling
        // it later leaves existing clients unchanged.
        return if (settings.isMockEndpointEnable()) settings.getMockEndpointName()?.toHttpUrlOrNull() else null
    }

    private fun createGson(context: Context): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(
                Date::class.java,
                NullableDateDeserializer(
                    listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                )
            )

        // images
        gsonBuilder.registerTypeAdapter(ApiAdaptableImage::class.java, ApiAdaptableImageDeserializer(context))

        // geometries
        gsonBuilder.registerTypeAdapter(ApiGeometries::class.java, ApiGeometriesTypeAdapter())

        // Lenient parsing accepts JSON that strict mode rejects; pretty printing only shapes the
        // request bodies Gson writes.
        gsonBuilder.setPrettyPrinting().setLenient()

        return gsonBuilder.create()
    }
    // endregion
}
