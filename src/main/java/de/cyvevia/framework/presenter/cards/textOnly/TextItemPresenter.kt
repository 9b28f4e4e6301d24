package de.cyvevia.framework.presenter.cards.textOnly

import de.appsfactory.mvplib.util.ObservableString
import de.appsfactory.mvplib.view.MVPObservableArrayList
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.model.TextModel
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.presenter.cards.ACardItemPresenter
import de.cyvevia.framework.presenter.cards.CardContentType
import de.cyvevia.framework.presenter.cards.TrackingInfoCardInfoModel

/**
 * Item Presenter for a article media element of type text.
 *
 * @param content is the article media item.
 */
class TextItemPresenter(
    content: ICard,
    mediaTrackingPixel: IMediaTrackingPixel?
) : ACardItemPresenter(mediaTrackingPixel) {

    override fun getLayoutId() = R.layout.item_article_detail_text

    override fun getItemId() = BR.item

    /**
     * Saves the headline of the text item.
     */
    val headLine = ObservableString(content.headline)

    /**
     * Saves the text models of the text item.
     */
    val textModels = MVPObservableArrayList<TextModel>().apply {
        // A null text list and null entries are both skipped, so the list may stay empty.
        content.texts?.filterNotNull()?.let { texts ->
            addAll(texts.map {
                TextModel(it)
            })
        }
    }

    override val cardContentType = CardContentType.CONTENT_TYPE_TEXT_ONLY

    /**
     * Unlike the teaser card, the tracking name here is the fixed "text" rather than the content
     * type value.
     */
    override val trackingInfoModel = TrackingInfoCardInfoModel(
        TRACKING_NAME_INFO,
        CardContentType.CONTENT_TYPE_TEXT_ONLY.value,
        mediaTrackingPixel?.atiPixel
    )

    companion object {
        private const val TRACKING_NAME_INFO = "text"
    }
}
