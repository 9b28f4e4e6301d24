/*
 * contentType is the only non-null property and every other field may be absent. The texts list
 * may also hold null entries, besides the single text field.
 */
package de.cyvevia.framework.domain.models.article

import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel

/**
 * One card of an article: its kind as the API names it ([contentType], see CardContentType), the
 * texts a card shows, an optional image and, for media cards, the audio or video to play.
 */
interface ICard {
    val contentType: String
    val headline: String?
    val text: String?
    val author: String?
    val source: String?
    val image: IAdaptableImage?
    val texts: List<ICardText?>?
    val audio: IMediaModel?
    val video: IMediaModel?
}
