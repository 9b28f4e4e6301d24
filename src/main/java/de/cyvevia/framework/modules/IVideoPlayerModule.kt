package de.cyvevia.framework.modules

import android.content.Context
import de.cyvevia.framework.models.media.MediaScheme
import de.cyvevia.framework.modules.models.DefaultVideoPlayerProperties

/**
 * The legacy video player (before the media module).
 */
interface IVideoPlayerModule {

    /**
     * Plays the video given by [mediaScheme] with [properties]. The two last arguments are passed
     * only as null in the tree, which shows nothing of their type.
     */
    fun play(context: Context, mediaScheme: MediaScheme, properties: DefaultVideoPlayerProperties, extra: Any?, callback: Any?)
}
