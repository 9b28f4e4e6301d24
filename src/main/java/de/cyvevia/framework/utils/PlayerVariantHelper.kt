/*
 * Copies title fields from media content into a player presenter's observable fields, and records
 * its live state for later reads.
 */
package de.cyvevia.framework.utils

import android.content.Context
import de.cyvevia.framework.models.media.IMediaContent
import de.cyvevia.framework.presenter.APlayerItemViewPresenter

/**
 * Fills a player's title lines from the media content: title, subtitle (the top line, or the
 * broadcast's channel) and short title, and remembers whether the player shows a live stream.
 */
class PlayerVariantHelper(private val context: Context) {

    var isPlayerLive: Boolean = false
        private set

    fun setPlayerTitles(presenter: APlayerItemViewPresenter, mediaContent: IMediaContent?, extra: Any?) {
        isPlayerLive = presenter.isLive
        presenter.title.set(mediaContent?.title)
        // A null mediaContent clears all three lines.
        presenter.subTitle.set(mediaContent?.topLine ?: mediaContent?.mediaBroadcast?.channel)
        // The short title falls back to the full title, so it is empty only when both are missing.
        presenter.shortTitle.set(mediaContent?.shortTitle ?: mediaContent?.title)
    }
}
