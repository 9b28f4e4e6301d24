/*
 * Image card in the 16:9 layout, where all bound values, tracking and the image click come from
 * AImageItemPresenter and only the layout and content type differ.
 */
package de.cyvevia.framework.presenter.cards.image

import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.presenter.cards.CardContentType

class Image16x9ItemPresenter(
    content: ICard, useAccent: Boolean, mediaTrackingPixel: IMediaTrackingPixel?
) : AImageItemPresenter(content, useAccent, mediaTrackingPixel) {

    override fun getLayoutId() = R.layout.item_article_detail_image_16x9
    override val cardContentType: CardContentType
        get() = CardContentType.CONTENT_TYPE_IMAGE_SIXTEEN_TO_NINE

}
