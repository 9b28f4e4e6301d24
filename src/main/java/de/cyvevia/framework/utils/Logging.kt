/*
 * Top-level error logging functions that take the log tag from a string or from an object's class.
 */
package de.cyvevia.framework.utils

import android.util.Log

private const val DEFAULT_TAG = "Framework"

/** Logs an error under the framework's tag. */
fun e(message: String) {
    Log.e(DEFAULT_TAG, message)
}

/** Logs an error under the simple class name of [tag] (or the string itself). */
fun e(tag: Any, message: String, t: Throwable? = null) {
    // Anonymous classes have an empty simple name, so they fall back to the default tag.
    val tagName = tag as? String ?: tag.javaClass.simpleName.ifEmpty { DEFAULT_TAG }
    Log.e(tagName, message, t)
}
