/*
 * Reports article feed, card and story interactions by turning each one into a single trackAction
 * call on the injected ITrackingModule. Each call carries a TrackingEventType, an extraCats map
 * whose keys start with a dot, and an optional pixel when one is known. The class holds no state
 * besides the module, so its public methods can be called in any order.
 */
package de.cyvevia.framework.tracking

import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.presenter.cards.TrackingInfoCardInfoModel
import de.cyvevia.framework.presenter.list.ArticleFeedType
import de.cyvevia.framework.ui.model.article.ArticleThemeType
import de.cyvevia.framework.ui.model.article.NewsUiModel
import timber.log.Timber
import java.util.Locale

class ArticleModuleTracker(private val trackingModule: ITrackingModule) {

    /**
     * Built from the object's own toString, so with no override it reads like the class name plus
     * a hash and differs between instances.
     */
    private val TAG = this.toString()

    /**
     * Call this method to track call of a feed.
     */
    fun trackFeedCall(articleFeedType: ArticleFeedType) {
        // Feeds are tracked in two steps, with the initial call reported as FEED_CALL.
        trackFeed(articleFeedType, TrackingEventType.FEED_CALL)
    }

    /**
     * Call this method to track call of a feed event after feed call.
     *
     * @param articleFeedType Feed type.
     */
    fun trackFeedModel(articleFeedType: ArticleFeedType) {
        // Reports FEED_MORE, not a model event, for the follow-up step after trackFeedCall.
        trackFeed(articleFeedType, TrackingEventType.FEED_MORE)
    }

    private fun trackFeed(articleFeedType: ArticleFeedType, event: TrackingEventType) {
        // An event outside the two feed types only logs a warning; the action is still sent below.
        if (!listOf(TrackingEventType.FEED_CALL, TrackingEventType.FEED_MORE).contains(event)) {
            Timber.w(
                TAG,
                "This method can be used only for tracking events ${TrackingEventType.FEED_CALL} or ${TrackingEventType.FEED_MORE}"
            )
        }
        // The title is derived from the tracking name: for example, "news.sport" is uppercased to
        // "NEWS.SPORT" in the default locale, then its dots become spaces, giving "NEWS SPORT".
        trackingModule.trackAction(
            event,
            extraCats = mapOf(
                ".name" to articleFeedType.trackingName,
                ".title" to articleFeedType.trackingName.uppercase(Locale.getDefault())
                    .replace(".", " ")
            )
        )
    }

    /**
     * Sends CARD_SHOWN with the card's own pixel and its position converted to text.
     */
    fun trackCard(position: Int, trackingInfoCardInfoModel: TrackingInfoCardInfoModel) {
        val extraCats = mapOf(
            ".position" to position.toString(),
            ".info.1" to trackingInfoCardInfoModel.nameParam,
            ".info.2" to trackingInfoCardInfoModel.x6Param
        )

        trackingModule.trackAction(
            eventType = TrackingEventType.CARD_SHOWN,
            pixel = trackingInfoCardInfoModel.pixel,
            extraCats = extraCats
        )
    }

    fun trackStoryOpen(article: NewsUiModel.ArticleUiModel) {
        // A type of "default" sends null for ".info.1", so only non-default article types are
        // reported.
        trackingModule.trackAction(
            eventType = TrackingEventType.STORY_CALL,
            extraCats = mapOf(".info.1" to if (article.type != "default") article.type else null),
            pixel = article.trackingPixel?.atiPixel
        )
    }

    fun trackStoryClose(article: NewsUiModel.ArticleUiModel) {
        // Mirrors trackStoryOpen but reads themeType instead of type, sending its value only when
        // it is not DEFAULT.
        trackingModule.trackAction(
            eventType = TrackingEventType.STORY_CLOSE,
            extraCats = mapOf(".info.1" to if (article.themeType != ArticleThemeType.DEFAULT) article.themeType.value else null),
            pixel = article.trackingPixel?.atiPixel
        )
    }
}
