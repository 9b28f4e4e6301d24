/*
 * Read-only contract for one content element; styles and list are declared non-null, so an absent
 * value is an empty list.
 */
package de.cyvevia.framework.models.article

/**
 * A text element of an article's content: its kind, the text, its CSS class and style names, the
 * entries when it is a list, and author and source when it is a citation.
 */
interface IContentText {
    val type: String?
    val text: String?
    val cssClass: String?
    val styles: List<String>
    val list: List<String>
    val author: String?
    val source: String?
}
