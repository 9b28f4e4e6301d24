/*
 * Logs failed HTTP exchanges through the given logger, or through the HttpLoggingInterceptor
 * default logger when none is given, and passes the request and response on unchanged.
 */
package de.cyvevia.framework.networking.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpErrorInterceptor(private val logger: HttpLoggingInterceptor.Logger = HttpLoggingInterceptor.Logger.DEFAULT) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            val code = response.code
            // Codes from 400 up (client and server errors) are only logged. The response still
            // goes back to the caller.
            if (code >= 400) {
                logger.log("HTTP Error request: $code ${response.message} ${response.request.url}")
            }
            return response
        } catch (e: Exception) {
            logger.log("<-- HTTP FAILED: $e")
            // Rethrown after logging, so callers still see the failure.
            throw e
        }
    }
}
