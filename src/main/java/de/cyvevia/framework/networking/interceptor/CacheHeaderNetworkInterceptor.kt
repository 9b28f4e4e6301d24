package de.cyvevia.framework.networking.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CacheHeaderNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // chain enables us to get the request, and return the response once we’ve made some modifications
        var request = chain.request()
        request = request.newBuilder().build()
        var response = chain.proceed(request)
        val cacheControlHeader = response.header("Cache-Control")
        // Substring checks, so any directive holding these words counts: a missing or non-caching
        // header is replaced so OkHttp's cache stores the response.
        if (cacheControlHeader == null
            || cacheControlHeader.contains( "no-store")
            || cacheControlHeader.contains("no-cache")
            || cacheControlHeader.contains("must-revalidate")
            || cacheControlHeader.contains("max-age=0")
        ) {
            response = response
                .newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$DEFAULT_CACHE_TIME")
                .build()
        }
        return response
    }

    companion object {
        // set default cache validation time in seconds
        // this is used when the remote server provides no Cache-Control header
        // or one that does not allow caching
        // so, even if we do not receive a usable header from server, we will still store the cache
        private const val DEFAULT_CACHE_TIME = 60
    }
}
