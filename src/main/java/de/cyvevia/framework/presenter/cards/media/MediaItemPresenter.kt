/*
 * Builds the whole card when it is constructed. The texts become TextModels, the media is picked
 * by content type, an inline player is created and loaded with it, and tracking data is taken from
 * the media and the pixel. Creating this presenter therefore also creates a player. releasePlayer
 * later finds that player by playerId through the same media module.
 */
package de.cyvevia.framework.presenter.cards.media

import de.appsfactory.mvplib.view.MVPObservableArrayList
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.article.R
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.model.TextModel
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.module.PlayerProperties
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.presenter.cards.ACardItemPresenter
import de.cyvevia.framework.presenter.cards.CardContentType
import de.cyvevia.framework.presenter.cards.TrackingInfoCardInfoModel

/**
 * Audio or video card: the card's texts above an inline player holding the card's media (audio for
 * the audio type, video for the video types).
 *
 * @param cardContentType one of the audio/video content types
 */
class MediaItemPresenter(
    content: ICard,
    override val cardContentType: CardContentType,
    mediaTrackingPixel: IMediaTrackingPixel?,
    private val mediaModule: IMediaModule
) : ACardItemPresenter(mediaTrackingPixel) {

    override fun getLayoutId() = R.layout.item_article_media

    override fun getItemId() = BR.item

    val textModels = MVPObservableArrayList<TextModel>().apply {
        // A null text list and null entries are skipped; texts [a, null, b] give two TextModels.
        content.texts?.filterNotNull()?.let { texts -> addAll(texts.map { TextModel(it) }) }
    }

    /**
     * Every content type other than the audio one takes content.video. This property must stay
     * declared before playerId and trackingInfoModel, whose initializers read it; declared after
     * them, it would still be null when they run.
     */
    private val media: IMediaModel? =
        if (cardContentType == CardContentType.CONTENT_TYPE_AUDIO_SIXTEEN_TO_NINE) content.audio else content.video

    /**
     * Id of the inline player the card's media was added to; null when the card has no media or no
     * player could be created.
     */
    val playerId: String? = media?.let { model ->
        mediaModule.createPlayer(PlayerProperties.inline().build())?.let { player ->
            player.addMedia(MediaProperties.builder().mediaModel(model).build())
            // The let block yields the id, so playerId is null when createPlayer returns null.
            player.id
        }
    }

    /**
     * Without media the id becomes an empty string rather than null; without a pixel atiPixel is
     * null.
     */
    override val trackingInfoModel = TrackingInfoCardInfoModel(
        media?.sophoraId ?: "",
        cardContentType.value,
        mediaTrackingPixel?.atiPixel
    )

    /**
     * Stops the card's player, e.g. when its teaser is closed.
     */
    fun releasePlayer() {
        // getPlayer is called even with a null playerId; the safe call skips pause when it returns
        // no player.
        mediaModule.getPlayer(playerId)?.pause()
    }
}
