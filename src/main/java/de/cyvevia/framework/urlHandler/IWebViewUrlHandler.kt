package de.cyvevia.framework.urlHandler

/**
 * Handles links of one kind (one URI scheme, optionally one host) that a web view should not load
 * itself.
 */
interface IWebViewUrlHandler {

    /** Scheme of the links handled, e.g. "mailto". */
    val uriScheme: String

    /** Host of the links handled, null for any host. */
    val uriHost: String?

    fun canHandleUrl(url: String): Boolean

    fun handleUrl(url: String)
}
