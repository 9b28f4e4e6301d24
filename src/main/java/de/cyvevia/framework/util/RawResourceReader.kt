/*
 * Parses a raw resource as JSON into a given class with Gson, reporting every failure as an
 * IOException.
 */
package de.cyvevia.framework.util

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.io.InputStreamReader

/**
 * Reads JSON from a raw resource.
 */
object RawResourceReader {

    @JvmStatic
    @Throws(IOException::class)
    fun <T> readObject(context: Context, @RawRes resourceId: Int, clazz: Class<T>): T {
        try {
            // use closes the stream and the reader even when parsing throws or returns early.
            context.resources.openRawResource(resourceId).use { stream ->
                InputStreamReader(stream, Charsets.UTF_8).use { reader ->
                    return Gson().fromJson(reader, clazz) ?: throw IOException("raw resource $resourceId is empty")
                }
            }
        } catch (e: JsonParseException) {
            // Parse and lookup errors are rewrapped with the resource id, so callers handle one
            // exception type. An empty resource makes Gson return null, and that is reported the
            // same way.
            throw IOException("raw resource $resourceId is no valid JSON", e)
        } catch (e: android.content.res.Resources.NotFoundException) {
            throw IOException("raw resource $resourceId not found", e)
        }
    }
}
