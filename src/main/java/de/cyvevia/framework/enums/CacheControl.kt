/*
 * DEFAULT lets a cache reuse a response for 60 seconds; NO_CACHE makes it revalidate with the
 * server first.
 */
package de.cyvevia.framework.enums

/**
 * Values of the Cache-Control request header; Retrofit writes the header with toString().
 */
enum class CacheControl(private val headerValue: String) {
    DEFAULT("public, max-age=60"),
    NO_CACHE("no-cache");

    override fun toString(): String = headerValue
}
