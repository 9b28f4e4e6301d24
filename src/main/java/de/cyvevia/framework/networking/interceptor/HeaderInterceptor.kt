/*
 * Rewrites each outgoing request before passing it down the chain. When ADataModule.isOnline
 * reports no connection, the request is forced to use the cache. When one URL path segment equals
 * "pushnotification" exactly, a Basic Authorization header is added. The offline step comes first,
 * so a push request made while offline gets both changes.
 */
package de.cyvevia.framework.networking.interceptor

import android.content.Context
import android.util.Base64
import de.cyvevia.framework.modules.ADataModule
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset

class HeaderInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!ADataModule.isOnline(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val url = request.url
        val segments = url.pathSegments
        if (segments.contains("pushnotification")) {
            request = request.newBuilder()
                    .addHeader("Authorization", getBasicAuth())
                    .build()
        }
        return chain.proceed(request)
    }

    companion object {

        private fun getBasicAuth(): String {
            val userName = "appUser"
            val password = "PASSWORD_PLACEHOLDER"
            // NO_WRAP keeps the Base64 output on one line, because a header value must not contain
            // a line break.
            val businessAuth = Base64.encode("$userName:$password".toByteArray(Charset.defaultCharset()), Base64.NO_WRAP)
            return "Basic " + String(businessAuth, charset("US-ASCII"))
        }
    }
}
