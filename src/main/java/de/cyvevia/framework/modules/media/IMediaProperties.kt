/*
 * Only autoPlay, muted and startPosition are writable through this interface, and mediaModel and
 * mediaScheme are both nullable, so a caller checks which one is present.
 */
package de.cyvevia.framework.modules.media

import de.cyvevia.framework.enums.AvMediaTypes
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.media.MediaScheme

/**
 * What a player item plays and how: the media (a model or a scheme to load it from), autoplay and
 * mute, start position (ms), layouts and tracking parameters.
 */
interface IMediaProperties {
    val mediaModel: IMediaModel?
    val mediaScheme: MediaScheme?
    var autoPlay: Boolean
    var muted: Boolean
    val avMediaType: AvMediaTypes
    val ignoreUserAutoPlaySettings: Boolean
    val canBePlayerInChromecast: Boolean
    val aspectRatio: Float
    /**
     * In ms, so 30000 starts playback 30 s in.
     */
    var startPosition: Long
    val trackingParams: Map<String, String>?
    val appearance: Int
    val playerLayout: Int?
    val playerLayoutFullscreen: Int?
}
