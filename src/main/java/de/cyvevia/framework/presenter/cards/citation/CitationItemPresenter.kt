/*
 * Turns one citation card into observable fields for data binding: the quote text, author, source
 * and an optional image with its alt text. Layout and content type here are for the plain citation
 * layout, and the 16:9 and 1:1 subclasses override both. The tracking model built here is not
 * overridden, so it is the same for all three. Tapping the image opens it full screen.
 */
package de.cyvevia.framework.presenter.cards.citation

import android.content.Context

import de.appsfactory.mvplib.util.ObservableString
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.fullscreenImage.FullScreenImageHelper
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.presenter.cards.ACardItemPresenter
import de.cyvevia.framework.presenter.cards.CardContentType
import de.cyvevia.framework.presenter.cards.TrackingInfoCardInfoModel

open class CitationItemPresenter(
    content: ICard, mediaTrackingPixel: IMediaTrackingPixel?
) : ACardItemPresenter(mediaTrackingPixel) {

    /**
     * Built once at construction from the base citation type, so a subclass content type does not
     * change what is tracked.
     */
    override val trackingInfoModel = TrackingInfoCardInfoModel(
        TRACKING_NAME_INFO,
        CardContentType.CONTENT_TYPE_CITATION.value,
        mediaTrackingPixel?.atiPixel
    )

    val text = ObservableString(content.text)
    val author = ObservableString(content.author)
    val source = ObservableString(content.source)

    val imgContentDesc = ObservableString(content.image?.altText)
    val image: IAdaptableImage? = content.image

    override fun getLayoutId() = R.layout.item_article_detail_citation
    override fun getItemId() = BR.item
    override val cardContentType: CardContentType
        get() = CardContentType.CONTENT_TYPE_CITATION

    companion object {
        private const val TRACKING_NAME_INFO = "zitat"
    }

    /**
     * Does nothing when the card has no image.
     */
    fun onImageClick(context: Context) {
        image?.let {
            FullScreenImageHelper.startFullScreenImageActivity(image, context)
        }
    }

}
