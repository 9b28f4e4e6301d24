/*
 * Read-only page naming: a required name and level2, then up to three optional chapters.
 */
package de.cyvevia.framework.models.media

/**
 * Page part of an AT Internet pixel.
 */
interface IAtiPage {
    val name: String
    val level2: String
    val chapter1: String?
    val chapter2: String?
    val chapter3: String?
}
