/*
 * Both fields are nullable, so a block may lack a type or a text.
 */
package de.cyvevia.framework.domain.models.article

/**
 * One text block of a card: its kind ([type], e.g. a paragraph or a list item) and the text.
 */
interface ICardText {
    val type: String?
    val text: String?
}
