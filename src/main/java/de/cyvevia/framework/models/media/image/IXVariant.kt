/*
 * Read-only variant: the raw URLs and the ratio label, plus two getters that build width-specific
 * URLs and may return null.
 */
package de.cyvevia.framework.models.media.image

/**
 * One aspect ratio of an image; the URLs hold a width placeholder that getSmall/getBig fill in.
 */
interface IXVariant {
    val bigUrl: String?
    val smallUrl: String?
    val aspectRatio: String?

    fun getSmall(width: Int): String?

    fun getBig(width: Int): String?
}
