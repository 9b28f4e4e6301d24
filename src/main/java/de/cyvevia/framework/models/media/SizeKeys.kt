/*
 * Two constants, each carrying the JSON key string it stands for.
 */
package de.cyvevia.framework.models.media

/**
 * JSON keys of the URLs in an image variant's size object.
 */
enum class SizeKeys(val key: String) {
	KEY_BIG("big"),
	KEY_SMALL("small")
}
