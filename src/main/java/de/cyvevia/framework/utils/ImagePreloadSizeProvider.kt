/*
 * Lets each app choose the image size to preload for each card content type, so preloaded images
 * match the ones displayed.
 */
package de.cyvevia.framework.utils

import android.util.Size
import de.cyvevia.framework.presenter.cards.CardContentType

/**
 * Size in pixels in which the image of a card of each kind is loaded ahead of showing it.
 */
interface ImagePreloadSizeProvider {
    fun getPreloadSizeForArticleType(type: CardContentType): Size
}
