/*
 * Copies a card's type and text, turning a null into an empty string.
 */
package de.cyvevia.framework.model

import de.cyvevia.framework.domain.models.article.ICardText

class TextModel(card: ICardText) {

    val type = card.type ?: ""
    val text = card.text ?: ""

}
