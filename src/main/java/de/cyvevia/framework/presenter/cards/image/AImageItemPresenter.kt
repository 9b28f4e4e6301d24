/*
 * Base for image cards that exposes the headline, the card's text blocks as TextModel items, the
 * image with its alt text and an accent flag for data binding. Subclasses supply only the layout
 * and the content type. Tracking is named after the image's id, and tapping the image opens it
 * full screen.
 */
package de.cyvevia.framework.presenter.cards.image

import android.content.Context

import androidx.databinding.ObservableBoolean

import de.appsfactory.mvplib.util.ObservableString
import de.appsfactory.mvplib.view.MVPObservableArrayList
import de.cyvevia.framework.article.BR
import de.cyvevia.framework.domain.models.article.ICard
import de.cyvevia.framework.fullscreenImage.FullScreenImageHelper
import de.cyvevia.framework.model.TextModel
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaTrackingPixel
import de.cyvevia.framework.presenter.cards.ACardItemPresenter
import de.cyvevia.framework.presenter.cards.TrackingInfoCardInfoModel

abstract class AImageItemPresenter(
    content: ICard, isUseAccent: Boolean, mediaTrackingPixel: IMediaTrackingPixel?
) : ACardItemPresenter(mediaTrackingPixel) {

    override fun getItemId() = BR.item

    /**
     * Falls back to an empty description when the image or its alt text is null.
     */
    val imgContentDesc = ObservableString(content.image?.altText ?: "")
    val isUseAccent = ObservableBoolean(isUseAccent)

    val headLine = ObservableString(content.headline)
    val textModels =
        MVPObservableArrayList<TextModel>().apply {
            // Null entries are dropped, and a null texts list leaves the list empty.
            content.texts?.filterNotNull()?.map { textContent ->
                TextModel(textContent)
            }?.let { addAll(it) }
        }

    val image: IAdaptableImage? = content.image

    override val trackingInfoModel = TrackingInfoCardInfoModel(
        content.image?.sophoraId ?: "",
        "image",
        mediaTrackingPixel?.atiPixel
    )

    /**
     * Does nothing when the card has no image.
     */
    fun onImageClick(context: Context) {
        image?.let {
            FullScreenImageHelper.startFullScreenImageActivity(image, context)
        }
    }
}
