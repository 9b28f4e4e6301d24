/*
 * Defines the closed set of item kinds that a news list can hold: full articles, banner headers,
 * linked banners and dividers, each carrying only display-ready data.
 */
package de.cyvevia.framework.ui.model.article

import de.cyvevia.framework.domain.models.article.IArticleLink
import de.cyvevia.framework.domain.models.article.IBroadcastHint
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.domain.models.article.IRelatedLink
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import java.util.Date

/**
 * Sealed, so a when over NewsUiModel can be exhaustive, and adding a subclass forces every such
 * exhaustive when to handle it.
 */
sealed class NewsUiModel {

    /**
     * Data-class equality compares every field, lists included; type, timestamp, image,
     * broadcastHint and trackingPixel may be null.
     */
    data class ArticleUiModel(
        val type: String?,
        val themeType: ArticleThemeType,
        val uuid: String,
        val sophoraId: String,
        val timestamp: Date?,
        val teaserText: String,
        val teaserTitle: String,
        val image: IAdaptableImage?,
        val cards: List<ICard>,
        val broadcastHint: IBroadcastHint?,
        val relatedLink: List<IRelatedLink>,
        val trackingPixel: IMediaTrackingPixel?,
    ) : NewsUiModel()

    data class BannerHeaderUi(
        val title: String
    ) : NewsUiModel()

    /**
     * Unlike image, link is required.
     */
    data class BannerUiModel(
        val title: String,
        val image: IAdaptableImage?,
        val link: IArticleLink,
    ) : NewsUiModel()

    data class DayNewsDivider(
        val title: String,
    ) : NewsUiModel()
}
