/*
 * Maps a card's content type to the presenter that renders it, builds the time label shown on a
 * card, and maps a content type to its tracking event. The presenter mapping parses the card's raw
 * content-type string once with CardContentType.fromString and passes the parsed value on to the
 * media presenter. The tracking mapping takes an already parsed CardContentType. The time label
 * reads string resources through an Android Context and shares no state with the other two
 * functions.
 */
package de.cyvevia.framework.presenter.cards

import android.content.Context
import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.presenter.cards.citation.CitationImage16x9ItemPresenter
import de.cyvevia.framework.presenter.cards.citation.CitationImage1x1ItemPresenter
import de.cyvevia.framework.presenter.cards.citation.CitationItemPresenter
import de.cyvevia.framework.presenter.cards.image.Image16x9ItemPresenter
import de.cyvevia.framework.presenter.cards.image.Image1x1ItemPresenter
import de.cyvevia.framework.presenter.cards.media.MediaItemPresenter
import de.cyvevia.framework.presenter.cards.textOnly.TextItemPresenter
import de.cyvevia.framework.tracking.TrackingEventType
import de.cyvevia.framework.ui.model.article.ArticleThemeType
import de.cyvevia.framework.ui.model.article.NewsUiModel
import de.cyvevia.framework.utils.RelativeTimeHelper
import java.util.Date

object CardTypeHelper {

    /**
     * Extension on ICard, so each presenter receives the card itself as its first argument; the
     * article only supplies the theme and the tracking pixel, which every presenter built here
     * gets.
     */
    fun ICard.mapArticleContentToCardItemPresenter(article: NewsUiModel.ArticleUiModel, mediaModule: IMediaModule): ACardItemPresenter? {
        // Only the flash news theme fixes the height, and only the image and citation-with-image
        // presenters take this flag.
        val fixedHeight = article.themeType == ArticleThemeType.FLASH_NEWS
        val trackingPixel: IMediaTrackingPixel? = article.trackingPixel

        val contentType = CardContentType.fromString(this.contentType)
        return when (contentType) {
            CardContentType.CONTENT_TYPE_TEXT_ONLY -> TextItemPresenter(this, trackingPixel)
            CardContentType.CONTENT_TYPE_IMAGE_ONE_TO_ONE -> Image1x1ItemPresenter(this, fixedHeight, trackingPixel)
            CardContentType.CONTENT_TYPE_IMAGE_SIXTEEN_TO_NINE -> Image16x9ItemPresenter(this, fixedHeight, trackingPixel)
            CardContentType.CONTENT_TYPE_AUDIO_SIXTEEN_TO_NINE,
            CardContentType.CONTENT_TYPE_VIDEO_ONE_TO_ONE,
            CardContentType.CONTENT_TYPE_VIDEO_SIXTEEN_TO_NINE -> MediaItemPresenter(this, contentType, trackingPixel, mediaModule)
            CardContentType.CONTENT_TYPE_CITATION -> CitationItemPresenter(this, trackingPixel)
            CardContentType.CONTENT_TYPE_CITATION_ONE_TO_ONE -> CitationImage1x1ItemPresenter(this, fixedHeight, trackingPixel)
            CardContentType.CONTENT_TYPE_CITATION_SIXTEEN_TO_NINE -> CitationImage16x9ItemPresenter(this, fixedHeight, trackingPixel)
            // Function and teaser cards, and strings that fromString does not recognise (null),
            // get no presenter, so callers must handle a null result.
            CardContentType.CONTENT_TYPE_FUNCTION -> null
            CardContentType.CONTENT_TYPE_TEASER -> null
            null -> null
        }
    }

    @JvmStatic
    fun getTimeIndicator(context: Context,
                         timeStamp: Date?,
                         isTopNews:Boolean,
                         isBreakingNews: Boolean,
                         isAccessibility: Boolean): String {
        // Top news wins over breaking news when both flags are set; the timestamp is formatted
        // only when neither is set, with a date-and-time pattern and a time-only pattern handed to
        // the helper.
        var time = when {
            isTopNews -> context.getString(R.string.top_news)
            isBreakingNews -> context.getString(R.string.breaking_news)
            else -> RelativeTimeHelper.getRelativeTimeString(context, timeStamp, "d.M.yyyy, H:mm 'Uhr'", "H:mm 'Uhr'", true)
        }
        // Example: "14:05 Uhr" becomes "14:05 . ".
        if (isAccessibility) {
            // in accessibility mode the word "Uhr" is dropped and the text ends with a period
            time = time.replace("Uhr","") + ". "
        }
        return time
    }

    /**
     * The when covers every CardContentType with no else branch, so adding an enum constant stops
     * compilation until it is mapped here; unlike the presenter mapping, function and teaser cards
     * do get an event.
     */
    fun mapContentToTrackingEventType(contentType: CardContentType): TrackingEventType {
        return when (contentType) {
            CardContentType.CONTENT_TYPE_TEXT_ONLY -> TrackingEventType.CT_TEXT_CALL
            CardContentType.CONTENT_TYPE_FUNCTION -> TrackingEventType.CT_RELATED_CALL
            CardContentType.CONTENT_TYPE_IMAGE_ONE_TO_ONE -> TrackingEventType.CT_IMAGE_ONE_TO_ONE_CALL
            CardContentType.CONTENT_TYPE_IMAGE_SIXTEEN_TO_NINE -> TrackingEventType.CT_IMAGE_SIXTEEN_TO_SIXTEEN_CALL
            CardContentType.CONTENT_TYPE_AUDIO_SIXTEEN_TO_NINE -> TrackingEventType.CT_AUDIO_SIXTEEN_TO_NINE_CALL
            CardContentType.CONTENT_TYPE_VIDEO_ONE_TO_ONE -> TrackingEventType.CT_VIDEO_ONE_TO_ONE_CALL
            CardContentType.CONTENT_TYPE_VIDEO_SIXTEEN_TO_NINE -> TrackingEventType.CT_VIDEO_SIXTEEN_TO_NINE_CALL
            CardContentType.CONTENT_TYPE_CITATION -> TrackingEventType.CT_CITATION_CALL
            CardContentType.CONTENT_TYPE_CITATION_ONE_TO_ONE -> TrackingEventType.CT_CITATION_ONE_TO_ONE_CALL
            CardContentType.CONTENT_TYPE_CITATION_SIXTEEN_TO_NINE -> TrackingEventType.CT_CITATION_SIXTEEN_TO_NINE_CALL
            CardContentType.CONTENT_TYPE_TEASER -> TrackingEventType.CT_TEASER
        }
    }
}
