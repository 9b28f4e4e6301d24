/*
 * Describes what a player item plays and how. It is built only through Builder, which collects
 * every option with its default and passes them all to the private constructor at once. The media
 * type and aspect ratio are not stored: each read derives them from the media model first and the
 * scheme second. parseAspectRatio turns the content's ratio text into a width/height float.
 * autoPlay, muted and startPosition can still be changed after build; the other options are fixed.
 */
package de.cyvevia.framework.module

import de.cyvevia.framework.enums.AvMediaTypes
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.media.MediaScheme
import de.cyvevia.framework.modules.media.IMediaProperties

/**
 * The media of a player item. The media type comes from the model's type ("audio…" is audio,
 * anything else video) or, without a model, from the scheme's content mode; the aspect ratio from
 * the content's "W:H"/"WxH" value (16:9 when missing).
 */
class MediaProperties private constructor(
    override val mediaModel: IMediaModel?,
    override val mediaScheme: MediaScheme?,
    override var autoPlay: Boolean,
    override var muted: Boolean,
    override val ignoreUserAutoPlaySettings: Boolean,
    override val canBePlayerInChromecast: Boolean,
    override var startPosition: Long,
    override val trackingParams: Map<String, String>?,
    override val appearance: Int,
    override val playerLayout: Int?,
    override val playerLayoutFullscreen: Int?
) : IMediaProperties {

    override val avMediaType: AvMediaTypes
        get() {
            val type = mediaModel?.type
            return when {
                // The model's type wins whenever it is non-null, even when the scheme's mode is an
                // audio one: "audioX" gives AUDIO and "video" gives VIDEO. The scheme is consulted
                // only when the model or its type is null.
                type != null -> if (type.startsWith("audio")) AvMediaTypes.AUDIO else AvMediaTypes.VIDEO
                mediaScheme?.contentMode in AUDIO_MODES -> AvMediaTypes.AUDIO
                else -> AvMediaTypes.VIDEO
            }
        }

    override val aspectRatio: Float
        get() = parseAspectRatio(mediaModel?.mediaContent?.aspectRatio)

    class Builder {
        private var mediaModel: IMediaModel? = null
        private var mediaScheme: MediaScheme? = null
        private var autoPlay = false
        private var muted = false
        private var ignoreUserAutoPlaySettings = false
        // The only option that defaults to true; every other flag starts false, numbers start at 0
        // and the rest start null.
        private var canBePlayerInChromecast = true
        private var startPosition = 0L
        private var trackingParams: Map<String, String>? = null
        private var appearance = 0
        private var playerLayout: Int? = null
        private var playerLayoutFullscreen: Int? = null

        fun mediaModel(mediaModel: IMediaModel?) = apply { this.mediaModel = mediaModel }

        fun mediaScheme(mediaScheme: MediaScheme?) = apply { this.mediaScheme = mediaScheme }

        fun autoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

        fun muted(muted: Boolean) = apply { this.muted = muted }

        fun ignoreUserAutoPlaySettings(ignore: Boolean) = apply { ignoreUserAutoPlaySettings = ignore }

        fun canBePlayerInChromecast(canBePlayed: Boolean) = apply { canBePlayerInChromecast = canBePlayed }

        fun startPosition(startPosition: Long) = apply { this.startPosition = startPosition }

        fun trackingParams(trackingParams: Map<String, String>?) = apply { this.trackingParams = trackingParams }

        fun appearance(appearance: Int) = apply { this.appearance = appearance }

        fun playerLayout(playerLayout: Int?) = apply { this.playerLayout = playerLayout }

        fun playerLayoutFullscreen(playerLayout: Int?) = apply { playerLayoutFullscreen = playerLayout }

        fun build() = MediaProperties(mediaModel, mediaScheme, autoPlay, muted, ignoreUserAutoPlaySettings,
            canBePlayerInChromecast, startPosition, trackingParams, appearance, playerLayout, playerLayoutFullscreen)
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 16f / 9f
        private val AUDIO_MODES = setOf(
            MediaScheme.CONTENT_MODE_ON_DEMAND_AUDIO,
            MediaScheme.CONTENT_MODE_LIVESTREAM_AUDIO,
            MediaScheme.CONTENT_MODE_PODCAST
        )

        @JvmStatic
        fun builder() = Builder()

        /** "16:9", "16x9" or "1.78" → width / height; anything else gives 16:9. */
        fun parseAspectRatio(value: String?): Float {
            // Splitting on any of the four separators makes "16:9", "16x9" and "16/9" equal; a
            // null value returns the default before any splitting.
            val parts = value?.split(':', 'x', 'X', '/') ?: return DEFAULT_ASPECT_RATIO
            // A single part is read as a finished ratio: "1.5" gives 1.5, while "0" or "wide" give
            // 16/9 ≈ 1.78.
            if (parts.size == 1) return parts[0].trim().toFloatOrNull()?.takeIf { it > 0f } ?: DEFAULT_ASPECT_RATIO
            val width = parts[0].trim().toFloatOrNull()
            // Only the first two parts count, so "16:9:2" still gives 1.78. A zero or negative
            // side, as in "4:0", falls back to the default instead of dividing by zero.
            val height = parts[1].trim().toFloatOrNull()
            return if (width != null && height != null && width > 0f && height > 0f) width / height else DEFAULT_ASPECT_RATIO
        }
    }
}
