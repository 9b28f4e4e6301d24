/*
 * Parses and builds media addresses. Parsing takes everything after "://" (or the whole string
 * when there is none) and splits it into non-empty segments. The first segment picks the content
 * mode through TYPES, the last one becomes the URL-decoded id, and for podcasts with three or more
 * segments the second-to-last one becomes the container id. Building from a mode and an id
 * reverses the type table.
 */
package de.cyvevia.framework.models.media

import android.net.Uri

/**
 * A media address of the form `mdrframework://<type>/<id>` (the id may be preceded by further
 * segments, e.g. a container id for podcasts, or be the tail of a URL). The type decides the
 * content mode: 0 on-demand audio, 1 audio livestream, 2 on-demand video, 3 video livestream,
 * 4 podcast; an unknown type gives [CONTENT_MODE_UNKNOWN].
 */
class MediaScheme private constructor(
	val uri: String,
	val contentMode: Int,
	val contentId: String,
	val contentContainerId: String?
) {

	constructor(uri: String) : this(uri, parseMode(uri), parseId(uri), parseContainerId(uri))

	/**
	 * The built form never carries a container id, even for podcasts.
	 */
	constructor(contentMode: Int, contentId: String) :
		this("$SCHEME://${typeOf(contentMode)}/$contentId", contentMode, contentId, null)

	override fun toString() = uri

	companion object {
		const val SCHEME = "mdrframework"

		const val CONTENT_MODE_ON_DEMAND_AUDIO = 0
		const val CONTENT_MODE_LIVESTREAM_AUDIO = 1
		const val CONTENT_MODE_ON_DEMAND_VIDEO = 2
		const val CONTENT_MODE_LIVESTREAM_VIDEO = 3
		const val CONTENT_MODE_PODCAST = 4
		const val CONTENT_MODE_UNKNOWN = -1

		private val TYPES = mapOf(
			"onDemandAudio" to CONTENT_MODE_ON_DEMAND_AUDIO,
			"livestreamAudio" to CONTENT_MODE_LIVESTREAM_AUDIO,
			"onDemandVideo" to CONTENT_MODE_ON_DEMAND_VIDEO,
			"livestreamVideo" to CONTENT_MODE_LIVESTREAM_VIDEO,
			"podcast" to CONTENT_MODE_PODCAST
		)

		/**
		 * A mode missing from TYPES gives "unknown", which parses back as CONTENT_MODE_UNKNOWN.
		 */
		private fun typeOf(contentMode: Int) =
			TYPES.entries.firstOrNull { it.value == contentMode }?.key ?: "unknown"

		/** The part after `scheme://`, split at '/', without empty segments. */
		private fun segments(uri: String): List<String> =
			uri.substringAfter("://", uri).split('/').filter { it.isNotEmpty() }

		private fun parseMode(uri: String) =
			segments(uri).firstOrNull()?.let { TYPES[it] } ?: CONTENT_MODE_UNKNOWN

		/**
		 * Dropping the type segment first means "onDemandVideo" alone gives the id "", while
		 * "onDemandVideo/123" gives "123".
		 */
		private fun parseId(uri: String) = segments(uri).drop(1).lastOrNull()?.let { Uri.decode(it) } ?: ""

		/** The segment before the id, for podcasts only (`podcast/<containerId>/<id>`). */
		private fun parseContainerId(uri: String): String? {
			val rest = segments(uri)
			return if (parseMode(uri) == CONTENT_MODE_PODCAST && rest.size >= 3) rest[rest.size - 2] else null
		}
	}
}
