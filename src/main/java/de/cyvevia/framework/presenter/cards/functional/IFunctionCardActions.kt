/*
 * Callback through which the function card hands off sharing an article.
 */
package de.cyvevia.framework.presenter.cards.functional

import de.cyvevia.framework.models.media.IMediaTrackingPixel

interface IFunctionCardActions {
    fun onShare(trackingPixel: IMediaTrackingPixel?, articleType: String, subject: String?, articleId: String?)
}
