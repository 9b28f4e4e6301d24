/*
 * Builds ScreenUriHandler instances that pair a match test with a navigation callback, either for
 * one fixed path or for a path template whose "key=$" segments capture values. Template matching
 * runs both the template and the incoming URI through extractParameters and compares the paths
 * that remain.
 */
package de.cyvevia.framework.navigation

import android.net.Uri
import de.cyvevia.framework.modules.INavigationModule

fun buildUriHandler(
    screenUriString: String,
    navigator: (uri: Uri, mode: INavigationModule.Mode) -> Unit
): BaseScreenNavigator.ScreenUriHandler {
    if (!screenUriString.startsWith('/')) {
        throw IllegalArgumentException("screenUriString should begin with '/'")
    }
    // Matching is plain Uri equality, so any extra segment or query makes the validator return
    // false.
    val screenUri = Uri.parse(screenUriString)
    return BaseScreenNavigator.ScreenUriHandler(
        { it == screenUri },
        navigator
    )
}

fun buildUriHandler(
    uriTemplateString: String,
    navigator: (screenUri: Uri, parameters: Map<String, String>, mode: INavigationModule.Mode) -> Unit
): BaseScreenNavigator.ScreenUriHandler {
    if (!uriTemplateString.startsWith('/')) {
        throw IllegalArgumentException("uriTemplateString should begin with '/'")
    }
    val uriTemplate = Uri.parse(uriTemplateString)
    val parameterKeys = extractParameterKeys(uriTemplate)
    // Example: "/user/id=$/details" yields keys {id} and a stripped path made of the segments user
    // and details.
    val originalUriWithoutParameters = extractParameters(uriTemplate, parameterKeys).first

    // A URI matches only when its stripped path equals the template's and every key received a
    // value, so "/user/id=42/details" matches while "/user/details" does not.
    val validator: (Uri) -> Boolean = { uri ->
        val (uriWithoutParameters, parameters) = extractParameters(uri, parameterKeys)
        originalUriWithoutParameters == uriWithoutParameters && parameterKeys.size == parameters.size
    }

    val internalNavigator: (Uri, INavigationModule.Mode) -> Unit = { uri, mode ->
        val (uriWithoutParameters, parameters) = extractParameters(uri, parameterKeys)
        navigator.invoke(uriWithoutParameters, parameters, mode)
    }

    return BaseScreenNavigator.ScreenUriHandler(validator, internalNavigator)
}

// Template path segments of the form "key=$" declare a parameter named "key".
private fun extractParameterKeys(uri: Uri) =
    uri.pathSegments.asSequence()
        .map { it.split("=") }
        .filter { it.size == 2 }
        .filter { it[1] == "$" }
        .map { it[0] }.toSet()

/**
 * Splits each segment at its first '=', so values may contain '='. Only the first occurrence of
 * each key is kept. Segments with '=' whose key is unknown or repeated are dropped instead of
 * being kept in the path. Scheme, authority and query are not copied.
 */
private fun extractParameters(uri: Uri, keys: Set<String>): Pair<Uri, Map<String, String>> {
    val uriBuilder = Uri.Builder()
    val mutableKeys = keys.toMutableSet()
    val parameters = mutableMapOf<String, String>()
    for (pathSegment in uri.pathSegments) {
        val indexOfEquals = pathSegment.indexOf("=")
        if (indexOfEquals != -1) {
            val key = pathSegment.substring(0, indexOfEquals)
            val value = pathSegment.substring(indexOfEquals + 1, pathSegment.length)
            if (mutableKeys.remove(key)) {
                parameters[key] = value
            }
        } else {
            uriBuilder.appendPath(pathSegment)
        }
    }
    return Pair(uriBuilder.build(), parameters)
}
