/*
 * Shows a citation card in its 1:1 image layout, reusing every bound value of
 * CitationItemPresenter and changing only the layout, the content type and an added breaking-news
 * flag.
 */
package de.cyvevia.framework.presenter.cards.citation

import androidx.databinding.ObservableBoolean

import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.presenter.cards.CardContentType

class CitationImage1x1ItemPresenter(content: ICard, isBreakingNews: Boolean, mediaTrackingPixel: IMediaTrackingPixel?) :
    CitationItemPresenter(content, mediaTrackingPixel) {

    /**
     * The base class takes no such flag, so it is kept here as an observable for the layout.
     */
    val isBreakingNews = ObservableBoolean(isBreakingNews)

    override fun getLayoutId() = R.layout.item_article_detail_citation_1x1
    override val cardContentType: CardContentType
        get() = CardContentType.CONTENT_TYPE_CITATION_ONE_TO_ONE

}
