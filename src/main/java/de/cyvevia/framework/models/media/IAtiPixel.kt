/*
 * Read-only pixel contract; custom variables are looked up by string index and come back nullable,
 * so a missing variable must be handled.
 */
package de.cyvevia.framework.models.media

/**
 * AT Internet pixel delivered with a document or medium: the page it belongs to, its custom
 * variables by index ("1".."16") and, for media, the rich-media description.
 */
interface IAtiPixel {
    val page: IAtiPage
    val richMedia: IAtiRichMedia?

    fun getCustomVar(index: String): String?
}
