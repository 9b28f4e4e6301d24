/*
 * Loads three helper colors from resources once, at construction, and picks one for each card by
 * the media it carries. It also reports whether the running app is built as debuggable.
 */
package de.cyvevia.framework.presenter.cards.teaser

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard

class ContentHelperProvider(val context: Context) {
    /**
     * True only when the FLAG_DEBUGGABLE bit is set in the application flags.
     */
    val isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    private val colorVideo = ContextCompat.getColor(context, R.color.video_helper_color)
    private val colorAudio = ContextCompat.getColor(context, R.color.audio_helper_color)
    private val colorTransparent = ContextCompat.getColor(context, R.color.other_helper_color)

    @ColorInt
    fun getColor(card: ICard): Int {
        // Audio is checked first, so a card with both audio and video gets the audio color.
        return when {
            card.audio != null -> colorAudio
            card.video != null -> colorVideo
            else -> colorTransparent
        }
    }
}
